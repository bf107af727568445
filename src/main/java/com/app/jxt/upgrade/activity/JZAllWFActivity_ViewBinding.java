/*
 * Connects JZAllWFActivity's annotated fields to views found under a given root view and routes
 * the back button's clicks to onViewClicked. The constructor taking only the activity uses its
 * window's decor view as that root. unbind nulls every bound field and removes the click listener,
 * so the activity no longer references its views through these fields; it may be called once.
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

public class JZAllWFActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private JZAllWFActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the activity's own field has
   * been nulled.
   */
  private View llJzAllWfBackView;

  @UiThread
  public JZAllWFActivity_ViewBinding(JZAllWFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JZAllWFActivity_ViewBinding(final JZAllWFActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field in that error.
    target.vJzAllWfBar = Utils.findRequiredView(source, R.id.v_jz_all_wf_bar, "field 'vJzAllWfBar'");
    view = Utils.findRequiredView(source, R.id.ll_jz_all_wf_back, "field 'llJzAllWfBack' and method 'onViewClicked'");
    target.llJzAllWfBack = Utils.castView(view, R.id.ll_jz_all_wf_back, "field 'llJzAllWfBack'", LinearLayout.class);
    llJzAllWfBackView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked, so a
    // quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType also casts the view and fails if it is not of the given class.
    target.tvAllJzTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_jz_title, "field 'tvAllJzTitle'", TextView.class);
    target.rlJzAllWfTitle = Utils.findRequiredViewAsType(source, R.id.rl_jz_all_wf_title, "field 'rlJzAllWfTitle'", RelativeLayout.class);
    target.tvJzAllWfHaveWfLab = Utils.findRequiredViewAsType(source, R.id.tv_jz_all_wf_have_wf_lab, "field 'tvJzAllWfHaveWfLab'", TextView.class);
    target.rvJzAllWfHaveWf = Utils.findRequiredViewAsType(source, R.id.rv_jz_all_wf_have_wf, "field 'rvJzAllWfHaveWf'", RecyclerView.class);
    target.rlJzAllWfHaveWf = Utils.findRequiredViewAsType(source, R.id.rl_jz_all_wf_have_wf, "field 'rlJzAllWfHaveWf'", RelativeLayout.class);
    target.llJzAllWfNoWf = Utils.findRequiredViewAsType(source, R.id.ll_jz_all_wf_no_wf, "field 'llJzAllWfNoWf'", LinearLayout.class);
    target.rlJzAllWfNoWf = Utils.findRequiredViewAsType(source, R.id.rl_jz_all_wf_no_wf, "field 'rlJzAllWfNoWf'", RelativeLayout.class);
    target.rlJzAllWf = Utils.findRequiredViewAsType(source, R.id.rl_jz_all_wf, "field 'rlJzAllWf'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JZAllWFActivity target = this.target;
    // A second call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vJzAllWfBar = null;
    target.llJzAllWfBack = null;
    target.tvAllJzTitle = null;
    target.rlJzAllWfTitle = null;
    target.tvJzAllWfHaveWfLab = null;
    target.rvJzAllWfHaveWf = null;
    target.rlJzAllWfHaveWf = null;
    target.llJzAllWfNoWf = null;
    target.rlJzAllWfNoWf = null;
    target.rlJzAllWf = null;

    llJzAllWfBackView.setOnClickListener(null);
    llJzAllWfBackView = null;
  }
}
