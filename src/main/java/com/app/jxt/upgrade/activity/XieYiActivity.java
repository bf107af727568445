/*
 * Shows the activity_xieyi screen with the same status bar setup as QueRenJiaoFeiActivity. It
 * binds the views, sizes the top placeholder to the status bar height, then makes the status bar
 * translucent and light. Tapping the back container finishes the activity.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jxt.R;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;

import qiu.niorgai.StatusBarCompat;

public class XieYiActivity extends Activity {
    @BindView(R.id.v_pay_result_error_bar)    View         vPayResultErrorBar;
    @BindView(R.id.ll_pay_result_error_back)  LinearLayout llPayResultErrorBack;
    @BindView(R.id.rl_pay_result_error_title) RelativeLayout rlPayResultErrorTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi);
        ButterKnife.bind(this);

        initView();
    }

    //初始化控件
    private void initView() {
        // Unlike in QueRenJiaoFeiActivity, this cast needs vPayResultErrorBar to sit inside a
        // LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vPayResultErrorBar.getLayoutParams();
        lp.height = getStatusBarHeight();
        vPayResultErrorBar.setLayoutParams(lp);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A resource id of 0 means the platform has no status_bar_height dimen, which leaves the
        // placeholder at zero height.
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.v_pay_result_error_bar, R.id.ll_pay_result_error_back})
    public void onViewClicked(View view) {
        // The placeholder bar is bound to this handler as well, but only the back container's id
        // leads to finish.
        if (view.getId() == R.id.ll_pay_result_error_back) {
            finish();
        }
    }
}
