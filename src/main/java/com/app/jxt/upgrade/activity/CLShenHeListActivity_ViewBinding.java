/*
 * Binds CLShenHeListActivity's views from its layout and routes debounced clicks on the back icon
 * to onViewClicked. unbind() nulls the fields, removes that listener and throws if it is called
 * again.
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

/**
 * Binds the views of CLShenHeListActivity and the back button's click handler.
 */
public class CLShenHeListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to reject a second call.
   */
  private CLShenHeListActivity target;

  /**
   * Only the back icon has a listener, so it is the only view kept for unbind to detach.
   */
  private View backView;

  @UiThread
  public CLShenHeListActivity_ViewBinding(CLShenHeListActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CLShenHeListActivity_ViewBinding(final CLShenHeListActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View; the activity casts its layout params to
    // ConstraintLayout.LayoutParams, so this spacer must sit inside a ConstraintLayout.
    target.vClShenheBar = Utils.findRequiredView(source, R.id.v_cl_shenhe_bar, "field 'vClShenheBar'");
    view = Utils.findRequiredView(source, R.id.iv_cl_shenhe_back, "field 'ivClShenheBack' and method 'onViewClicked'");
    target.ivClShenheBack = Utils.castView(view, R.id.iv_cl_shenhe_back, "field 'ivClShenheBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvClShenhe = Utils.findRequiredViewAsType(source, R.id.tv_cl_shenhe, "field 'tvClShenhe'", TextView.class);
    target.rlClShenheTitle = Utils.findRequiredViewAsType(source, R.id.rl_cl_shenhe_title, "field 'rlClShenheTitle'", RelativeLayout.class);
    target.rvClShenhe = Utils.findRequiredViewAsType(source, R.id.rv_cl_shenhe, "field 'rvClShenhe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CLShenHeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vClShenheBar = null;
    target.ivClShenheBack = null;
    target.tvClShenhe = null;
    target.rlClShenheTitle = null;
    target.rvClShenhe = null;

    // Detached through the saved view, because ivClShenheBack was already nulled above.
    backView.setOnClickListener(null);
    backView = null;
  }
}
