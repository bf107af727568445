/*
 * Connects YouzanActivity's annotated fields to views found under a source view and routes clicks
 * on the left and share bar buttons to onViewClicked. The one-argument constructor uses the
 * window's decor view as the source. Each lookup passes a description naming the field, for the
 * error raised when a required view is missing or has the wrong type. unbind clears every field
 * and both listeners, and it works only once.
 */
package com.app.jxt.upgrade.youzan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youzan.androidsdk.basic.YouzanBrowser;

public class YouzanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, where a null value marks the bindings as already
   * cleared.
   */
  private YouzanActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view; view2131298527
   * serves the share button the same way.
   */
  private View view2131298526;

  private View view2131298527;

  @UiThread
  public YouzanActivity_ViewBinding(YouzanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouzanActivity_ViewBinding(final YouzanActivity target, View source) {
    this.target = target;

    View view;
    target.vYouzanBar = Utils.findRequiredView(source, R.id.v_youzan_bar, "field 'vYouzanBar'");
    view = Utils.findRequiredView(source, R.id.rl_top_left, "field 'rlTopLeft' and method 'onViewClicked'");
    target.rlTopLeft = Utils.castView(view, R.id.rl_top_left, "field 'rlTopLeft'", RelativeLayout.class);
    view2131298526 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_top_share, "field 'rlTopShare' and method 'onViewClicked'");
    target.rlTopShare = Utils.castView(view, R.id.rl_top_share, "field 'rlTopShare'", RelativeLayout.class);
    view2131298527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.wvYouzan = Utils.findRequiredViewAsType(source, R.id.wv_youzan, "field 'wvYouzan'", YouzanBrowser.class);
    target.sflRefresh = Utils.findRequiredViewAsType(source, R.id.sfl_refresh, "field 'sflRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouzanActivity target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on the fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vYouzanBar = null;
    target.rlTopLeft = null;
    target.tvTopTitle = null;
    target.rlTopTitle = null;
    target.rlTopShare = null;
    target.rlTop = null;
    target.wvYouzan = null;
    target.sflRefresh = null;

    view2131298526.setOnClickListener(null);
    view2131298526 = null;
    view2131298527.setOnClickListener(null);
    view2131298527 = null;
  }
}
