/*
 * Connects the views of the activity's layout to fields of FBRBCChaJiaoActivity and routes clicks
 * on eight of them to its onViewClicked method. The two-argument constructor looks up every id
 * under a root view, casts it to the field's type, stores it on the target and attaches a click
 * listener where one is needed. It also keeps those eight clickable views in its own fields so
 * that unbind can detach their listeners. Construct it once on the UI thread and call unbind at
 * most once, since a second call throws.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

public class FBRBCChaJiaoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private FBRBCChaJiaoActivity target;

  /**
   * This and the seven View fields that follow each hold one view that was given a click listener,
   * kept only so unbind can remove that listener later.
   */
  private View view2131297800;

  private View view2131297804;

  private View view2131297807;

  private View view2131296498;

  private View view2131297006;

  private View view2131298369;

  private View view2131297004;

  private View view2131298366;

  @UiThread
  public FBRBCChaJiaoActivity_ViewBinding(FBRBCChaJiaoActivity target) {
    // Uses the window's decor view as the search root, so every id anywhere in the activity's
    // window can be found; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FBRBCChaJiaoActivity_ViewBinding(final FBRBCChaJiaoActivity target, View source) {
    // The target is stored first, so unbind can later reach the fields filled below.
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the description string if the id is absent,
    // so a layout missing any of these views stops binding here instead of leaving a null field.
    target.vClChajiaoBar = Utils.findRequiredView(source, R.id.v_cl_chajiao_bar, "field 'vClChajiaoBar'");
    // Clickable views are looked up untyped and cast in a separate step because the untyped view
    // is also kept in a local field for listener removal; the description names both the field and
    // the method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_cl_chajiao_back, "field 'llClChajiaoBack' and method 'onViewClicked'");
    target.llClChajiaoBack = Utils.castView(view, R.id.ll_cl_chajiao_back, "field 'llClChajiaoBack'", LinearLayout.class);
    view2131297800 = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // calls doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same onViewClicked with itself as the argument, so the
        // activity has to tell the eight sources apart from the view it receives, for example by
        // its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cl_chajiao_title_car_add, "field 'llClChajiaoTitleCarAdd' and method 'onViewClicked'");
    target.llClChajiaoTitleCarAdd = Utils.castView(view, R.id.ll_cl_chajiao_title_car_add, "field 'llClChajiaoTitleCarAdd'", LinearLayout.class);
    view2131297804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For views with no listener, findRequiredViewAsType does the lookup and the type check in one
    // call; a view of the wrong type fails here as well.
    target.rlClChajiaoTitle = Utils.findRequiredViewAsType(source, R.id.rl_cl_chajiao_title, "field 'rlClChajiaoTitle'", RelativeLayout.class);
    target.tvClNum = Utils.findRequiredViewAsType(source, R.id.tv_cl_num, "field 'tvClNum'", TextView.class);
    target.tvClName = Utils.findRequiredViewAsType(source, R.id.tv_cl_name, "field 'tvClName'", TextView.class);
    target.tvClFakuan = Utils.findRequiredViewAsType(source, R.id.tv_cl_fakuan, "field 'tvClFakuan'", TextView.class);
    target.llClFakuan = Utils.findRequiredViewAsType(source, R.id.ll_cl_fakuan, "field 'llClFakuan'", LinearLayout.class);
    target.tvClKoufen = Utils.findRequiredViewAsType(source, R.id.tv_cl_koufen, "field 'tvClKoufen'", TextView.class);
    target.llClKoufen = Utils.findRequiredViewAsType(source, R.id.ll_cl_koufen, "field 'llClKoufen'", LinearLayout.class);
    target.tvClWeichuli = Utils.findRequiredViewAsType(source, R.id.tv_cl_weichuli, "field 'tvClWeichuli'", TextView.class);
    target.llClWeichuli = Utils.findRequiredViewAsType(source, R.id.ll_cl_weichuli, "field 'llClWeichuli'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cl_refresh, "field 'llClRefresh' and method 'onViewClicked'");
    target.llClRefresh = Utils.castView(view, R.id.ll_cl_refresh, "field 'llClRefresh'", LinearLayout.class);
    view2131297807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_cl_chajiao_cl, "field 'cardClChajiaoCl' and method 'onViewClicked'");
    target.cardClChajiaoCl = Utils.castView(view, R.id.card_cl_chajiao_cl, "field 'cardClChajiaoCl'", CardView.class);
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvClChajiaoWfLab = Utils.findRequiredViewAsType(source, R.id.tv_cl_chajiao_wf_lab, "field 'tvClChajiaoWfLab'", TextView.class);
    target.rvClChajiaoWf = Utils.findRequiredViewAsType(source, R.id.rv_cl_chajiao_wf, "field 'rvClChajiaoWf'", RecyclerView.class);
    // Like vClChajiaoBar, this view is stored as a plain View with no cast, so any view type in
    // the layout satisfies it.
    target.vClChajiaoWfTianchong = Utils.findRequiredView(source, R.id.v_cl_chajiao_wf_tianchong, "field 'vClChajiaoWfTianchong'");
    target.ivClChajiaoWfGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_cl_chajiao_wf_guanggao, "field 'ivClChajiaoWfGuanggao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cl_chajiao_wf_guanggao_close, "field 'ivClChajiaoWfGuanggaoClose' and method 'onViewClicked'");
    target.ivClChajiaoWfGuanggaoClose = Utils.castView(view, R.id.iv_cl_chajiao_wf_guanggao_close, "field 'ivClChajiaoWfGuanggaoClose'", ImageView.class);
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cl_chajiao_wf_guanggao, "field 'rlClChajiaoWfGuanggao' and method 'onViewClicked'");
    target.rlClChajiaoWfGuanggao = Utils.castView(view, R.id.rl_cl_chajiao_wf_guanggao, "field 'rlClChajiaoWfGuanggao'", RelativeLayout.class);
    view2131298369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlClChajiaoHaveWf = Utils.findRequiredViewAsType(source, R.id.rl_cl_chajiao_have_wf, "field 'rlClChajiaoHaveWf'", RelativeLayout.class);
    target.llClChajiaoNoWf = Utils.findRequiredViewAsType(source, R.id.ll_cl_chajiao_no_wf, "field 'llClChajiaoNoWf'", LinearLayout.class);
    target.ivClChajiaoNoWfGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_cl_chajiao_no_wf_guanggao, "field 'ivClChajiaoNoWfGuanggao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cl_chajiao_no_wf_guanggao_close, "field 'ivClChajiaoNoWfGuanggaoClose' and method 'onViewClicked'");
    target.ivClChajiaoNoWfGuanggaoClose = Utils.castView(view, R.id.iv_cl_chajiao_no_wf_guanggao_close, "field 'ivClChajiaoNoWfGuanggaoClose'", ImageView.class);
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cl_chajiao_no_wf_guanggao, "field 'rlClChajiaoNoWfGuanggao' and method 'onViewClicked'");
    target.rlClChajiaoNoWfGuanggao = Utils.castView(view, R.id.rl_cl_chajiao_no_wf_guanggao, "field 'rlClChajiaoNoWfGuanggao'", RelativeLayout.class);
    view2131298366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlClChajiaoNoWf = Utils.findRequiredViewAsType(source, R.id.rl_cl_chajiao_no_wf, "field 'rlClChajiaoNoWf'", RelativeLayout.class);
    target.rlClChajiaoWf = Utils.findRequiredViewAsType(source, R.id.rl_cl_chajiao_wf, "field 'rlClChajiaoWf'", RelativeLayout.class);
    target.rlClChajiaoHaveCar = Utils.findRequiredViewAsType(source, R.id.rl_cl_chajiao_have_car, "field 'rlClChajiaoHaveCar'", RelativeLayout.class);
    // These last three views are bound for the activity to use, but no listener is attached to
    // them here.
    target.flNewAd = Utils.findRequiredViewAsType(source, R.id.fl_new_ad, "field 'flNewAd'", FrameLayout.class);
    target.ivNewAdClose = Utils.findRequiredViewAsType(source, R.id.iv_new_ad_close, "field 'ivNewAdClose'", ImageView.class);
    target.rlNewAdContainer = Utils.findRequiredViewAsType(source, R.id.rl_new_ad_container, "field 'rlNewAdContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared at once while the fields of the activity
    // are still reachable.
    FBRBCChaJiaoActivity target = this.target;
    // A second call finds the target already null and throws here, so the code below runs at most
    // once and never touches the view fields it nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping the old view tree reachable after
    // unbinding.
    target.vClChajiaoBar = null;
    target.llClChajiaoBack = null;
    target.llClChajiaoTitleCarAdd = null;
    target.rlClChajiaoTitle = null;
    target.tvClNum = null;
    target.tvClName = null;
    target.tvClFakuan = null;
    target.llClFakuan = null;
    target.tvClKoufen = null;
    target.llClKoufen = null;
    target.tvClWeichuli = null;
    target.llClWeichuli = null;
    target.llClRefresh = null;
    target.cardClChajiaoCl = null;
    target.tvClChajiaoWfLab = null;
    target.rvClChajiaoWf = null;
    target.vClChajiaoWfTianchong = null;
    target.ivClChajiaoWfGuanggao = null;
    target.ivClChajiaoWfGuanggaoClose = null;
    target.rlClChajiaoWfGuanggao = null;
    target.rlClChajiaoHaveWf = null;
    target.llClChajiaoNoWf = null;
    target.ivClChajiaoNoWfGuanggao = null;
    target.ivClChajiaoNoWfGuanggaoClose = null;
    target.rlClChajiaoNoWfGuanggao = null;
    target.rlClChajiaoNoWf = null;
    target.rlClChajiaoWf = null;
    target.rlClChajiaoHaveCar = null;
    target.flNewAd = null;
    target.ivNewAdClose = null;
    target.rlNewAdContainer = null;

    // Each listener captures the target, so it is removed from its view; otherwise a view that
    // outlives the binding would still keep the activity reachable and deliver clicks to it.
    view2131297800.setOnClickListener(null);
    view2131297800 = null;
    view2131297804.setOnClickListener(null);
    view2131297804 = null;
    view2131297807.setOnClickListener(null);
    view2131297807 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131298369.setOnClickListener(null);
    view2131298369 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131298366.setOnClickListener(null);
    view2131298366 = null;
  }
}
