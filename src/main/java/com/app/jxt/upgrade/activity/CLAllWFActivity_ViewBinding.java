/*
 * Connects CLAllWFActivity's annotated fields and back-button handler to views in its layout. The
 * constructor finds each view by id under the source view, assigns it to the activity's field and
 * routes back clicks to onViewClicked. unbind clears every field and detaches the listener, and it
 * may run only once. The one-argument constructor searches from the window's decor view, so it
 * must run after setContentView.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class CLAllWFActivity_ViewBinding implements Unbinder {
    private CLAllWFActivity target;

    @UiThread
    public CLAllWFActivity_ViewBinding(CLAllWFActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CLAllWFActivity_ViewBinding(final CLAllWFActivity target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the field if the id is missing, so a layout
        // mismatch fails at bind time rather than on first use.
        target.vClAllWfBar = Utils.findRequiredView(source, R.id.v_cl_all_wf_bar, "field 'vClAllWfBar'");
        View view;
        view = Utils.findRequiredView(source, R.id.ll_cl_all_wf_back, "field 'llClAllWfBack' and method 'onViewClicked'");
        target.llClAllWfBack = Utils.castView(view, R.id.ll_cl_all_wf_back, "field 'llClAllWfBack'", LinearLayout.class);
        // Kept in its own field so unbind can remove the listener after the activity's fields are
        // nulled.
        viewClAllWfBack = view;
        // DebouncingOnClickListener ignores clicks that follow too closely, so a double tap on
        // back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The same id name as CLAllActivity's title; the lookup only searches this activity's own
        // view tree, so the two do not collide.
        target.tvAllClTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_cl_title, "field 'tvAllClTitle'", TextView.class);
        target.rlClAllWfTitle = Utils.findRequiredViewAsType(source, R.id.rl_cl_all_wf_title, "field 'rlClAllWfTitle'", RelativeLayout.class);
        target.tvClAllWfHaveWfLab = Utils.findRequiredViewAsType(source, R.id.tv_cl_all_wf_have_wf_lab, "field 'tvClAllWfHaveWfLab'", TextView.class);
        target.rvClAllWfHaveWf = Utils.findRequiredViewAsType(source, R.id.rv_cl_all_wf_have_wf, "field 'rvClAllWfHaveWf'", RecyclerView.class);
        target.rlClAllWfHaveWf = Utils.findRequiredViewAsType(source, R.id.rl_cl_all_wf_have_wf, "field 'rlClAllWfHaveWf'", RelativeLayout.class);
        target.llClAllWfNoWf = Utils.findRequiredViewAsType(source, R.id.ll_cl_all_wf_no_wf, "field 'llClAllWfNoWf'", LinearLayout.class);
        target.rlClAllWfNoWf = Utils.findRequiredViewAsType(source, R.id.rl_cl_all_wf_no_wf, "field 'rlClAllWfNoWf'", RelativeLayout.class);
        target.rlClAllWf = Utils.findRequiredViewAsType(source, R.id.rl_cl_all_wf, "field 'rlClAllWf'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CLAllWFActivity target = this.target;
        // A repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vClAllWfBar = null;
        target.llClAllWfBack = null;
        target.tvAllClTitle = null;
        target.rlClAllWfTitle = null;
        target.tvClAllWfHaveWfLab = null;
        target.rvClAllWfHaveWf = null;
        target.rlClAllWfHaveWf = null;
        target.llClAllWfNoWf = null;
        target.rlClAllWfNoWf = null;
        target.rlClAllWf = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        viewClAllWfBack.setOnClickListener(null);
        viewClAllWfBack = null;
    }

    private View viewClAllWfBack;
}
