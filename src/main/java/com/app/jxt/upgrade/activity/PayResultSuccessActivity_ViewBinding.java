/*
 * Butter Knife binding for PayResultSuccessActivity. The constructor looks up every annotated view
 * under the given root, assigns it to the activity's field, and attaches click listeners to the
 * four views handled by onViewClicked; unbind reverses all of this. The four clickable views are
 * also kept in fields of their own, so that unbind can detach their listeners.
 * ButterKnife.bind(this) in the activity's onCreate reaches this class, and it must run after
 * setContentView so the views exist.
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

public class PayResultSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private PayResultSuccessActivity target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view2131297916;

  /**
   * Return-to-main view, kept so unbind can remove its listener.
   */
  private View view2131297915;

  /**
   * Ad image, kept so unbind can remove its listener.
   */
  private View view2131297101;

  /**
   * Close icon, kept so unbind can remove its listener.
   */
  private View view2131297102;

  @UiThread
  public PayResultSuccessActivity_ViewBinding(PayResultSuccessActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultSuccessActivity_ViewBinding(final PayResultSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id isn't in the
    // layout, so a renamed or removed view fails at bind time rather than later.
    target.vPayResultSuccessBar = Utils.findRequiredView(source, R.id.v_pay_result_success_bar, "field 'vPayResultSuccessBar'");
    view = Utils.findRequiredView(source, R.id.ll_pay_result_success_back, "field 'llPayResultSuccessBack' and method 'onViewClicked'");
    // castView checks that the view really is a LinearLayout and raises an error with this
    // description if the layout uses another type.
    target.llPayResultSuccessBack = Utils.castView(view, R.id.ll_pay_result_success_back, "field 'llPayResultSuccessBack'", LinearLayout.class);
    view2131297916 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread re-enables it, so a quick double tap doesn't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling only need a typed lookup.
    target.rlPayResultSuccessTitle = Utils.findRequiredViewAsType(source, R.id.rl_pay_result_success_title, "field 'rlPayResultSuccessTitle'", RelativeLayout.class);
    target.ivPayResultSuccessSuccess = Utils.findRequiredViewAsType(source, R.id.iv_pay_result_success_success, "field 'ivPayResultSuccessSuccess'", ImageView.class);
    target.tvPayResultSuccessOne = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_success_one, "field 'tvPayResultSuccessOne'", TextView.class);
    target.tvPayResultSuccessMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_success_money, "field 'tvPayResultSuccessMoney'", TextView.class);
    target.tvPayResultSuccessWfName = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_success_wf_name, "field 'tvPayResultSuccessWfName'", TextView.class);
    target.rlPayResultSuccessOne = Utils.findRequiredViewAsType(source, R.id.rl_pay_result_success_one, "field 'rlPayResultSuccessOne'", RelativeLayout.class);
    target.tvPayResultSuccessType = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_success_type, "field 'tvPayResultSuccessType'", TextView.class);
    target.tvPayResultSuccessName = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_success_name, "field 'tvPayResultSuccessName'", TextView.class);
    target.rlPayResultSuccessTwo = Utils.findRequiredViewAsType(source, R.id.rl_pay_result_success_two, "field 'rlPayResultSuccessTwo'", RelativeLayout.class);
    target.tvPayResultSuccessJfTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_success_jf_time, "field 'tvPayResultSuccessJfTime'", TextView.class);
    target.rlPayResultSuccessThree = Utils.findRequiredViewAsType(source, R.id.rl_pay_result_success_three, "field 'rlPayResultSuccessThree'", RelativeLayout.class);
    target.rlPayResultSuccess = Utils.findRequiredViewAsType(source, R.id.rl_pay_result_success, "field 'rlPayResultSuccess'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_result_fanhui_main, "field 'llPayResultFanhuiMain' and method 'onViewClicked'");
    target.llPayResultFanhuiMain = Utils.castView(view, R.id.ll_pay_result_fanhui_main, "field 'llPayResultFanhuiMain'", LinearLayout.class);
    view2131297915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ad image gets the same shared handler; onViewClicked tells the four views apart by id.
    view = Utils.findRequiredView(source, R.id.iv_pay_success, "field 'ivPaySuccess' and method 'onViewClicked'");
    target.ivPaySuccess = Utils.castView(view, R.id.iv_pay_success, "field 'ivPaySuccess'", ImageView.class);
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_success_close, "field 'ivPaySuccessClose' and method 'onViewClicked'");
    target.ivPaySuccessClose = Utils.castView(view, R.id.iv_pay_success_close, "field 'ivPaySuccessClose'", ImageView.class);
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPaySuccess = Utils.findRequiredViewAsType(source, R.id.rl_pay_success, "field 'rlPaySuccess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultSuccessActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.vPayResultSuccessBar = null;
    target.llPayResultSuccessBack = null;
    target.rlPayResultSuccessTitle = null;
    target.ivPayResultSuccessSuccess = null;
    target.tvPayResultSuccessOne = null;
    target.tvPayResultSuccessMoney = null;
    target.tvPayResultSuccessWfName = null;
    target.rlPayResultSuccessOne = null;
    target.tvPayResultSuccessType = null;
    target.tvPayResultSuccessName = null;
    target.rlPayResultSuccessTwo = null;
    target.tvPayResultSuccessJfTime = null;
    target.rlPayResultSuccessThree = null;
    target.rlPayResultSuccess = null;
    target.llPayResultFanhuiMain = null;
    target.ivPaySuccess = null;
    target.ivPaySuccessClose = null;
    target.rlPaySuccess = null;

    // Detaching each listener breaks the reference from the view, through the anonymous listener,
    // back to the activity.
    view2131297916.setOnClickListener(null);
    view2131297916 = null;
    view2131297915.setOnClickListener(null);
    view2131297915 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
  }
}
