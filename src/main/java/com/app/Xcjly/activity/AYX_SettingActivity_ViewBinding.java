/*
 * Connects AYX_SettingActivity to its layout: each bound field is looked up in the source view,
 * the decor view by default, and the back button and setting_bttext_gy views get listeners that
 * call onViewClicked. unbind reverses this, nulling the fields and detaching both listeners.
 */
package com.app.Xcjly.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class AYX_SettingActivity_ViewBinding implements Unbinder {
  private AYX_SettingActivity target;

  private View backView;

  /**
   * Kept, like backView, only so unbind can clear its click listener.
   */
  private View textGyView;

  @UiThread
  public AYX_SettingActivity_ViewBinding(AYX_SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AYX_SettingActivity_ViewBinding(final AYX_SettingActivity target, View source) {
    this.target = target;

    View view;
    target.settingRlTitle = Utils.findRequiredViewAsType(source, R.id.setting_rl_title, "field 'settingRlTitle'", RelativeLayout.class);
    // The lookup and the later cast throw separately, so a missing id and a wrong view type give
    // distinct errors naming settingImgbtBack.
    view = Utils.findRequiredView(source, R.id.setting_imgbt_back, "field 'settingImgbtBack' and method 'onViewClicked'");
    target.settingImgbtBack = Utils.castView(view, R.id.setting_imgbt_back, "field 'settingImgbtBack'", ImageButton.class);
    backView = view;
    // The debouncing listener ignores a click that arrives before an earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingTextTile = Utils.findRequiredViewAsType(source, R.id.setting_text_tile, "field 'settingTextTile'", TextView.class);
    target.settingTextUsername = Utils.findRequiredViewAsType(source, R.id.setting_text_username, "field 'settingTextUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_bttext_gy, "field 'settingBttextGy' and method 'onViewClicked'");
    target.settingBttextGy = Utils.castView(view, R.id.setting_bttext_gy, "field 'settingBttextGy'", TextView.class);
    textGyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AYX_SettingActivity target = this.target;
    // A second unbind throws here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingRlTitle = null;
    target.settingImgbtBack = null;
    target.settingTextTile = null;
    target.settingTextUsername = null;
    target.settingBttextGy = null;

    // Detaching the listeners drops the references they hold to the activity.
    backView.setOnClickListener(null);
    backView = null;
    textGyView.setOnClickListener(null);
    textGyView = null;
  }
}
