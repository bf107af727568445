/*
 * Looks up the activity's views in its layout by id and assigns them to the activity's fields,
 * failing through Utils if a required view is missing. The back icon gets a debouncing click
 * listener that calls onViewClicked. unbind clears those fields, detaches the listener and may run
 * only once.
 */
package com.app.jxt.upgrade.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ZhongYouDaiKuaiActivity_ViewBinding implements Unbinder {
  private ZhongYouDaiKuaiActivity target;

  /**
   * Kept so unbind can remove the click listener from the back icon.
   */
  private View view2131297017;

  @UiThread
  public ZhongYouDaiKuaiActivity_ViewBinding(ZhongYouDaiKuaiActivity target) {
    // Uses the window's decor view as the root to search for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhongYouDaiKuaiActivity_ViewBinding(final ZhongYouDaiKuaiActivity target, View source) {
    this.target = target;

    View view;
    target.vZhongyouBar = Utils.findRequiredView(source, R.id.v_zhongyou_bar, "field 'vZhongyouBar'");
    view = Utils.findRequiredView(source, R.id.iv_cl_zhongyou_back, "field 'ivClZhongyouBack' and method 'onViewClicked'");
    target.ivClZhongyouBack = Utils.castView(view, R.id.iv_cl_zhongyou_back, "field 'ivClZhongyouBack'", ImageView.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvZhongyou = Utils.findRequiredViewAsType(source, R.id.tv_zhongyou, "field 'tvZhongyou'", TextView.class);
    target.rlZhongyouTitle = Utils.findRequiredViewAsType(source, R.id.rl_zhongyou_title, "field 'rlZhongyouTitle'", RelativeLayout.class);
    target.wvZhongyou = Utils.findRequiredViewAsType(source, R.id.wv_zhongyou, "field 'wvZhongyou'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhongYouDaiKuaiActivity target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vZhongyouBar = null;
    target.ivClZhongyouBack = null;
    target.tvZhongyou = null;
    target.rlZhongyouTitle = null;
    target.wvZhongyou = null;

    view2131297017.setOnClickListener(null);
    view2131297017 = null;
  }
}
