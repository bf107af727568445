/*
 * Connects CLAllActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id, stores it on the activity and routes clicks on the back
 * and add containers to onViewClicked; unbind reverses this. The one-argument constructor searches
 * from the window's decor view, so it only finds views after setContentView has run.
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

public class CLAllActivity_ViewBinding implements Unbinder {
    private CLAllActivity target;

    @UiThread
    public CLAllActivity_ViewBinding(CLAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CLAllActivity_ViewBinding(final CLAllActivity target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the field when the id is absent, so a layout
        // mismatch surfaces at bind time.
        target.vClAllBar = Utils.findRequiredView(source, R.id.v_cl_all_bar, "field 'vClAllBar'");
        View view;
        view = Utils.findRequiredView(source, R.id.ll_cl_all_back, "field 'llClAllBack' and method 'onViewClicked'");
        target.llClAllBack = Utils.castView(view, R.id.ll_cl_all_back, "field 'llClAllBack'", LinearLayout.class);
        // Kept so unbind can detach this listener after the activity's fields are cleared.
        viewClAllBack = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not run onViewClicked twice, for example by starting two add screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cl_all_add, "field 'llClAllAdd' and method 'onViewClicked'");
        target.llClAllAdd = Utils.castView(view, R.id.ll_cl_all_add, "field 'llClAllAdd'", LinearLayout.class);
        viewClAllAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlClAllTitle = Utils.findRequiredViewAsType(source, R.id.rl_cl_all_title, "field 'rlClAllTitle'", RelativeLayout.class);
        target.tvAllClTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_cl_title, "field 'tvAllClTitle'", TextView.class);
        target.rvClAll = Utils.findRequiredViewAsType(source, R.id.rv_cl_all, "field 'rvClAll'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CLAllActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vClAllBar = null;
        target.llClAllBack = null;
        target.llClAllAdd = null;
        target.rlClAllTitle = null;
        target.tvAllClTitle = null;
        target.rvClAll = null;

        // Detaching the listeners drops the references that the anonymous listeners hold to the
        // activity.
        viewClAllBack.setOnClickListener(null);
        viewClAllBack = null;
        viewClAllAdd.setOnClickListener(null);
        viewClAllAdd = null;
    }

    private View viewClAllBack;
    private View viewClAllAdd;
}
