/*
 * Connects JZAddActivity's fields to the views in its layout and sends clicks from six of them to
 * the activity's single onViewClicked method. The two-argument constructor finds each view under
 * source by resource id and casts it to the field's type. For each clickable view it also keeps a
 * private reference and attaches a debouncing listener. unbind undoes this by clearing the
 * activity's fields and then detaching those listeners, and it may run only once per binding
 * object.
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

public class JZAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets this to null, and that null is what marks the
   * binding as already cleared.
   */
  private JZAddActivity target;

  /**
   * This field and the five below keep the clickable views so unbind can remove their listeners
   * even after the activity's own fields have been set to null.
   */
  private View view7f090666;

  private View view7f09064b;

  private View view7f0900c9;

  private View view7f09064a;

  private View view7f0902db;

  private View view7f0902dc;

  @UiThread
  public JZAddActivity_ViewBinding(JZAddActivity target) {
    // Uses the window's decor view as the search root, so this constructor must run after the
    // activity has set its content view or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JZAddActivity_ViewBinding(final JZAddActivity target, View source) {
    this.target = target;

    View view;
    // A ButterKnife required lookup throws when the id is absent from source; the text argument
    // names the field and method for that error message.
    target.vJzAddBar = Utils.findRequiredView(source, R.id.v_jz_add_bar, "field 'vJzAddBar'");
    // Clickable views are found as a plain View first and cast afterwards, so the same reference
    // can be stored for listener removal while the field gets the narrower type.
    view = Utils.findRequiredView(source, R.id.ll_lz_add_back, "field 'llLzAddBack' and method 'onViewClicked'");
    target.llLzAddBack = Utils.castView(view, R.id.ll_lz_add_back, "field 'llLzAddBack'", LinearLayout.class);
    view7f090666 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners pass the clicked view through unchanged, so the activity's
        // onViewClicked has to tell the sources apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jz_add_wenhao, "field 'llJzAddWenhao' and method 'onViewClicked'");
    target.llJzAddWenhao = Utils.castView(view, R.id.ll_jz_add_wenhao, "field 'llJzAddWenhao'", LinearLayout.class);
    view7f09064b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlJzAddTitle = Utils.findRequiredViewAsType(source, R.id.rl_jz_add_title, "field 'rlJzAddTitle'", RelativeLayout.class);
    target.tvJzAddJzNumLab = Utils.findRequiredViewAsType(source, R.id.tv_jz_add_jz_num_lab, "field 'tvJzAddJzNumLab'", TextView.class);
    target.etJzAddJzNum = Utils.findRequiredViewAsType(source, R.id.et_jz_add_jz_num, "field 'etJzAddJzNum'", EditText.class);
    target.llJzAddCj = Utils.findRequiredViewAsType(source, R.id.ll_jz_add_cj, "field 'llJzAddCj'", LinearLayout.class);
    target.rlJzAddJzNum = Utils.findRequiredViewAsType(source, R.id.rl_jz_add_jz_num, "field 'rlJzAddJzNum'", RelativeLayout.class);
    target.tvJzAddDaNumLab = Utils.findRequiredViewAsType(source, R.id.tv_jz_add_da_num_lab, "field 'tvJzAddDaNumLab'", TextView.class);
    target.etJzAddDaNum = Utils.findRequiredViewAsType(source, R.id.et_jz_add_da_num, "field 'etJzAddDaNum'", EditText.class);
    target.rlJzAddDaNum = Utils.findRequiredViewAsType(source, R.id.rl_jz_add_da_num, "field 'rlJzAddDaNum'", RelativeLayout.class);
    target.tvJzAddTishi = Utils.findRequiredViewAsType(source, R.id.tv_jz_add_tishi, "field 'tvJzAddTishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jz_add_submit, "field 'btnJzAddSubmit' and method 'onViewClicked'");
    target.btnJzAddSubmit = Utils.castView(view, R.id.btn_jz_add_submit, "field 'btnJzAddSubmit'", Button.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // vJzAddOne and vJzAddTwo are bound as plain View without a cast, so any view type at those
    // ids is accepted.
    target.vJzAddOne = Utils.findRequiredView(source, R.id.v_jz_add_one, "field 'vJzAddOne'");
    target.tvAddDfs = Utils.findRequiredViewAsType(source, R.id.tv_add_dfs, "field 'tvAddDfs'", TextView.class);
    target.vJzAddTwo = Utils.findRequiredView(source, R.id.v_jz_add_two, "field 'vJzAddTwo'");
    target.ivSaomiao = Utils.findRequiredViewAsType(source, R.id.iv_saomiao, "field 'ivSaomiao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_jz_add_saomiao, "field 'llJzAddSaomiao' and method 'onViewClicked'");
    target.llJzAddSaomiao = Utils.castView(view, R.id.ll_jz_add_saomiao, "field 'llJzAddSaomiao'", LinearLayout.class);
    view7f09064a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad_img, "field 'ivAdImg' and method 'onViewClicked'");
    target.ivAdImg = Utils.castView(view, R.id.iv_ad_img, "field 'ivAdImg'", ImageView.class);
    view7f0902db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad_img_close, "field 'ivAdImgClose' and method 'onViewClicked'");
    target.ivAdImgClose = Utils.castView(view, R.id.iv_ad_img_close, "field 'ivAdImgClose'", ImageView.class);
    view7f0902dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last lookup; any missing id above stops construction before rlAdImg is assigned.
    target.rlAdImg = Utils.findRequiredViewAsType(source, R.id.rl_ad_img, "field 'rlAdImg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JZAddActivity target = this.target;
    // A second unbind throws here, because the next line has already nulled target after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vJzAddBar = null;
    target.llLzAddBack = null;
    target.llJzAddWenhao = null;
    target.rlJzAddTitle = null;
    target.tvJzAddJzNumLab = null;
    target.etJzAddJzNum = null;
    target.llJzAddCj = null;
    target.rlJzAddJzNum = null;
    target.tvJzAddDaNumLab = null;
    target.etJzAddDaNum = null;
    target.rlJzAddDaNum = null;
    target.tvJzAddTishi = null;
    target.btnJzAddSubmit = null;
    target.vJzAddOne = null;
    target.tvAddDfs = null;
    target.vJzAddTwo = null;
    target.ivSaomiao = null;
    target.llJzAddSaomiao = null;
    target.ivAdImg = null;
    target.ivAdImgClose = null;
    target.rlAdImg = null;

    // Listeners are detached through the kept references, not the activity fields, because those
    // fields were just nulled.
    view7f090666.setOnClickListener(null);
    view7f090666 = null;
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f09064a.setOnClickListener(null);
    view7f09064a = null;
    view7f0902db.setOnClickListener(null);
    view7f0902db = null;
    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
  }
}
