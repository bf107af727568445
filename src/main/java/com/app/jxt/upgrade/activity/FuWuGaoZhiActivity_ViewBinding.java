/*
 * Wires FuWuGaoZhiActivity's three view fields from its layout and attaches debounced click
 * listeners to two of them, the spacer bar and the back row. Both listeners call the activity's
 * onViewClicked. The two clickable views are kept in fields so that unbind can remove their
 * listeners after clearing the activity's fields.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class FuWuGaoZhiActivity_ViewBinding implements Unbinder {
  private FuWuGaoZhiActivity target;

  private View view2131299901;

  private View view2131297912;

  @UiThread
  public FuWuGaoZhiActivity_ViewBinding(FuWuGaoZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuWuGaoZhiActivity_ViewBinding(final FuWuGaoZhiActivity target, View source) {
    this.target = target;

    View view;
    // The spacer bar is a plain View, so it is assigned directly without a cast. It still must
    // exist, or findRequiredView throws IllegalStateException quoting this text.
    view = Utils.findRequiredView(source, R.id.v_pay_result_error_bar, "field 'vPayResultErrorBar' and method 'onViewClicked'");
    target.vPayResultErrorBar = view;
    view2131299901 = view;
    // Each listener captures target, so the activity stays reachable from these views until unbind
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_result_error_back, "field 'llPayResultErrorBack' and method 'onViewClicked'");
    target.llPayResultErrorBack = Utils.castView(view, R.id.ll_pay_result_error_back, "field 'llPayResultErrorBack'", LinearLayout.class);
    view2131297912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fails at bind time if the title row is missing or is not a RelativeLayout.
    target.rlPayResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.rl_pay_result_error_title, "field 'rlPayResultErrorTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuWuGaoZhiActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call clears it here
    // before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPayResultErrorBar = null;
    target.llPayResultErrorBack = null;
    target.rlPayResultErrorTitle = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null at this point.
    view2131299901.setOnClickListener(null);
    view2131299901 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
  }
}
