/*
 * Binds YinSIActivity's title bar views to its fields and sends clicks on two of them to
 * onViewClicked, then undoes all of it in unbind. The constructors run once per bind. unbind may
 * run only once, and it clears the fields and listeners set during construction.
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

public class YinSIActivity_ViewBinding implements Unbinder {
  private YinSIActivity target;

  private View vPayResultErrorBarView;
  private View llPayResultErrorBackView;

  @UiThread
  public YinSIActivity_ViewBinding(YinSIActivity target) {
    // Using the window's decor view as the root lets the lookup find any view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinSIActivity_ViewBinding(final YinSIActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the text naming the field
    // and method goes into that error message.
    view = Utils.findRequiredView(source, R.id.v_pay_result_error_bar, "field 'vPayResultErrorBar' and method 'onViewClicked'");
    target.vPayResultErrorBar = view;
    vPayResultErrorBarView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_result_error_back, "field 'llPayResultErrorBack' and method 'onViewClicked'");
    target.llPayResultErrorBack = Utils.castView(view, R.id.ll_pay_result_error_back, "field 'llPayResultErrorBack'", LinearLayout.class);
    llPayResultErrorBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPayResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.rl_pay_result_error_title, "field 'rlPayResultErrorTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinSIActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPayResultErrorBar = null;
    target.llPayResultErrorBack = null;
    target.rlPayResultErrorTitle = null;

    // The clicked views are kept in their own fields only so their listeners can be removed here.
    vPayResultErrorBarView.setOnClickListener(null);
    vPayResultErrorBarView = null;
    llPayResultErrorBackView.setOnClickListener(null);
    llPayResultErrorBackView = null;
  }
}
