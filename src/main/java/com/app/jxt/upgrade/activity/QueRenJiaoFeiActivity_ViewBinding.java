/*
 * Connects QueRenJiaoFeiActivity's annotated fields to views found under a root view, and undoes
 * that connection later. The constructor looks up every field by id. For the six clickable views
 * it also stores the view in a field of its own and sets a debounced listener that passes the
 * tapped view to target.onViewClicked. unbind clears target, nulls every bound field and removes
 * those six listeners, so it may run only once per binding. Each lookup is required, so a missing
 * id or a view of the wrong class throws while the activity is being set up.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class QueRenJiaoFeiActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind and is null afterwards; unbind checks for that null to
     * refuse a second call.
     */
    private QueRenJiaoFeiActivity target;

    /**
     * These six fields keep the views that were given click listeners. unbind nulls the activity's
     * fields first and would otherwise lose the references it needs to detach the listeners.
     */
    private View view2131297863;
    private View view2131298437;
    private View view2131298441;
    private View view2131298440;
    private View view2131298435;
    private View view2131297862;

    @UiThread
    public QueRenJiaoFeiActivity_ViewBinding(QueRenJiaoFeiActivity target) {
        // Searches from the window's decor view, so this constructor only finds the views once the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueRenJiaoFeiActivity_ViewBinding(final QueRenJiaoFeiActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the untyped lookup until the view is cast into
        // its field, saved and given a listener.
        View view;
        // No cast is needed because vJiaofeiBar is declared as a plain View.
        target.vJiaofeiBar = Utils.findRequiredView(source, R.id.v_jiaofei_bar, "field 'vJiaofeiBar'");
        // If this id is absent from the root, the description string goes into the exception
        // message, naming both the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_jiaofei_back, "field 'llJiaofeiBack' and method 'onViewClicked'");
        target.llJiaofeiBack = Utils.castView(view, R.id.ll_jiaofei_back, "field 'llJiaofeiBack'", LinearLayout.class);
        view2131297863 = view;
        // The debouncing listener ignores further taps until a runnable it posts to the main
        // thread turns clicks back on, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a listener go through findRequiredViewAsType, which does the lookup and
        // the class check in one step; these views are not kept for unbind.
        target.rlJiaofeiTitle = Utils.findRequiredViewAsType(source, R.id.rl_jiaofei_title, "field 'rlJiaofeiTitle'", RelativeLayout.class);
        target.tvJiaofeiOne = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_type, "field 'tvJiaofeiOne'", TextView.class);
        target.tvJiaofeiCpNum = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_type_name, "field 'tvJiaofeiCpNum'", TextView.class);
        target.rlJiaofeiOne = Utils.findRequiredViewAsType(source, R.id.rl_jiaofei_one, "field 'rlJiaofeiOne'", RelativeLayout.class);
        target.tvJiaofeiTwo = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_two, "field 'tvJiaofeiTwo'", TextView.class);
        target.tvJiaofeiFkJine = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_fk_jine, "field 'tvJiaofeiFkJine'", TextView.class);
        target.rlJiaofeiTwo = Utils.findRequiredViewAsType(source, R.id.rl_jiaofei_two, "field 'rlJiaofeiTwo'", RelativeLayout.class);
        target.tvJiaofeiThree = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_three, "field 'tvJiaofeiThree'", TextView.class);
        target.tvJiaofeiZhinajin = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_zhinajin, "field 'tvJiaofeiZhinajin'", TextView.class);
        target.rlJiaofeiThree = Utils.findRequiredViewAsType(source, R.id.rl_jiaofei_three, "field 'rlJiaofeiThree'", RelativeLayout.class);
        target.tvJiaofeiFour = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_four, "field 'tvJiaofeiFour'", TextView.class);
        target.tvJiaofeiBfTime = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_bf_time, "field 'tvJiaofeiBfTime'", TextView.class);
        // Same steps as for the back button: look up the view, cast it to RelativeLayout, keep it
        // for unbind, then pass its taps to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_jiaofei_four, "field 'rlJiaofeiFour' and method 'onViewClicked'");
        target.rlJiaofeiFour = Utils.castView(view, R.id.rl_jiaofei_four, "field 'rlJiaofeiFour'", RelativeLayout.class);
        view2131298437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJiaofeiFive = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_five, "field 'tvJiaofeiFive'", TextView.class);
        target.rlJiaofeiFive = Utils.findRequiredViewAsType(source, R.id.rl_jiaofei_five, "field 'rlJiaofeiFive'", RelativeLayout.class);
        target.ivJiaofeiAlipay = Utils.findRequiredViewAsType(source, R.id.iv_jiaofei_alipay, "field 'ivJiaofeiAlipay'", ImageView.class);
        target.tvJiaofeiSix = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_six, "field 'tvJiaofeiSix'", TextView.class);
        target.ivJiaofeiAlipaySelect = Utils.findRequiredViewAsType(source, R.id.iv_jiaofei_alipay_select, "field 'ivJiaofeiAlipaySelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_jiaofei_six, "field 'rlJiaofeiSix' and method 'onViewClicked'");
        target.rlJiaofeiSix = Utils.castView(view, R.id.rl_jiaofei_six, "field 'rlJiaofeiSix'", RelativeLayout.class);
        view2131298441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivJiaofeiWeixin = Utils.findRequiredViewAsType(source, R.id.iv_jiaofei_weixin, "field 'ivJiaofeiWeixin'", ImageView.class);
        target.tvJiaofeiSen = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_sen, "field 'tvJiaofeiSen'", TextView.class);
        target.ivJiaofeiWeixinSelect = Utils.findRequiredViewAsType(source, R.id.iv_jiaofei_weixin_select, "field 'ivJiaofeiWeixinSelect'", ImageView.class);
        // The rl_jiaofei_sen and rl_jiaofei_eight blocks repeat the same four steps, and each
        // needs its own saved field so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.rl_jiaofei_sen, "field 'rlJiaofeiSen' and method 'onViewClicked'");
        target.rlJiaofeiSen = Utils.castView(view, R.id.rl_jiaofei_sen, "field 'rlJiaofeiSen'", RelativeLayout.class);
        view2131298440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivJiaofeiYinlian = Utils.findRequiredViewAsType(source, R.id.iv_jiaofei_yinlian, "field 'ivJiaofeiYinlian'", ImageView.class);
        target.tvJiaofeiEight = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_eight, "field 'tvJiaofeiEight'", TextView.class);
        target.ivJiaofeiYinlianSelect = Utils.findRequiredViewAsType(source, R.id.iv_jiaofei_yinlian_select, "field 'ivJiaofeiYinlianSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_jiaofei_eight, "field 'rlJiaofeiEight' and method 'onViewClicked'");
        target.rlJiaofeiEight = Utils.castView(view, R.id.rl_jiaofei_eight, "field 'rlJiaofeiEight'", RelativeLayout.class);
        view2131298435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJiaofeiNine = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_nine, "field 'tvJiaofeiNine'", TextView.class);
        target.tvJiaofeiYingjiaoJine = Utils.findRequiredViewAsType(source, R.id.tv_jiaofei_yingjiao_jine, "field 'tvJiaofeiYingjiaoJine'", TextView.class);
        // The submit container is cast to LinearLayout to match the field's declared type; a
        // layout that used another container class would throw here.
        view = Utils.findRequiredView(source, R.id.ll_jianche_submit, "field 'llJiancheSubmit' and method 'onViewClicked'");
        target.llJiancheSubmit = Utils.castView(view, R.id.ll_jianche_submit, "field 'llJiancheSubmit'", LinearLayout.class);
        view2131297862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlJiaofeiNine gets no listener because its id is not among those in @OnClick.
        target.rlJiaofeiNine = Utils.findRequiredViewAsType(source, R.id.rl_jiaofei_nine, "field 'rlJiaofeiNine'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the field be cleared before the views are released, and
        // the null check makes a second unbind throw.
        QueRenJiaoFeiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree after unbinding.
        target.vJiaofeiBar = null;
        target.llJiaofeiBack = null;
        target.rlJiaofeiTitle = null;
        target.tvJiaofeiOne = null;
        target.tvJiaofeiCpNum = null;
        target.rlJiaofeiOne = null;
        target.tvJiaofeiTwo = null;
        target.tvJiaofeiFkJine = null;
        target.rlJiaofeiTwo = null;
        target.tvJiaofeiThree = null;
        target.tvJiaofeiZhinajin = null;
        target.rlJiaofeiThree = null;
        target.tvJiaofeiFour = null;
        target.tvJiaofeiBfTime = null;
        target.rlJiaofeiFour = null;
        target.tvJiaofeiFive = null;
        target.rlJiaofeiFive = null;
        target.ivJiaofeiAlipay = null;
        target.tvJiaofeiSix = null;
        target.ivJiaofeiAlipaySelect = null;
        target.rlJiaofeiSix = null;
        target.ivJiaofeiWeixin = null;
        target.tvJiaofeiSen = null;
        target.ivJiaofeiWeixinSelect = null;
        target.rlJiaofeiSen = null;
        target.ivJiaofeiYinlian = null;
        target.tvJiaofeiEight = null;
        target.ivJiaofeiYinlianSelect = null;
        target.rlJiaofeiEight = null;
        target.tvJiaofeiNine = null;
        target.tvJiaofeiYingjiaoJine = null;
        target.llJiancheSubmit = null;
        target.rlJiaofeiNine = null;

        // Setting each listener to null takes the anonymous listener, which refers to the
        // activity, off the view.
        view2131297863.setOnClickListener(null);
        view2131297863 = null;
        view2131298437.setOnClickListener(null);
        view2131298437 = null;
        view2131298441.setOnClickListener(null);
        view2131298441 = null;
        view2131298440.setOnClickListener(null);
        view2131298440 = null;
        view2131298435.setOnClickListener(null);
        view2131298435 = null;
        view2131297862.setOnClickListener(null);
        view2131297862 = null;
    }
}
