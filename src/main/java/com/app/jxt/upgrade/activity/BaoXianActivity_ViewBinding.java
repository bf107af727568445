/*
 * Binds BaoXianActivity's ten view fields from a root view. Clicks on the back area and the
 * no-data panel go to onViewClicked through debouncing listeners. unbind nulls every field,
 * detaches those two listeners and releases the activity; it may be called at most once.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;
import com.app.jxt.upgrade.tools.CXSJListView;

public class BaoXianActivity_ViewBinding implements Unbinder {
  private BaoXianActivity target;

  /**
   * The two clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131297819;

  private View view2131298395;

  @UiThread
  public BaoXianActivity_ViewBinding(BaoXianActivity target) {
    // The decor view serves as the root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoXianActivity_ViewBinding(final BaoXianActivity target, View source) {
    this.target = target;

    View view;
    // The spacer's field is a plain View, so it is found without any type check.
    target.vClSuanjiaBar = Utils.findRequiredView(source, R.id.v_cl_suanjia_bar, "field 'vClSuanjiaBar'");
    view = Utils.findRequiredView(source, R.id.ll_cxsj_back, "field 'llCxsjBack' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a LinearLayout.
    target.llCxsjBack = Utils.castView(view, R.id.ll_cxsj_back, "field 'llCxsjBack'", LinearLayout.class);
    view2131297819 = view;
    // Repeated clicks that arrive before the listener re-enables itself on the main thread are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCxsjTitle = Utils.findRequiredViewAsType(source, R.id.tv_cxsj_title, "field 'tvCxsjTitle'", TextView.class);
    target.rlChexiansuanjiaTitle = Utils.findRequiredViewAsType(source, R.id.rl_chexiansuanjia_title, "field 'rlChexiansuanjiaTitle'", RelativeLayout.class);
    target.llCxsjAdd = Utils.findRequiredViewAsType(source, R.id.ll_cxsj_add, "field 'llCxsjAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_csxj_no_data, "field 'rlCsxjNoData' and method 'onViewClicked'");
    target.rlCsxjNoData = Utils.castView(view, R.id.rl_csxj_no_data, "field 'rlCsxjNoData'", RelativeLayout.class);
    view2131298395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCxsjTop = Utils.findRequiredViewAsType(source, R.id.iv_cxsj_top, "field 'ivCxsjTop'", ImageView.class);
    target.tvCxsjTotle = Utils.findRequiredViewAsType(source, R.id.tv_cxsj_totle, "field 'tvCxsjTotle'", TextView.class);
    // The type check here is against the custom CXSJListView, so the layout must use that class
    // for lv_cxsj_bottom.
    target.lvCxsjBottom = Utils.findRequiredViewAsType(source, R.id.lv_cxsj_bottom, "field 'lvCxsjBottom'", CXSJListView.class);
    target.scCxsjData = Utils.findRequiredViewAsType(source, R.id.sc_cxsj_data, "field 'scCxsjData'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoXianActivity target = this.target;
    // Once target is nulled, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vClSuanjiaBar = null;
    target.llCxsjBack = null;
    target.tvCxsjTitle = null;
    target.rlChexiansuanjiaTitle = null;
    target.llCxsjAdd = null;
    target.rlCsxjNoData = null;
    target.ivCxsjTop = null;
    target.tvCxsjTotle = null;
    target.lvCxsjBottom = null;
    target.scCxsjData = null;

    // Removing the listeners ends their anonymous classes' reference to the activity.
    view2131297819.setOnClickListener(null);
    view2131297819 = null;
    view2131298395.setOnClickListener(null);
    view2131298395 = null;
  }
}
