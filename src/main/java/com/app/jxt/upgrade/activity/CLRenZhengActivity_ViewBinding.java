/*
 * Wires CLRenZhengActivity to its layout. The constructor finds each required view, assigns it to
 * the activity's field, and gives the back icon, the add row and the no-car row a debounced
 * listener that calls onViewClicked with the clicked view. unbind() reverses this by nulling the
 * activity's fields and detaching the three listeners, and it throws if called a second time.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

/**
 * Binds the views and click handlers of CLRenZhengActivity (the vehicle twin of
 * JZRenZhengActivity_ViewBinding). unbind() undoes the binding and may be called only once.
 */
public class CLRenZhengActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private CLRenZhengActivity target;

  /**
   * The three clickable views are kept here so that unbind can still remove their listeners after
   * the activity's own fields are nulled.
   */
  private View viewIvClRenzhengBack;

  private View viewLlClRenzhengAdd;

  private View viewRlNoIdCar;

  @UiThread
  public CLRenZhengActivity_ViewBinding(CLRenZhengActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CLRenZhengActivity_ViewBinding(final CLRenZhengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout,
    // instead of leaving the field null.
    target.vClRenzhengBar = Utils.findRequiredView(source, R.id.v_cl_renzheng_bar, "field 'vClRenzhengBar'");
    view = Utils.findRequiredView(source, R.id.iv_cl_renzheng_back, "field 'ivClRenzhengBack' and method 'onViewClicked'");
    target.ivClRenzhengBack = Utils.castView(view, R.id.iv_cl_renzheng_back, "field 'ivClRenzhengBack'", ImageView.class);
    viewIvClRenzhengBack = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvClRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_cl_renzheng, "field 'tvClRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cl_renzheng_add, "field 'llClRenzhengAdd' and method 'onViewClicked'");
    target.llClRenzhengAdd = Utils.castView(view, R.id.ll_cl_renzheng_add, "field 'llClRenzhengAdd'", LinearLayout.class);
    viewLlClRenzhengAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlClRenzhengTitle = Utils.findRequiredViewAsType(source, R.id.rl_cl_renzheng_title, "field 'rlClRenzhengTitle'", RelativeLayout.class);
    target.rvClRenzheng = Utils.findRequiredViewAsType(source, R.id.rv_cl_renzheng, "field 'rvClRenzheng'", RecyclerView.class);
    target.clRenzhengCenterAdd = Utils.findRequiredViewAsType(source, R.id.cl_renzheng_center_add, "field 'clRenzhengCenterAdd'", ImageView.class);
    // The layout id and the field name differ (rl_no_id_car against rlNoCar); the id decides which
    // view is found, and the description only names the field in errors.
    view = Utils.findRequiredView(source, R.id.rl_no_id_car, "field 'rlNoCar' and method 'onViewClicked'");
    target.rlNoCar = Utils.castView(view, R.id.rl_no_id_car, "field 'rlNoCar'", RelativeLayout.class);
    viewRlNoIdCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CLRenZhengActivity target = this.target;
    // A second unbind fails fast here rather than failing later on the views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vClRenzhengBar = null;
    target.ivClRenzhengBack = null;
    target.tvClRenzheng = null;
    target.llClRenzhengAdd = null;
    target.rlClRenzhengTitle = null;
    target.rvClRenzheng = null;
    target.clRenzhengCenterAdd = null;
    target.rlNoCar = null;

    // Listeners are removed through the saved views, because the matching activity fields were
    // nulled just above.
    viewIvClRenzhengBack.setOnClickListener(null);
    viewIvClRenzhengBack = null;
    viewLlClRenzhengAdd.setOnClickListener(null);
    viewLlClRenzhengAdd = null;
    viewRlNoIdCar.setOnClickListener(null);
    viewRlNoIdCar = null;
  }
}
