/*
 * Binds XieYiActivity's three fields under a root view and sets debounced click listeners on two
 * of them, which pass the tapped view to target.onViewClicked. unbind reverses this once, nulling
 * the fields and detaching both listeners, and throws if it is called again.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class XieYiActivity_ViewBinding implements Unbinder {
    private XieYiActivity target;

    /**
     * Kept so that unbind can still reach the two clickable views after it has nulled the
     * activity's fields.
     */
    private View view2131299901;
    private View view2131297912;

    @UiThread
    public XieYiActivity_ViewBinding(XieYiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XieYiActivity_ViewBinding(final XieYiActivity target, View source) {
        this.target = target;

        View view;
        // The placeholder bar needs no cast because its field is a plain View, yet it still gets a
        // listener since its id is in @OnClick.
        view = Utils.findRequiredView(source, R.id.v_pay_result_error_bar, "field 'vPayResultErrorBar' and method 'onViewClicked'");
        target.vPayResultErrorBar = view;
        view2131299901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_result_error_back, "field 'llPayResultErrorBack' and method 'onViewClicked'");
        target.llPayResultErrorBack = Utils.castView(view, R.id.ll_pay_result_error_back, "field 'llPayResultErrorBack'", LinearLayout.class);
        view2131297912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title container has no listener, so it is not kept for unbind.
        target.rlPayResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.rl_pay_result_error_title, "field 'rlPayResultErrorTitle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XieYiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind fail the null check above.
        this.target = null;

        target.vPayResultErrorBar = null;
        target.llPayResultErrorBack = null;
        target.rlPayResultErrorTitle = null;

        view2131299901.setOnClickListener(null);
        view2131299901 = null;
        view2131297912.setOnClickListener(null);
        view2131297912 = null;
    }
}
