/*
 * Binds FaKuanDaiJiaoMessageActivity's four view fields from its layout and sends taps on the back
 * row to the activity's onViewClicked, which closes the screen. The back row is also kept in a
 * field so unbind can detach its listener. unbind then nulls every field and refuses a second
 * call.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class FaKuanDaiJiaoMessageActivity_ViewBinding implements Unbinder {
  private FaKuanDaiJiaoMessageActivity target;

  private View view2131297831;

  /**
   * Searches the whole window's decor view, so it only works after the activity has set its
   * content view.
   */
  @UiThread
  public FaKuanDaiJiaoMessageActivity_ViewBinding(FaKuanDaiJiaoMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaKuanDaiJiaoMessageActivity_ViewBinding(final FaKuanDaiJiaoMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the given field text, when the id is
    // missing or the view has the wrong type.
    target.vGaozhiBar = Utils.findRequiredView(source, R.id.v_gaozhi_bar, "field 'vGaozhiBar'");
    view = Utils.findRequiredView(source, R.id.ll_gaozhi_back, "field 'llGaozhiBack' and method 'onViewClicked'");
    target.llGaozhiBack = Utils.castView(view, R.id.ll_gaozhi_back, "field 'llGaozhiBack'", LinearLayout.class);
    view2131297831 = view;
    // Debounced, so a rapid double tap calls finish through onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGaozhiTitle = Utils.findRequiredViewAsType(source, R.id.tv_gaozhi_title, "field 'tvGaozhiTitle'", TextView.class);
    target.rlGaozhiTitle = Utils.findRequiredViewAsType(source, R.id.rl_gaozhi_title, "field 'rlGaozhiTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaKuanDaiJiaoMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any later call hits the check above and throws.
    this.target = null;

    target.vGaozhiBar = null;
    target.llGaozhiBack = null;
    target.tvGaozhiTitle = null;
    target.rlGaozhiTitle = null;

    // The listener captures the activity, so it is removed to stop the view from holding the
    // activity after unbind.
    view2131297831.setOnClickListener(null);
    view2131297831 = null;
  }
}
