/*
 * Binds OnLineStudyActivity's annotated view fields and click handler to its layout, and later
 * undoes that binding. The constructor looks up each view by id in the source view and writes it
 * into the activity's fields. On the four clickable views it installs a listener that forwards to
 * onViewClicked, and keeps those views in its own fields. unbind clears every activity field the
 * constructor set, detaches the listeners, and may run only once.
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

public class OnLineStudyActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag; unbind sets it to null, and a second unbind then throws.
     */
    private OnLineStudyActivity target;

    /**
     * The four views that received click listeners, held so unbind can detach them without another
     * lookup.
     */
    private View view2131297910;
    private View view2131299299;
    private View view2131298495;
    private View view2131298434;

    @UiThread
    public OnLineStudyActivity_ViewBinding(OnLineStudyActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set;
        // onCreate calls setContentView before ButterKnife.bind for this reason.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnLineStudyActivity_ViewBinding(final OnLineStudyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, naming the field from the
        // description string.
        target.vOnlineStudyBar = Utils.findRequiredView(source, R.id.v_online_study_bar, "field 'vOnlineStudyBar'");
        view = Utils.findRequiredView(source, R.id.ll_online_study_back, "field 'llOnlineStudyBack' and method 'onViewClicked'");
        // castView fails if the found view is not a LinearLayout, so the layout and the field type
        // must agree.
        target.llOnlineStudyBack = Utils.castView(view, R.id.ll_online_study_back, "field 'llOnlineStudyBack'", LinearLayout.class);
        view2131297910 = view;
        // ButterKnife's debouncing listener ignores a rapid repeat click, so one tap triggers
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOnlineStudyTitle = Utils.findRequiredViewAsType(source, R.id.tv_online_study_title, "field 'tvOnlineStudyTitle'", TextView.class);
        target.rlOnlineStudyTitle = Utils.findRequiredViewAsType(source, R.id.rl_online_study_title, "field 'rlOnlineStudyTitle'", RelativeLayout.class);
        target.ivManfenStudy = Utils.findRequiredViewAsType(source, R.id.iv_manfen_study, "field 'ivManfenStudy'", ImageView.class);
        target.ivManfenStudyRight = Utils.findRequiredViewAsType(source, R.id.iv_manfen_study_right, "field 'ivManfenStudyRight'", ImageView.class);
        target.ivJiakaoStudy = Utils.findRequiredViewAsType(source, R.id.iv_jiakao_study, "field 'ivJiakaoStudy'", ImageView.class);
        target.ivJiakaoStudyRight = Utils.findRequiredViewAsType(source, R.id.iv_jiakao_study_right, "field 'ivJiakaoStudyRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_manfen_study, "field 'rlManfenStudy' and method 'onViewClicked'");
        target.rlManfenStudy = Utils.castView(view, R.id.rl_manfen_study, "field 'rlManfenStudy'", RelativeLayout.class);
        view2131298495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_jiakao_study, "field 'rlJiakaoStudy' and method 'onViewClicked'");
        target.rlJiakaoStudy = Utils.castView(view, R.id.rl_jiakao_study, "field 'rlJiakaoStudy'", RelativeLayout.class);
        view2131298434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhinan, "field 'tvZhinan' and method 'onViewClicked'");
        target.tvZhinan = Utils.castView(view, R.id.tv_zhinan, "field 'tvZhinan'", TextView.class);
        view2131299299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnLineStudyActivity target = this.target;
        // Reads and nulls target first, so a repeated unbind fails before touching any fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vOnlineStudyBar = null;
        target.llOnlineStudyBack = null;
        target.tvOnlineStudyTitle = null;
        target.rlOnlineStudyTitle = null;
        target.ivManfenStudy = null;
        target.ivManfenStudyRight = null;
        target.ivJiakaoStudy = null;
        target.ivJiakaoStudyRight = null;
        target.rlManfenStudy = null;
        target.rlJiakaoStudy = null;
        target.tvZhinan = null;

        // Removing the listeners drops the references to target that the anonymous listeners
        // captured.
        view2131297910.setOnClickListener(null);
        view2131297910 = null;
        view2131298495.setOnClickListener(null);
        view2131298495 = null;
        view2131298434.setOnClickListener(null);
        view2131298434 = null;
        view2131299299.setOnClickListener(null);
        view2131299299 = null;
    }
}
