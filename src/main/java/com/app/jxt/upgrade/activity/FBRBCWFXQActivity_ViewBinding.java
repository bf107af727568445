/*
 * Binds each view in the activity's layout to a field on the activity and routes four of those
 * views' clicks to the activity's onViewClicked method. One constructor looks views up from the
 * window's decor view and the other from any given root; both run every lookup once, in a fixed
 * order, and throw if a required id is absent or has the wrong type. The binding keeps the
 * activity and the four clickable views in fields so that unbind can later null the activity's
 * view fields and detach the listeners. unbind may be called only once per binding.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

/**
 * Holds the links between one activity instance and its views; a new binding is needed for each
 * bind, since unbind leaves this one unusable.
 */
public class FBRBCWFXQActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here is how unbind detects a second call.
     */
    private FBRBCWFXQActivity target;

    /**
     * Raw View references for the four views given click listeners, kept only so unbind can remove
     * those listeners without going through the activity's fields, which it has already nulled by
     * then.
     */
    private View llClWfXqBackView;
    private View rlClWfXqFiveView;
    private View btnClWfXqSubmitView;
    private View llWfXqWenhaoView;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's window
     * are found; the content view must already be set before this runs, or the required lookups
     * fail.
     */
    @UiThread
    public FBRBCWFXQActivity_ViewBinding(FBRBCWFXQActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The description strings passed to each lookup only appear in the exception message when an
     * id is missing or its view is not of the requested class, naming the field (and method) that
     * could not be bound.
     */
    @UiThread
    public FBRBCWFXQActivity_ViewBinding(final FBRBCWFXQActivity target, View source) {
        this.target = target;

        // Kept as a plain View, so no cast is applied and any view type with this id is accepted.
        target.vClWfXqBar = Utils.findRequiredView(source, R.id.v_cl_wf_xq_bar, "field 'vClWfXqBar'");
        View view;
        // For views that are both fields and click targets, the raw view is fetched first, then
        // cast for the typed field, and the uncast view is stored for unbind; the one local
        // variable is reused for all four such views.
        view = Utils.findRequiredView(source, R.id.ll_cl_wf_xq_back, "field 'llClWfXqBack' and method 'onViewClicked'");
        target.llClWfXqBack = Utils.castView(view, R.id.ll_cl_wf_xq_back, "field 'llClWfXqBack'", LinearLayout.class);
        llClWfXqBackView = view;
        // The listener captures the final constructor parameter rather than this.target, so it
        // keeps a reference to the activity until unbind removes it. DebouncingOnClickListener
        // drops a click that arrives while an earlier one is still being handled, so rapid taps do
        // not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call; it is used for every
        // field that has no click handler.
        target.rlClWfXqTitle = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_title, "field 'rlClWfXqTitle'", RelativeLayout.class);
        target.tvClWfXqTwo = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_two, "field 'tvClWfXqTwo'", TextView.class);
        target.tvClWfXqCpNum = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_cp_num, "field 'tvClWfXqCpNum'", TextView.class);
        target.rlClWfXqTwo = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_two, "field 'rlClWfXqTwo'", RelativeLayout.class);
        target.tvClWfXqThree = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_three, "field 'tvClWfXqThree'", TextView.class);
        target.tvClWfXqWfTime = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_time, "field 'tvClWfXqWfTime'", TextView.class);
        target.rlClWfXqThree = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_three, "field 'rlClWfXqThree'", RelativeLayout.class);
        target.tvClWfXqFour = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_four, "field 'tvClWfXqFour'", TextView.class);
        target.tvClWfXqWfAddress = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_address, "field 'tvClWfXqWfAddress'", TextView.class);
        target.rlClWfXqFour = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_four, "field 'rlClWfXqFour'", RelativeLayout.class);
        target.llClWfXqFive = Utils.findRequiredViewAsType(source, R.id.ll_cl_wf_xq_five, "field 'llClWfXqFive'", LinearLayout.class);
        target.ivClWfXqOne = Utils.findRequiredViewAsType(source, R.id.iv_cl_wf_xq_one, "field 'ivClWfXqOne'", ImageView.class);
        target.ivClWfXqTwo = Utils.findRequiredViewAsType(source, R.id.iv_cl_wf_xq_two, "field 'ivClWfXqTwo'", ImageView.class);
        target.ivClWfXqThree = Utils.findRequiredViewAsType(source, R.id.iv_cl_wf_xq_three, "field 'ivClWfXqThree'", ImageView.class);
        // Second click target; like the others, it hands the clicked view to the same
        // onViewClicked, so the activity must tell the targets apart by the view's id.
        view = Utils.findRequiredView(source, R.id.rl_cl_wf_xq_five, "field 'rlClWfXqFive' and method 'onViewClicked'");
        target.rlClWfXqFive = Utils.castView(view, R.id.rl_cl_wf_xq_five, "field 'rlClWfXqFive'", RelativeLayout.class);
        rlClWfXqFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvClWfXqSix = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_six, "field 'tvClWfXqSix'", TextView.class);
        target.tvClWfXqWfXingwei = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_xingwei, "field 'tvClWfXqWfXingwei'", TextView.class);
        target.rlClWfXqSix = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_six, "field 'rlClWfXqSix'", RelativeLayout.class);
        target.tvClWfXqSen = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_sen, "field 'tvClWfXqSen'", TextView.class);
        target.tvClWfXqWfXingweiMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_xingwei_miaoshu, "field 'tvClWfXqWfXingweiMiaoshu'", TextView.class);
        target.rlClWfXqSen = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_sen, "field 'rlClWfXqSen'", RelativeLayout.class);
        target.tvClWfXqEig = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_eig, "field 'tvClWfXqEig'", TextView.class);
        target.tvClWfXqWfDaima = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_daima, "field 'tvClWfXqWfDaima'", TextView.class);
        target.rlClWfXqEig = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_eig, "field 'rlClWfXqEig'", RelativeLayout.class);
        target.tvClWfXqNine = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_nine, "field 'tvClWfXqNine'", TextView.class);
        target.tvClWfXqWfjifen = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wfjifen, "field 'tvClWfXqWfjifen'", TextView.class);
        target.rlClWfXqNine = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_nine, "field 'rlClWfXqNine'", RelativeLayout.class);
        target.tvClWfXqTen = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_ten, "field 'tvClWfXqTen'", TextView.class);
        target.tvClWfXqWfJine = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_jine, "field 'tvClWfXqWfJine'", TextView.class);
        target.rlClWfXqTen = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_ten, "field 'rlClWfXqTen'", RelativeLayout.class);
        target.tvClWfXqEle = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_ele, "field 'tvClWfXqEle'", TextView.class);
        target.tvClWfXqWfZhinajin = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_zhinajin, "field 'tvClWfXqWfZhinajin'", TextView.class);
        target.rlClWfXqEle = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_ele, "field 'rlClWfXqEle'", RelativeLayout.class);
        target.tvClWfXqTwe = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_twe, "field 'tvClWfXqTwe'", TextView.class);
        target.tvClWfXqWfHejijine = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_hejijine, "field 'tvClWfXqWfHejijine'", TextView.class);
        target.rlClWfXqTwe = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_twe, "field 'rlClWfXqTwe'", RelativeLayout.class);
        // The submit button also goes to onViewClicked, with the same debouncing as the other
        // three targets.
        view = Utils.findRequiredView(source, R.id.btn_cl_wf_xq_submit, "field 'btnClWfXqSubmit' and method 'onViewClicked'");
        target.btnClWfXqSubmit = Utils.castView(view, R.id.btn_cl_wf_xq_submit, "field 'btnClWfXqSubmit'", Button.class);
        btnClWfXqSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvClWfXqImage = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_image, "field 'tvClWfXqImage'", TextView.class);
        target.llClWfXqImage = Utils.findRequiredViewAsType(source, R.id.ll_cl_wf_xq_image, "field 'llClWfXqImage'", LinearLayout.class);
        // Last lookup; if any earlier required lookup threw, no later field is assigned and no
        // later listener is attached.
        view = Utils.findRequiredView(source, R.id.ll_wf_xq_wenhao, "field 'llWfXqWenhao' and method 'onViewClicked'");
        target.llWfXqWenhao = Utils.castView(view, R.id.ll_wf_xq_wenhao, "field 'llWfXqWenhao'", LinearLayout.class);
        llWfXqWenhaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call through, because the null check and the field
     * clearing happen only here.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and cleared before any other work, so a second call finds
        // null and throws instead of clearing twice.
        FBRBCWFXQActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructors assigned is reset to null, so the activity no longer holds
        // views from the released layout; code that reads these fields after unbind gets null.
        target.vClWfXqBar = null;
        target.llClWfXqBack = null;
        target.rlClWfXqTitle = null;
        target.tvClWfXqTwo = null;
        target.tvClWfXqCpNum = null;
        target.rlClWfXqTwo = null;
        target.tvClWfXqThree = null;
        target.tvClWfXqWfTime = null;
        target.rlClWfXqThree = null;
        target.tvClWfXqFour = null;
        target.tvClWfXqWfAddress = null;
        target.rlClWfXqFour = null;
        target.llClWfXqFive = null;
        target.ivClWfXqOne = null;
        target.ivClWfXqTwo = null;
        target.ivClWfXqThree = null;
        target.rlClWfXqFive = null;
        target.tvClWfXqSix = null;
        target.tvClWfXqWfXingwei = null;
        target.rlClWfXqSix = null;
        target.tvClWfXqSen = null;
        target.tvClWfXqWfXingweiMiaoshu = null;
        target.rlClWfXqSen = null;
        target.tvClWfXqEig = null;
        target.tvClWfXqWfDaima = null;
        target.rlClWfXqEig = null;
        target.tvClWfXqNine = null;
        target.tvClWfXqWfjifen = null;
        target.rlClWfXqNine = null;
        target.tvClWfXqTen = null;
        target.tvClWfXqWfJine = null;
        target.rlClWfXqTen = null;
        target.tvClWfXqEle = null;
        target.tvClWfXqWfZhinajin = null;
        target.rlClWfXqEle = null;
        target.tvClWfXqTwe = null;
        target.tvClWfXqWfHejijine = null;
        target.rlClWfXqTwe = null;
        target.btnClWfXqSubmit = null;
        target.tvClWfXqImage = null;
        target.llClWfXqImage = null;
        target.llWfXqWenhao = null;

        // Removing each listener drops the view's hold on the anonymous class and, through it, on
        // the activity; the stored views are then nulled. This relies on the constructor having
        // completed, since a binding that failed partway never reaches this point with these
        // fields set.
        llClWfXqBackView.setOnClickListener(null);
        llClWfXqBackView = null;
        rlClWfXqFiveView.setOnClickListener(null);
        rlClWfXqFiveView = null;
        btnClWfXqSubmitView.setOnClickListener(null);
        btnClWfXqSubmitView = null;
        llWfXqWenhaoView.setOnClickListener(null);
        llWfXqWenhaoView = null;
    }
}
