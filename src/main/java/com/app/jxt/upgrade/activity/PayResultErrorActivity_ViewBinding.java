/*
 * Binds PayResultErrorActivity's twelve annotated fields to views and routes five of them to
 * onViewClicked, in the form ButterKnife.bind creates. The one-argument constructor searches from
 * the window's decor view. The two-argument constructor looks up each id, casts it and stores it
 * in the activity. For each clickable view it also keeps a reference and attaches a forwarding
 * listener. unbind nulls the activity's fields and detaches the listeners, and throws if called
 * twice.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class PayResultErrorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a later unbind call is rejected.
   */
  private PayResultErrorActivity target;

  /**
   * These five fields keep the clickable views (back, home entry, right button, close icon and
   * banner) so unbind can remove their listeners after the activity's fields are cleared.
   */
  private View view7f090133;

  private View view7f0901a3;

  private View view7f0901a4;

  private View view7f0900e8;

  private View view7f0900e5;

  @UiThread
  public PayResultErrorActivity_ViewBinding(PayResultErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultErrorActivity_ViewBinding(final PayResultErrorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout lacks this id.
    target.vPayResultErrorBar = Utils.findRequiredView(source, R.id.v_pay_result_error_bar, "field 'vPayResultErrorBar'");
    view = Utils.findRequiredView(source, R.id.ll_pay_result_error_back, "field 'llPayResultErrorBack' and method 'onViewClicked'");
    target.llPayResultErrorBack = Utils.castView(view, R.id.ll_pay_result_error_back, "field 'llPayResultErrorBack'", LinearLayout.class);
    view7f090133 = view;
    // The debouncing listener drops rapid repeat clicks, then forwards the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, and is used for views that
    // have no click handler.
    target.rlPayResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.rl_pay_result_error_title, "field 'rlPayResultErrorTitle'", RelativeLayout.class);
    target.ivPayResultErrorError = Utils.findRequiredViewAsType(source, R.id.iv_pay_result_error_error, "field 'ivPayResultErrorError'", ImageView.class);
    target.tvPayResultErrorOne = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_error_one, "field 'tvPayResultErrorOne'", TextView.class);
    target.tvPayResultErrorTwo = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_error_two, "field 'tvPayResultErrorTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_result_error_error_left, "field 'llPayResultErrorErrorLeft' and method 'onViewClicked'");
    target.llPayResultErrorErrorLeft = Utils.castView(view, R.id.ll_pay_result_error_error_left, "field 'llPayResultErrorErrorLeft'", LinearLayout.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_result_error_right, "field 'llPayResultErrorRight' and method 'onViewClicked'");
    target.llPayResultErrorRight = Utils.castView(view, R.id.ll_pay_result_error_right, "field 'llPayResultErrorRight'", LinearLayout.class);
    view7f0901a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPayResultErrorError = Utils.findRequiredViewAsType(source, R.id.rl_pay_result_error_error, "field 'rlPayResultErrorError'", RelativeLayout.class);
    target.ivPayError = Utils.findRequiredViewAsType(source, R.id.iv_pay_error, "field 'ivPayError'", ImageView.class);
    // The close icon is forwarded as well, but onViewClicked has no action for its id.
    view = Utils.findRequiredView(source, R.id.iv_pay_error_close, "field 'ivPayErrorClose' and method 'onViewClicked'");
    target.ivPayErrorClose = Utils.castView(view, R.id.iv_pay_error_close, "field 'ivPayErrorClose'", ImageView.class);
    view7f0900e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping the banner reaches the case in onViewClicked that records the click and may open the
    // ad page.
    view = Utils.findRequiredView(source, R.id.rl_pay_error, "field 'rlPayError' and method 'onViewClicked'");
    target.rlPayError = Utils.castView(view, R.id.rl_pay_error, "field 'rlPayError'", RelativeLayout.class);
    view7f0900e5 = view;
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
    PayResultErrorActivity target = this.target;
    // Reading target first and then nulling it means a second call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.vPayResultErrorBar = null;
    target.llPayResultErrorBack = null;
    target.rlPayResultErrorTitle = null;
    target.ivPayResultErrorError = null;
    target.tvPayResultErrorOne = null;
    target.tvPayResultErrorTwo = null;
    target.llPayResultErrorErrorLeft = null;
    target.llPayResultErrorRight = null;
    target.rlPayResultErrorError = null;
    target.ivPayError = null;
    target.ivPayErrorClose = null;
    target.rlPayError = null;

    // Detaching the listeners removes the references these views hold back to the activity through
    // the anonymous classes.
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
