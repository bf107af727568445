/*
 * Wires the views of JZChaJiaoActivity's layout into that activity's fields and connects nine of
 * them to its onViewClicked(View), then undoes all of it in unbind. The constructor looks up each
 * id under a root view. It casts each view to the field's declared type and throws as soon as a
 * view is absent or of the wrong type. Views that also get a click listener are kept in the
 * private view fields so that unbind can detach those listeners. Construction must happen on the
 * UI thread after the layout exists, and unbind may run only once per instance.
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

public class JZChaJiaoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, and that null is how a
   * second unbind is detected.
   */
  private JZChaJiaoActivity target;

  /**
   * Remembers the back view so that unbind can clear its click listener; the other eight view
   * fields below do the same for the other clickable views.
   */
  private View view2131297876;

  private View view2131297880;

  private View view2131297079;

  private View view2131298465;

  private View view2131297077;

  private View view2131298462;

  private View view2131297877;

  private View view2131297075;

  private View view2131298460;

  @UiThread
  public JZChaJiaoActivity_ViewBinding(JZChaJiaoActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view has been set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JZChaJiaoActivity_ViewBinding(final JZChaJiaoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast view long enough to cast it into the
    // target field and to remember it for unbind.
    View view;
    target.vJzChajiaoBar = Utils.findRequiredView(source, R.id.v_jz_chajiao_bar, "field 'vJzChajiaoBar'");
    view = Utils.findRequiredView(source, R.id.ll_jz_chajiao_back, "field 'llJzChajiaoBack' and method 'onViewClicked'");
    target.llJzChajiaoBack = Utils.castView(view, R.id.ll_jz_chajiao_back, "field 'llJzChajiaoBack'", LinearLayout.class);
    view2131297876 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous one is still
    // pending, so a quick double tap reaches the handler once; every listener here forwards the
    // clicked view to the same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jz_chajiao_title_jz_add, "field 'llJzChajiaoTitleJzAdd' and method 'onViewClicked'");
    target.llJzChajiaoTitleJzAdd = Utils.castView(view, R.id.ll_jz_chajiao_title_jz_add, "field 'llJzChajiaoTitleJzAdd'", LinearLayout.class);
    view2131297880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that are only looked up and not clicked are cast in one step and not remembered, since
    // unbind has no listener to detach from them.
    target.rlJzChajiaoTitle = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_title, "field 'rlJzChajiaoTitle'", RelativeLayout.class);
    target.vpJzChajiaoJz = Utils.findRequiredViewAsType(source, R.id.vp_jz_chajiao_jz, "field 'vpJzChajiaoJz'", ViewPager.class);
    target.llJzChajiaoJzPoint = Utils.findRequiredViewAsType(source, R.id.ll_jz_chajiao_jz_point, "field 'llJzChajiaoJzPoint'", LinearLayout.class);
    target.rlJzChajiaoJz = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_jz, "field 'rlJzChajiaoJz'", RelativeLayout.class);
    target.tvJzChajiaoWfLab = Utils.findRequiredViewAsType(source, R.id.tv_jz_chajiao_wf_lab, "field 'tvJzChajiaoWfLab'", TextView.class);
    target.rvJzChajiaoWf = Utils.findRequiredViewAsType(source, R.id.rv_jz_chajiao_wf, "field 'rvJzChajiaoWf'", RecyclerView.class);
    // Kept as a plain View because no narrower type is requested for it.
    target.vJzChajiaoWfTianchong = Utils.findRequiredView(source, R.id.v_jz_chajiao_wf_tianchong, "field 'vJzChajiaoWfTianchong'");
    target.ivJzChajiaoWfGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_jz_chajiao_wf_guanggao, "field 'ivJzChajiaoWfGuanggao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_jz_chajiao_wf_guanggao_close, "field 'ivJzChajiaoWfGuanggaoClose' and method 'onViewClicked'");
    target.ivJzChajiaoWfGuanggaoClose = Utils.castView(view, R.id.iv_jz_chajiao_wf_guanggao_close, "field 'ivJzChajiaoWfGuanggaoClose'", ImageView.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jz_chajiao_wf_guanggao, "field 'rlJzChajiaoWfGuanggao' and method 'onViewClicked'");
    target.rlJzChajiaoWfGuanggao = Utils.castView(view, R.id.rl_jz_chajiao_wf_guanggao, "field 'rlJzChajiaoWfGuanggao'", RelativeLayout.class);
    view2131298465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlJzChajiaoHaveWf = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_have_wf, "field 'rlJzChajiaoHaveWf'", RelativeLayout.class);
    target.llJzChajiaoNoWf = Utils.findRequiredViewAsType(source, R.id.ll_jz_chajiao_no_wf, "field 'llJzChajiaoNoWf'", LinearLayout.class);
    target.ivJzChajiaoNoWfGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_jz_chajiao_no_wf_guanggao, "field 'ivJzChajiaoNoWfGuanggao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_jz_chajiao_no_wf_guanggao_close, "field 'ivJzChajiaoNoWfGuanggaoClose' and method 'onViewClicked'");
    target.ivJzChajiaoNoWfGuanggaoClose = Utils.castView(view, R.id.iv_jz_chajiao_no_wf_guanggao_close, "field 'ivJzChajiaoNoWfGuanggaoClose'", ImageView.class);
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jz_chajiao_no_wf_guanggao, "field 'rlJzChajiaoNoWfGuanggao' and method 'onViewClicked'");
    target.rlJzChajiaoNoWfGuanggao = Utils.castView(view, R.id.rl_jz_chajiao_no_wf_guanggao, "field 'rlJzChajiaoNoWfGuanggao'", RelativeLayout.class);
    view2131298462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlJzChajiaoNoWf = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_no_wf, "field 'rlJzChajiaoNoWf'", RelativeLayout.class);
    target.rlJzChajiaoWf = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_wf, "field 'rlJzChajiaoWf'", RelativeLayout.class);
    target.rlJzChajiaoHaveJz = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_have_jz, "field 'rlJzChajiaoHaveJz'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_jz_chajiao_content_jz_add, "field 'llJzChajiaoContentJzAdd' and method 'onViewClicked'");
    target.llJzChajiaoContentJzAdd = Utils.castView(view, R.id.ll_jz_chajiao_content_jz_add, "field 'llJzChajiaoContentJzAdd'", LinearLayout.class);
    view2131297877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivJzChajiaoNoJzGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_jz_chajiao_no_jz_guanggao, "field 'ivJzChajiaoNoJzGuanggao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_jz_chajiao_no_jz_guanggao_close, "field 'ivJzChajiaoNoJzGuanggaoClose' and method 'onViewClicked'");
    target.ivJzChajiaoNoJzGuanggaoClose = Utils.castView(view, R.id.iv_jz_chajiao_no_jz_guanggao_close, "field 'ivJzChajiaoNoJzGuanggaoClose'", ImageView.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jz_chajiao_no_jz_guanggao, "field 'rlJzChajiaoNoJzGuanggao' and method 'onViewClicked'");
    target.rlJzChajiaoNoJzGuanggao = Utils.castView(view, R.id.rl_jz_chajiao_no_jz_guanggao, "field 'rlJzChajiaoNoJzGuanggao'", RelativeLayout.class);
    view2131298460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlJzChajiaoNoJz = Utils.findRequiredViewAsType(source, R.id.rl_jz_chajiao_no_jz, "field 'rlJzChajiaoNoJz'", RelativeLayout.class);
    // The three ad views at the end get no listener, so a click on ivNewAdClose is not routed to
    // onViewClicked by this class.
    target.flNewAd = Utils.findRequiredViewAsType(source, R.id.fl_new_ad, "field 'flNewAd'", FrameLayout.class);
    target.ivNewAdClose = Utils.findRequiredViewAsType(source, R.id.iv_new_ad_close, "field 'ivNewAdClose'", ImageView.class);
    target.rlNewAdContainer = Utils.findRequiredViewAsType(source, R.id.rl_new_ad_container, "field 'rlNewAdContainer'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call super. The target is read and cleared first, so a
   * second call finds null and throws instead of nulling the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    JZChaJiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the target, so the activity no longer refers to
    // these views after unbind.
    target.vJzChajiaoBar = null;
    target.llJzChajiaoBack = null;
    target.llJzChajiaoTitleJzAdd = null;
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

    // The anonymous listeners capture target, so they are detached from the remembered views;
    // leaving them attached would keep the activity reachable through those views.
    view2131297876.setOnClickListener(null);
    view2131297876 = null;
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131298465.setOnClickListener(null);
    view2131298465 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
    view2131298462.setOnClickListener(null);
    view2131298462 = null;
    view2131297877.setOnClickListener(null);
    view2131297877 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131298460.setOnClickListener(null);
    view2131298460 = null;
  }
}
