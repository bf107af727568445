/*
 * Looks up the views of JZShenHeListActivity's layout, stores them in the activity's fields, and
 * forwards clicks on the back image to onViewClicked. unbind later clears those fields and
 * detaches the listener. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each instance can be unbound only once.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class JZShenHeListActivity_ViewBinding implements Unbinder {
  private JZShenHeListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the back image.
   */
  private View backView;

  @UiThread
  public JZShenHeListActivity_ViewBinding(JZShenHeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JZShenHeListActivity_ViewBinding(final JZShenHeListActivity target, View source) {
    this.target = target;

    View view;
    target.vJzShenheBar = Utils.findRequiredView(source, R.id.v_jz_shenhe_bar, "field 'vJzShenheBar'");
    // The back image is fetched as a plain View first, because the same reference fills the field
    // and also receives the debounced listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_jz_shenhe_back, "field 'ivJzShenheBack' and method 'onViewClicked'");
    target.ivJzShenheBack = Utils.castView(view, R.id.iv_jz_shenhe_back, "field 'ivJzShenheBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJzShenhe = Utils.findRequiredViewAsType(source, R.id.tv_jz_shenhe, "field 'tvJzShenhe'", TextView.class);
    target.rlJzShenheTitle = Utils.findRequiredViewAsType(source, R.id.rl_jz_shenhe_title, "field 'rlJzShenheTitle'", RelativeLayout.class);
    target.rvJzShenhe = Utils.findRequiredViewAsType(source, R.id.rv_jz_shenhe, "field 'rvJzShenhe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JZShenHeListActivity target = this.target;
    // The first call nulls target below, so a second unbind reaches this check and throws instead
    // of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vJzShenheBar = null;
    target.ivJzShenheBack = null;
    target.tvJzShenhe = null;
    target.rlJzShenheTitle = null;
    target.rvJzShenhe = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
