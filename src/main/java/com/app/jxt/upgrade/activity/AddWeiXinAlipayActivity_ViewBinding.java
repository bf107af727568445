/*
 * Binds the screen's three view fields from a root view and wires its spacer and back area to
 * onViewClicked. unbind later clears the fields and detaches both listeners. The binding holds the
 * activity until unbind, and unbind may run only once.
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

public class AddWeiXinAlipayActivity_ViewBinding implements Unbinder {
  private AddWeiXinAlipayActivity target;

  private View view2131299901;

  private View view2131297912;

  @UiThread
  public AddWeiXinAlipayActivity_ViewBinding(AddWeiXinAlipayActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWeiXinAlipayActivity_ViewBinding(final AddWeiXinAlipayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.v_pay_result_error_bar, "field 'vPayResultErrorBar' and method 'onViewClicked'");
    target.vPayResultErrorBar = view;
    view2131299901 = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself on
    // the main thread.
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
    target.rlPayResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.rl_pay_result_error_title, "field 'rlPayResultErrorTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWeiXinAlipayActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPayResultErrorBar = null;
    target.llPayResultErrorBack = null;
    target.rlPayResultErrorTitle = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity.
    view2131299901.setOnClickListener(null);
    view2131299901 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
  }
}
