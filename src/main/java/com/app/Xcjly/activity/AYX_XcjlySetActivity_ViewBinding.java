/*
 * Connects the activity's annotated fields and its click handler to views found by id under a root
 * view, and later releases them. The constructor looks up each required view, casts it to the
 * field's type and stores it on the activity. For the seven clickable views it also installs a
 * debouncing listener that forwards to onViewClicked. Each clickable view is also kept in a
 * private field so that unbind can detach its listener; unbind then clears the activity's fields
 * and may run only once per binding.
 */
package com.app.Xcjly.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class AYX_XcjlySetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there to tell that the binding was already cleared.
   */
  private AYX_XcjlySetActivity target;

  /**
   * Each of these view fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131298606;

  private View view2131300056;

  private View view2131300057;

  private View view2131300054;

  private View view2131300053;

  private View view2131300055;

  private View view2131300058;

  @UiThread
  public AYX_XcjlySetActivity_ViewBinding(AYX_XcjlySetActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; onCreate calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AYX_XcjlySetActivity_ViewBinding(final AYX_XcjlySetActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is missing or the view has another type, and the message string
    // names the field in that error.
    target.ayxsetRlTitle = Utils.findRequiredViewAsType(source, R.id.ayxset_rl_title, "field 'ayxsetRlTitle'", RelativeLayout.class);
    target.settingTextTile = Utils.findRequiredViewAsType(source, R.id.setting_text_tile, "field 'settingTextTile'", TextView.class);
    // For clickable views the lookup and the cast are split so the same View can be stored, cast
    // into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.setting_imgbt_back, "field 'settingImgbtBack' and method 'onViewClicked'");
    target.settingImgbtBack = Utils.castView(view, R.id.setting_imgbt_back, "field 'settingImgbtBack'", ImageButton.class);
    view2131298606 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap reaches onViewClicked once; p0 is the clicked view, whose id picks the case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xcjlyset_checkbox_kjtsy, "field 'xcjlysetCheckboxKjtsy' and method 'onViewClicked'");
    target.xcjlysetCheckboxKjtsy = Utils.castView(view, R.id.xcjlyset_checkbox_kjtsy, "field 'xcjlysetCheckboxKjtsy'", CheckBox.class);
    view2131300056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xcjlyset_checkbox_sylz, "field 'xcjlysetCheckboxSylz' and method 'onViewClicked'");
    target.xcjlysetCheckboxSylz = Utils.castView(view, R.id.xcjlyset_checkbox_sylz, "field 'xcjlysetCheckboxSylz'", CheckBox.class);
    view2131300057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xcjlyset_bttext_geshihua, "field 'xcjlysetBttextGeshihua' and method 'onViewClicked'");
    target.xcjlysetBttextGeshihua = Utils.castView(view, R.id.xcjlyset_bttext_geshihua, "field 'xcjlysetBttextGeshihua'", Button.class);
    view2131300054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xcjlyset_btrl_setpwd, "field 'xcjlysetBtrlSetpwd' and method 'onViewClicked'");
    target.xcjlysetBtrlSetpwd = Utils.castView(view, R.id.xcjlyset_btrl_setpwd, "field 'xcjlysetBtrlSetpwd'", RelativeLayout.class);
    view2131300053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xcjlyset_checkbox_bbjy, "field 'xcjlysetCheckboxBbjy' and method 'onViewClicked'");
    target.xcjlysetCheckboxBbjy = Utils.castView(view, R.id.xcjlyset_checkbox_bbjy, "field 'xcjlysetCheckboxBbjy'", CheckBox.class);
    view2131300055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xcjlyset_checkbox_xhlz, "field 'xcjlysetCheckboxXhlz' and method 'onViewClicked'");
    target.xcjlysetCheckboxXhlz = Utils.castView(view, R.id.xcjlyset_checkbox_xhlz, "field 'xcjlysetCheckboxXhlz'", CheckBox.class);
    view2131300058 = view;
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
    AYX_XcjlySetActivity target = this.target;
    // A second unbind fails here instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the check above catches any later call.
    this.target = null;

    // Nulls the activity's fields so that they stop referring to the views.
    target.ayxsetRlTitle = null;
    target.settingTextTile = null;
    target.settingImgbtBack = null;
    target.xcjlysetCheckboxKjtsy = null;
    target.xcjlysetCheckboxSylz = null;
    target.xcjlysetBttextGeshihua = null;
    target.xcjlysetBtrlSetpwd = null;
    target.xcjlysetCheckboxBbjy = null;
    target.xcjlysetCheckboxXhlz = null;

    // Removing each listener drops the anonymous listener, which holds the activity as target.
    view2131298606.setOnClickListener(null);
    view2131298606 = null;
    view2131300056.setOnClickListener(null);
    view2131300056 = null;
    view2131300057.setOnClickListener(null);
    view2131300057 = null;
    view2131300054.setOnClickListener(null);
    view2131300054 = null;
    view2131300053.setOnClickListener(null);
    view2131300053 = null;
    view2131300055.setOnClickListener(null);
    view2131300055 = null;
    view2131300058.setOnClickListener(null);
    view2131300058 = null;
  }
}
