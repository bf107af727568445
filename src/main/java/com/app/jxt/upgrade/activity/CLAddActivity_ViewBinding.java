/*
 * Binds CLAddActivity's twenty-three view fields from a root view, including two EditText inputs
 * and a Button. Clicks on six of those views are routed to a single onViewClicked. Each clickable
 * view is also kept in a field of this binding so unbind can detach its listener. unbind nulls
 * every bound field, clears the six listeners and releases the activity, and it throws if called
 * again.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class CLAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the binding as cleared.
   */
  private CLAddActivity target;

  /**
   * Each of the six view fields below holds one clickable view, so unbind can remove its listener
   * even after the activity's own fields are nulled.
   */
  private View view2131297799;

  private View view2131297790;

  private View view2131298349;

  private View view2131296450;

  private View view2131298519;

  private View view2131297789;

  @UiThread
  public CLAddActivity_ViewBinding(CLAddActivity target) {
    // Uses the window's decor view as the root, which requires the content view to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CLAddActivity_ViewBinding(final CLAddActivity target, View source) {
    this.target = target;

    View view;
    // Plain View fields like this one are found but not cast, so any view type fits.
    target.vClAddBar = Utils.findRequiredView(source, R.id.v_cl_add_bar, "field 'vClAddBar'");
    // The back area is looked up once, cast to LinearLayout and stored both in the activity and
    // here, so one lookup serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_cl_car_back, "field 'llClCarBack' and method 'onViewClicked'");
    target.llClCarBack = Utils.castView(view, R.id.ll_cl_car_back, "field 'llClCarBack'", LinearLayout.class);
    view2131297799 = view;
    // Debouncing ignores repeated clicks that arrive before the listener re-enables itself on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cl_add_wenhao, "field 'llClAddWenhao' and method 'onViewClicked'");
    target.llClAddWenhao = Utils.castView(view, R.id.ll_cl_add_wenhao, "field 'llClAddWenhao'", LinearLayout.class);
    view2131297790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in sequence, so the first missing or mistyped view aborts the constructor and
    // every later field stays unset.
    target.rlClAddTitle = Utils.findRequiredViewAsType(source, R.id.rl_cl_add_title, "field 'rlClAddTitle'", RelativeLayout.class);
    target.tvClAddCpNumLab = Utils.findRequiredViewAsType(source, R.id.tv_cl_add_cp_num_lab, "field 'tvClAddCpNumLab'", TextView.class);
    // The layout must hold an EditText under this id, or findRequiredViewAsType throws; the same
    // holds for every typed lookup.
    target.etClAddCpNum = Utils.findRequiredViewAsType(source, R.id.et_cl_add_cp_num, "field 'etClAddCpNum'", EditText.class);
    target.llClAddJilin = Utils.findRequiredViewAsType(source, R.id.ll_cl_add_jilin, "field 'llClAddJilin'", LinearLayout.class);
    target.rlClAddCpNum = Utils.findRequiredViewAsType(source, R.id.rl_cl_add_cp_num, "field 'rlClAddCpNum'", RelativeLayout.class);
    target.tvClAddCjNumLab = Utils.findRequiredViewAsType(source, R.id.tv_cl_add_cj_num_lab, "field 'tvClAddCjNumLab'", TextView.class);
    target.etClAddCjNum = Utils.findRequiredViewAsType(source, R.id.et_cl_add_cj_num, "field 'etClAddCjNum'", EditText.class);
    target.rlClAddCjNum = Utils.findRequiredViewAsType(source, R.id.rl_cl_add_cj_num, "field 'rlClAddCjNum'", RelativeLayout.class);
    target.tvClAddClTypeLab = Utils.findRequiredViewAsType(source, R.id.tv_cl_add_cl_type_lab, "field 'tvClAddClTypeLab'", TextView.class);
    target.tvClAddCarType = Utils.findRequiredViewAsType(source, R.id.tv_cl_add_car_type, "field 'tvClAddCarType'", TextView.class);
    // Clickable rows go through findRequiredView and castView instead of findRequiredViewAsType,
    // because the untyped view is also needed for the saved listener field.
    view = Utils.findRequiredView(source, R.id.rl_cl_add_cl_type, "field 'rlClAddClType' and method 'onViewClicked'");
    target.rlClAddClType = Utils.castView(view, R.id.rl_cl_add_cl_type, "field 'rlClAddClType'", RelativeLayout.class);
    view2131298349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClAddTishi = Utils.findRequiredViewAsType(source, R.id.tv_cl_add_tishi, "field 'tvClAddTishi'", TextView.class);
    // The submit control must be a Button in the layout, and its clicks reach the same
    // onViewClicked as the other five.
    view = Utils.findRequiredView(source, R.id.btn_cl_add_submit, "field 'btnClAddSubmit' and method 'onViewClicked'");
    target.btnClAddSubmit = Utils.castView(view, R.id.btn_cl_add_submit, "field 'btnClAddSubmit'", Button.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vClAddOne = Utils.findRequiredView(source, R.id.v_cl_add_one, "field 'vClAddOne'");
    target.tvAddDfs = Utils.findRequiredViewAsType(source, R.id.tv_add_dfs, "field 'tvAddDfs'", TextView.class);
    target.vClAddTwo = Utils.findRequiredView(source, R.id.v_cl_add_two, "field 'vClAddTwo'");
    target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sheng, "field 'rlSheng' and method 'onViewClicked'");
    target.rlSheng = Utils.castView(view, R.id.rl_sheng, "field 'rlSheng'", RelativeLayout.class);
    view2131298519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cl_add_saomiao, "field 'llClAddSaomiao' and method 'onViewClicked'");
    target.llClAddSaomiao = Utils.castView(view, R.id.ll_cl_add_saomiao, "field 'llClAddSaomiao'", LinearLayout.class);
    view2131297789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSaomiao = Utils.findRequiredViewAsType(source, R.id.iv_saomiao, "field 'ivSaomiao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CLAddActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed. The order of these two groups has no effect,
    // since neither step reads what the other changes.
    target.vClAddBar = null;
    target.llClCarBack = null;
    target.llClAddWenhao = null;
    target.rlClAddTitle = null;
    target.tvClAddCpNumLab = null;
    target.etClAddCpNum = null;
    target.llClAddJilin = null;
    target.rlClAddCpNum = null;
    target.tvClAddCjNumLab = null;
    target.etClAddCjNum = null;
    target.rlClAddCjNum = null;
    target.tvClAddClTypeLab = null;
    target.tvClAddCarType = null;
    target.rlClAddClType = null;
    target.tvClAddTishi = null;
    target.btnClAddSubmit = null;
    target.vClAddOne = null;
    target.tvAddDfs = null;
    target.vClAddTwo = null;
    target.tvSheng = null;
    target.rlSheng = null;
    target.llClAddSaomiao = null;
    target.ivSaomiao = null;

    // Each saved view loses its listener and is then dropped, so neither the binding nor the views
    // keep the activity reachable through these listeners.
    view2131297799.setOnClickListener(null);
    view2131297799 = null;
    view2131297790.setOnClickListener(null);
    view2131297790 = null;
    view2131298349.setOnClickListener(null);
    view2131298349 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131298519.setOnClickListener(null);
    view2131298519 = null;
    view2131297789.setOnClickListener(null);
    view2131297789 = null;
  }
}
