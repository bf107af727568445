/*
 * Binds the views of a CLChaJiaoActivity layout to the activity's fields and sends clicks on
 * eleven of them to the activity's single onViewClicked handler. The constructor finds each view
 * by id in the given source view, casts it to the field's declared type and stores it on the
 * target. It also keeps each clickable view in one of this object's own fields so that unbind can
 * remove its listener later. unbind clears every target field and every listener, and it works
 * only once per binding: a second call finds the target already null and throws.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
 * Implementing butterknife's Unbinder lets the owner release every binding with a single unbind
 * call.
 */
public class CLChaJiaoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity: set first in the constructor and set back to null by unbind, which
     * treats that null as its already-unbound flag.
     */
    private CLChaJiaoActivity target;

    /**
     * Each of these fields holds one clickable view found in the constructor. It is kept only so
     * unbind can reset that view's click listener to null, and nothing else reads it.
     */
    private View view2131297800;
    private View view2131297804;
    private View view2131297802;
    private View view2131297006;
    private View view2131298369;
    private View view2131297004;
    private View view2131298366;
    private View view2131297002;
    private View view2131298364;
    private View view2131296987;
    private View view2131296988;

    @UiThread
    public CLChaJiaoActivity_ViewBinding(CLChaJiaoActivity target) {
        // Binds against the window's decor view, so each id is searched through the whole window
        // content. The activity's content view must therefore be set before this runs, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CLChaJiaoActivity_ViewBinding(final CLChaJiaoActivity target, View source) {
        // The target is stored before any lookup because unbind reads this field to detect a
        // second unbind.
        this.target = target;

        // Scratch variable reused for every clickable view: each one is fetched as a plain View,
        // cast into its field, saved for unbind and then given a listener.
        View view;
        // findRequiredView throws when the id is absent from source and puts the quoted
        // description in the message. A layout missing any of these ids therefore fails at bind
        // time instead of leaving a null field.
        target.vClChajiaoBar = Utils.findRequiredView(source, R.id.v_cl_chajiao_bar, "field 'vClChajiaoBar'");
        view = Utils.findRequiredView(source, R.id.ll_cl_chajiao_back, "field 'llClChajiaoBack' and method 'onViewClicked'");
        target.llClChajiaoBack = Utils.castView(view, R.id.ll_cl_chajiao_back, "field 'llClChajiaoBack'", LinearLayout.class);
        view2131297800 = view;
        // butterknife's DebouncingOnClickListener drops a click that arrives while an earlier
        // debounced click is still pending. A fast double tap on Back or Add therefore reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, so onViewClicked has to switch on
                // its id to tell the eleven sources apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cl_chajiao_title_car_add, "field 'llClChajiaotTitleAdd' and method 'onViewClicked'");
        target.llClChajiaotTitleAdd = Utils.castView(view, R.id.ll_cl_chajiao_title_car_add, "field 'llClChajiaotTitleAdd'", LinearLayout.class);
        view2131297804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step and throws if the id is
        // missing or the view is not of the given class. It is used for the views that get no
        // listener.
        target.rlClChajiaoTitle = Utils.findRequiredViewAsType(source, R.id.rl_cl_chajiao_title, "field 'rlClChajiaoTitle'", RelativeLayout.class);
        target.vpClChajiaoCl = Utils.findRequiredViewAsType(source, R.id.vp_cl_chajiao_cl, "field 'vpClChajiaoCl'", ViewPager.class);
        target.llClChajiaoClPoint = Utils.findRequiredViewAsType(source, R.id.ll_cl_chajiao_cl_point, "field 'llClChajiaoClPoint'", LinearLayout.class);
        target.rlClChajiaoCl = Utils.findRequiredViewAsType(source, R.id.rl_cl_chajiao_cl, "field 'rlClChajiaoCl'", RelativeLayout.class);
        target.tvClChajiaoWfLab = Utils.findRequiredViewAsType(source, R.id.tv_cl_chajiao_wf_lab, "field 'tvClChajiaoWfLab'", TextView.class);
        target.rvClChajiaoWf = Utils.findRequiredViewAsType(source, R.id.rv_cl_chajiao_wf, "field 'rvClChajiaoWf'", RecyclerView.class);
        target.rlClChajiaoHaveWf = Utils.findRequiredViewAsType(source, R.id.rl_cl_chajiao_have_wf, "field 'rlClChajiaoHaveWf'", RelativeLayout.class);
        target.rlClChajiaoNoWf = Utils.findRequiredViewAsType(source, R.id.rl_cl_chajiao_no_wf, "field 'rlClChajiaoNoWf'", RelativeLayout.class);
        target.rlClChajiaoHaveCar = Utils.findRequiredViewAsType(source, R.id.rl_cl_chajiao_have_car, "field 'rlClChajiaoHaveCar'", RelativeLayout.class);
        target.rlClChajiaoNoCar = Utils.findRequiredViewAsType(source, R.id.rl_cl_chajiao_no_car, "field 'rlClChajiaoNoCar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_cl_chajiao_content_car_add, "field 'llClChajiaoContentCarAdd' and method 'onViewClicked'");
        target.llClChajiaoContentCarAdd = Utils.castView(view, R.id.ll_cl_chajiao_content_car_add, "field 'llClChajiaoContentCarAdd'", LinearLayout.class);
        view2131297802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A plain View field needs no cast, so the untyped lookup is enough here.
        target.vClChajiaoWfTianchong = Utils.findRequiredView(source, R.id.v_cl_chajiao_wf_tianchong, "field 'vClChajiaoWfTianchong'");
        target.ivClChajiaoWfGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_cl_chajiao_wf_guanggao, "field 'ivClChajiaoWfGuanggao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_cl_chajiao_wf_guanggao_close, "field 'ivClChajiaoWfGuanggaoClose' and method 'onViewClicked'");
        target.ivClChajiaoWfGuanggaoClose = Utils.castView(view, R.id.iv_cl_chajiao_wf_guanggao_close, "field 'ivClChajiaoWfGuanggaoClose'", ImageView.class);
        view2131297006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cl_chajiao_wf_guanggao, "field 'rlClChajiaoWfGuanggao' and method 'onViewClicked'");
        target.rlClChajiaoWfGuanggao = Utils.castView(view, R.id.rl_cl_chajiao_wf_guanggao, "field 'rlClChajiaoWfGuanggao'", RelativeLayout.class);
        view2131298369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivClChajiaoNoWfGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_cl_chajiao_no_wf_guanggao, "field 'ivClChajiaoNoWfGuanggao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_cl_chajiao_no_wf_guanggao_close, "field 'ivClChajiaoNoWfGuanggaoClose' and method 'onViewClicked'");
        target.ivClChajiaoNoWfGuanggaoClose = Utils.castView(view, R.id.iv_cl_chajiao_no_wf_guanggao_close, "field 'ivClChajiaoNoWfGuanggaoClose'", ImageView.class);
        view2131297004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cl_chajiao_no_wf_guanggao, "field 'rlClChajiaoNoWfGuanggao' and method 'onViewClicked'");
        target.rlClChajiaoNoWfGuanggao = Utils.castView(view, R.id.rl_cl_chajiao_no_wf_guanggao, "field 'rlClChajiaoNoWfGuanggao'", RelativeLayout.class);
        view2131298366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlClChajiaoWf = Utils.findRequiredViewAsType(source, R.id.rl_cl_chajiao_wf, "field 'rlClChajiaoWf'", RelativeLayout.class);
        target.ivClChajiaoNoCarGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_cl_chajiao_no_car_guanggao, "field 'ivClChajiaoNoCarGuanggao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_cl_chajiao_no_car_guanggao_close, "field 'ivClChajiaoNoCarGuanggaoClose' and method 'onViewClicked'");
        target.ivClChajiaoNoCarGuanggaoClose = Utils.castView(view, R.id.iv_cl_chajiao_no_car_guanggao_close, "field 'ivClChajiaoNoCarGuanggaoClose'", ImageView.class);
        view2131297002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cl_chajiao_no_car_guanggao, "field 'rlClChajiaoNoCarGuanggao' and method 'onViewClicked'");
        target.rlClChajiaoNoCarGuanggao = Utils.castView(view, R.id.rl_cl_chajiao_no_car_guanggao, "field 'rlClChajiaoNoCarGuanggao'", RelativeLayout.class);
        view2131298364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llClChajiaoNoWf = Utils.findRequiredViewAsType(source, R.id.ll_cl_chajiao_no_wf, "field 'llClChajiaoNoWf'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_ad_img, "field 'ivAdImg' and method 'onViewClicked'");
        target.ivAdImg = Utils.castView(view, R.id.iv_ad_img, "field 'ivAdImg'", ImageView.class);
        view2131296987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ad_img_close, "field 'ivAdImgClose' and method 'onViewClicked'");
        target.ivAdImgClose = Utils.castView(view, R.id.iv_ad_img_close, "field 'ivAdImgClose'", ImageView.class);
        view2131296988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlAdImg = Utils.findRequiredViewAsType(source, R.id.rl_ad_img, "field 'rlAdImg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target into a local lets the method null the field at once and still reach
        // the activity's fields below.
        CLChaJiaoActivity target = this.target;
        // A repeated unbind arrives here with null and fails loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the activity no longer refers to the bound views, and any use of these
        // fields after unbind sees null.
        target.vClChajiaoBar = null;
        target.llClChajiaoBack = null;
        target.llClChajiaotTitleAdd = null;
        target.rlClChajiaoTitle = null;
        target.vpClChajiaoCl = null;
        target.llClChajiaoClPoint = null;
        target.rlClChajiaoCl = null;
        target.tvClChajiaoWfLab = null;
        target.rvClChajiaoWf = null;
        target.rlClChajiaoHaveWf = null;
        target.rlClChajiaoNoWf = null;
        target.rlClChajiaoHaveCar = null;
        target.rlClChajiaoNoCar = null;
        target.llClChajiaoContentCarAdd = null;
        target.vClChajiaoWfTianchong = null;
        target.ivClChajiaoWfGuanggao = null;
        target.ivClChajiaoWfGuanggaoClose = null;
        target.rlClChajiaoWfGuanggao = null;
        target.ivClChajiaoNoWfGuanggao = null;
        target.ivClChajiaoNoWfGuanggaoClose = null;
        target.rlClChajiaoNoWfGuanggao = null;
        target.rlClChajiaoWf = null;
        target.ivClChajiaoNoCarGuanggao = null;
        target.ivClChajiaoNoCarGuanggaoClose = null;
        target.rlClChajiaoNoCarGuanggao = null;
        target.llClChajiaoNoWf = null;
        target.ivAdImg = null;
        target.ivAdImgClose = null;
        target.rlAdImg = null;

        // Each anonymous listener captures the target activity. Removing the listener cuts that
        // link from the view back to the activity before the stored reference is dropped.
        view2131297800.setOnClickListener(null);
        view2131297800 = null;
        view2131297804.setOnClickListener(null);
        view2131297804 = null;
        view2131297802.setOnClickListener(null);
        view2131297802 = null;
        view2131297006.setOnClickListener(null);
        view2131297006 = null;
        view2131298369.setOnClickListener(null);
        view2131298369 = null;
        view2131297004.setOnClickListener(null);
        view2131297004 = null;
        view2131298366.setOnClickListener(null);
        view2131298366 = null;
        view2131297002.setOnClickListener(null);
        view2131297002 = null;
        view2131298364.setOnClickListener(null);
        view2131298364 = null;
        view2131296987.setOnClickListener(null);
        view2131296987 = null;
        view2131296988.setOnClickListener(null);
        view2131296988 = null;
    }
}
