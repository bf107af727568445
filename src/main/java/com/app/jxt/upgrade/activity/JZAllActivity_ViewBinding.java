/*
 * Connects JZAllActivity's six view fields to its layout and routes clicks from the back and add
 * views to its onViewClicked method through debouncing listeners. The constructor fills the fields
 * and keeps the two clickable views. unbind clears the fields, then detaches those listeners, and
 * throws if it is called a second time.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class JZAllActivity_ViewBinding implements Unbinder {
  private JZAllActivity target;

  /**
   * This field and the next keep the two clickable views so unbind can remove their listeners
   * after the activity's fields are nulled.
   */
  private View view7f09064d;

  private View view7f09064c;

  @UiThread
  public JZAllActivity_ViewBinding(JZAllActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JZAllActivity_ViewBinding(final JZAllActivity target, View source) {
    this.target = target;

    View view;
    target.vJzAllBar = Utils.findRequiredView(source, R.id.v_jz_all_bar, "field 'vJzAllBar'");
    view = Utils.findRequiredView(source, R.id.ll_jz_all_back, "field 'llJzAllBack' and method 'onViewClicked'");
    target.llJzAllBack = Utils.castView(view, R.id.ll_jz_all_back, "field 'llJzAllBack'", LinearLayout.class);
    view7f09064d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners forward the clicked view, and onViewClicked switches on its id to tell
        // back from add.
        target.onViewClicked(clicked);
      }
    });
    target.tvAllJzTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_jz_title, "field 'tvAllJzTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jz_all_add, "field 'llJzAllAdd' and method 'onViewClicked'");
    target.llJzAllAdd = Utils.castView(view, R.id.ll_jz_all_add, "field 'llJzAllAdd'", LinearLayout.class);
    view7f09064c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlJzAllTitle = Utils.findRequiredViewAsType(source, R.id.rl_jz_all_title, "field 'rlJzAllTitle'", RelativeLayout.class);
    // A missing rv_jz_all id makes this required lookup throw, so construction fails instead of
    // leaving the list field unset.
    target.rvJzAll = Utils.findRequiredViewAsType(source, R.id.rv_jz_all, "field 'rvJzAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JZAllActivity target = this.target;
    // Throws on repeat calls because target is set to null right after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vJzAllBar = null;
    target.llJzAllBack = null;
    target.tvAllJzTitle = null;
    target.llJzAllAdd = null;
    target.rlJzAllTitle = null;
    target.rvJzAll = null;

    // Uses the kept references because the activity fields were cleared above.
    view7f09064d.setOnClickListener(null);
    view7f09064d = null;
    view7f09064c.setOnClickListener(null);
    view7f09064c = null;
  }
}
