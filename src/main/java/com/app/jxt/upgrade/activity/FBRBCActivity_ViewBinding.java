/*
 * Looks up the views of FBRBCActivity's layout by resource id, stores them in the activity's
 * fields, and routes clicks on eleven of them to the activity's single onViewClicked method. The
 * constructor does all lookups and listener wiring in one pass, and unbind reverses it. The class
 * keeps its own references to the eleven clickable views so that unbind can detach their
 * listeners. unbind must be called at most once per binding, because a second call throws.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

/**
 * Implements the Unbinder contract: constructing an instance binds the target immediately, and
 * calling unbind releases every reference it set up.
 */
public class FBRBCActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null here means the bindings were already cleared.
   */
  private FBRBCActivity target;

  /**
   * Each of the eleven private View fields keeps one view that received a click listener, because
   * unbind needs them to remove those listeners after the activity's own fields are nulled.
   */
  private View llJzChajiaoBackView;

  private View llJzChajiaoTitleJzAddView;

  private View llJzAddWenhaoView;

  private View ivJzChajiaoWfGuanggaoCloseView;

  private View rlJzChajiaoWfGuanggaoView;

  private View ivJzChajiaoNoWfGuanggaoCloseView;

  private View rlJzChajiaoNoWfGuanggaoView;

  private View llJzChajiaoContentJzAddView;

  private View ivJzChajiaoNoJzGuanggaoCloseView;

  private View rlJzChajiaoNoJzGuanggaoView;

  private View ivAdImgView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. It must run after the activity's content view is set, or the required lookups find
   * nothing and throw.
   */
  @UiThread
  public FBRBCActivity_ViewBinding(FBRBCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order: each required id is found under source, type-checked, and assigned to
   * the matching target field. Clickable views also get a listener and are saved locally. A
   * missing id or a wrong widget type throws at once, leaving the binding half done.
   */
  @UiThread
  public FBRBCActivity_ViewBinding(final FBRBCActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, cast, save and listener
    // step.
    View view;
    // findRequiredView fails with an exception if the id is absent under source. The quoted text
    // only names the field in that error message.
    target.vJzChajiaoBar = Utils.findRequiredView(source, R.id.v_jz_chajiao_bar, "field 'vJzChajiaoBar'");
    // Clickable views are first found as a plain View, then castView checks the LinearLayout type,
    // so the same object can be both assigned to the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_jz_chajiao_back, "field 'llJzChajiaoBack' and method 'onViewClicked'");
    target.llJzChajiaoBack = Utils.castView(view, R.id.ll_jz_chajiao_back, "field 'llJzChajiaoBack'", LinearLayout.class);
    llJzChajiaoBackView = view;
    // The debouncing listener collapses rapid repeated taps, so onViewClicked is not re-entered by
    // a burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to the same method with the clicked view, so
        // onViewClicked must tell the sources apart, for example by the view's id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; views bound this way
    // get no listener here.
    target.tvFbrbcTitle = Utils.findRequiredViewAsType(source, R.id.tv_fbrbc_title, "field 'tvFbrbcTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jz_chajiao_title_jz_add, "field 'llJzChajiaoTitleJzAdd' and method 'onViewClicked'");
    target.llJzChajiaoTitleJzAdd = Utils.castView(view, R.id.ll_jz_chajiao_title_jz_add, "field 'llJzChajiaoTitleJzAdd'", LinearLayout.class);
    llJzChajiaoTitleJzAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jz_add_wenhao, "field 'llJzAddWenhao' and method 'onViewClicked'");
    target.llJzAddWenhao = Utils.castView(view, R.id.ll_jz_add_wenhao, "field 'llJzAddWenhao'", LinearLayout.class);
    llJzAddWenhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightAddWenhao = Utils.findRequiredViewAsType(source, R.id.ll_right_add_wenhao, "field 'llRightAddWenhao'", LinearLayout.class);
    target.rlJzChajiaoTitle = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_title, "field 'rlJzChajiaoTitle'", RelativeLayout.class);
    target.vpJzChajiaoJz = Utils.findRequiredViewAsType(source, R.id.vp_jz_chajiao_jz, "field 'vpJzChajiaoJz'", ViewPager.class);
    target.llJzChajiaoJzPoint = Utils.findRequiredViewAsType(source, R.id.ll_jz_chajiao_jz_point, "field 'llJzChajiaoJzPoint'", LinearLayout.class);
    target.rlJzChajiaoJz = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_jz, "field 'rlJzChajiaoJz'", RelativeLayout.class);
    target.tvJzChajiaoWfLab = Utils.findRequiredViewAsType(source, R.id.tv_jz_chajiao_wf_lab, "field 'tvJzChajiaoWfLab'", TextView.class);
    target.rvJzChajiaoWf = Utils.findRequiredViewAsType(source, R.id.rv_jz_chajiao_wf, "field 'rvJzChajiaoWf'", RecyclerView.class);
    // Bound as a plain View with no cast, so any widget type in the layout is accepted for this
    // id.
    target.vJzChajiaoWfTianchong = Utils.findRequiredView(source, R.id.v_jz_chajiao_wf_tianchong, "field 'vJzChajiaoWfTianchong'");
    target.ivJzChajiaoWfGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_jz_chajiao_wf_guanggao, "field 'ivJzChajiaoWfGuanggao'", ImageView.class);
    // Both the close icon and its surrounding RelativeLayout are clickable, so a tap on either
    // reaches onViewClicked with a different view argument.
    view = Utils.findRequiredView(source, R.id.iv_jz_chajiao_wf_guanggao_close, "field 'ivJzChajiaoWfGuanggaoClose' and method 'onViewClicked'");
    target.ivJzChajiaoWfGuanggaoClose = Utils.castView(view, R.id.iv_jz_chajiao_wf_guanggao_close, "field 'ivJzChajiaoWfGuanggaoClose'", ImageView.class);
    ivJzChajiaoWfGuanggaoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jz_chajiao_wf_guanggao, "field 'rlJzChajiaoWfGuanggao' and method 'onViewClicked'");
    target.rlJzChajiaoWfGuanggao = Utils.castView(view, R.id.rl_jz_chajiao_wf_guanggao, "field 'rlJzChajiaoWfGuanggao'", RelativeLayout.class);
    rlJzChajiaoWfGuanggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlJzChajiaoHaveWf = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_have_wf, "field 'rlJzChajiaoHaveWf'", RelativeLayout.class);
    target.llJzChajiaoNoWf = Utils.findRequiredViewAsType(source, R.id.ll_jz_chajiao_no_wf, "field 'llJzChajiaoNoWf'", LinearLayout.class);
    target.ivJzChajiaoNoWfGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_jz_chajiao_no_wf_guanggao, "field 'ivJzChajiaoNoWfGuanggao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_jz_chajiao_no_wf_guanggao_close, "field 'ivJzChajiaoNoWfGuanggaoClose' and method 'onViewClicked'");
    target.ivJzChajiaoNoWfGuanggaoClose = Utils.castView(view, R.id.iv_jz_chajiao_no_wf_guanggao_close, "field 'ivJzChajiaoNoWfGuanggaoClose'", ImageView.class);
    ivJzChajiaoNoWfGuanggaoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jz_chajiao_no_wf_guanggao, "field 'rlJzChajiaoNoWfGuanggao' and method 'onViewClicked'");
    target.rlJzChajiaoNoWfGuanggao = Utils.castView(view, R.id.rl_jz_chajiao_no_wf_guanggao, "field 'rlJzChajiaoNoWfGuanggao'", RelativeLayout.class);
    rlJzChajiaoNoWfGuanggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlJzChajiaoNoWf = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_no_wf, "field 'rlJzChajiaoNoWf'", RelativeLayout.class);
    target.rlJzChajiaoWf = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_wf, "field 'rlJzChajiaoWf'", RelativeLayout.class);
    target.rlJzChajiaoHaveJz = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_have_jz, "field 'rlJzChajiaoHaveJz'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_jz_chajiao_content_jz_add, "field 'llJzChajiaoContentJzAdd' and method 'onViewClicked'");
    target.llJzChajiaoContentJzAdd = Utils.castView(view, R.id.ll_jz_chajiao_content_jz_add, "field 'llJzChajiaoContentJzAdd'", LinearLayout.class);
    llJzChajiaoContentJzAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivJzChajiaoNoJzGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_jz_chajiao_no_jz_guanggao, "field 'ivJzChajiaoNoJzGuanggao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_jz_chajiao_no_jz_guanggao_close, "field 'ivJzChajiaoNoJzGuanggaoClose' and method 'onViewClicked'");
    target.ivJzChajiaoNoJzGuanggaoClose = Utils.castView(view, R.id.iv_jz_chajiao_no_jz_guanggao_close, "field 'ivJzChajiaoNoJzGuanggaoClose'", ImageView.class);
    ivJzChajiaoNoJzGuanggaoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jz_chajiao_no_jz_guanggao, "field 'rlJzChajiaoNoJzGuanggao' and method 'onViewClicked'");
    target.rlJzChajiaoNoJzGuanggao = Utils.castView(view, R.id.rl_jz_chajiao_no_jz_guanggao, "field 'rlJzChajiaoNoJzGuanggao'", RelativeLayout.class);
    rlJzChajiaoNoJzGuanggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlJzChajiaoNoJz = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_no_jz, "field 'rlJzChajiaoNoJz'", RelativeLayout.class);
    target.flNewAd = Utils.findRequiredViewAsType(source, R.id.fl_new_ad, "field 'flNewAd'", FrameLayout.class);
    // This close icon is bound without a click listener, unlike the other close icons, so its
    // clicks are not routed to onViewClicked by this class.
    target.ivNewAdClose = Utils.findRequiredViewAsType(source, R.id.iv_new_ad_close, "field 'ivNewAdClose'", ImageView.class);
    target.rlNewAdContainer = Utils.findRequiredViewAsType(source, R.id.rl_new_ad_container, "field 'rlNewAdContainer'", RelativeLayout.class);
    // Last clickable view; the remaining two lookups below are plain field assignments.
    view = Utils.findRequiredView(source, R.id.iv_ad_img, "field 'ivAdImg' and method 'onViewClicked'");
    target.ivAdImg = Utils.castView(view, R.id.iv_ad_img, "field 'ivAdImg'", ImageView.class);
    ivAdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNewAdView = Utils.findRequiredViewAsType(source, R.id.rl_new_ad_view, "field 'rlNewAdView'", RelativeLayout.class);
    target.flNewAdView = Utils.findRequiredViewAsType(source, R.id.fl_new_ad_view, "field 'flNewAdView'", FrameLayout.class);
  }

  /**
   * Copies target to a local and clears the field before any other work, so the null check below
   * rejects a repeated call even if the rest of this method later fails.
   */
  @Override
  @CallSuper
  public void unbind() {
    FBRBCActivity target = this.target;
    // A second unbind, or unbind after a failed clear, lands here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity stops holding view references
    // after unbinding; fields read after this point are null.
    target.vJzChajiaoBar = null;
    target.llJzChajiaoBack = null;
    target.tvFbrbcTitle = null;
    target.llJzChajiaoTitleJzAdd = null;
    target.llJzAddWenhao = null;
    target.llRightAddWenhao = null;
    target.rlJzChajiaoTitle = null;
    target.vpJzChajiaoJz = null;
    target.llJzChajiaoJzPoint = null;
    target.rlJzChajiaoJz = null;
    target.tvJzChajiaoWfLab = null;
    target.rvJzChajiaoWf = null;
    target.vJzChajiaoWfTianchong = null;
    target.ivJzChajiaoWfGuanggao = null;
    target.ivJzChajiaoWfGuanggaoClose = null;
    target.rlJzChajiaoWfGuanggao = null;
    target.rlJzChajiaoHaveWf = null;
    target.llJzChajiaoNoWf = null;
    target.ivJzChajiaoNoWfGuanggao = null;
    target.ivJzChajiaoNoWfGuanggaoClose = null;
    target.rlJzChajiaoNoWfGuanggao = null;
    target.rlJzChajiaoNoWf = null;
    target.rlJzChajiaoWf = null;
    target.rlJzChajiaoHaveJz = null;
    target.llJzChajiaoContentJzAdd = null;
    target.ivJzChajiaoNoJzGuanggao = null;
    target.ivJzChajiaoNoJzGuanggaoClose = null;
    target.rlJzChajiaoNoJzGuanggao = null;
    target.rlJzChajiaoNoJz = null;
    target.flNewAd = null;
    target.ivNewAdClose = null;
    target.rlNewAdContainer = null;
    target.ivAdImg = null;
    target.rlNewAdView = null;
    target.flNewAdView = null;

    // Each anonymous listener captured the final target parameter, so a view still holding one
    // would keep the activity reachable; removing the listener breaks that link before the saved
    // reference is dropped.
    llJzChajiaoBackView.setOnClickListener(null);
    llJzChajiaoBackView = null;
    llJzChajiaoTitleJzAddView.setOnClickListener(null);
    llJzChajiaoTitleJzAddView = null;
    llJzAddWenhaoView.setOnClickListener(null);
    llJzAddWenhaoView = null;
    ivJzChajiaoWfGuanggaoCloseView.setOnClickListener(null);
    ivJzChajiaoWfGuanggaoCloseView = null;
    rlJzChajiaoWfGuanggaoView.setOnClickListener(null);
    rlJzChajiaoWfGuanggaoView = null;
    ivJzChajiaoNoWfGuanggaoCloseView.setOnClickListener(null);
    ivJzChajiaoNoWfGuanggaoCloseView = null;
    rlJzChajiaoNoWfGuanggaoView.setOnClickListener(null);
    rlJzChajiaoNoWfGuanggaoView = null;
    llJzChajiaoContentJzAddView.setOnClickListener(null);
    llJzChajiaoContentJzAddView = null;
    ivJzChajiaoNoJzGuanggaoCloseView.setOnClickListener(null);
    ivJzChajiaoNoJzGuanggaoCloseView = null;
    rlJzChajiaoNoJzGuanggaoView.setOnClickListener(null);
    rlJzChajiaoNoJzGuanggaoView = null;
    // The image view's listener is removed last, matching the order the listeners were attached in
    // the constructor.
    ivAdImgView.setOnClickListener(null);
    ivAdImgView = null;
  }
}
