/*
 * Displays a fixed notice page whose back row closes it. On creation it binds the views, then
 * sizes a spacer view to the status bar height and makes the status bar translucent. This pushes
 * the title row below the status bar rather than drawing it underneath.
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

public class FuWuGaoZhiActivity extends Activity {

    @BindView(R.id.v_pay_result_error_bar)
    View vPayResultErrorBar;
    @BindView(R.id.ll_pay_result_error_back)
    LinearLayout llPayResultErrorBack;
    @BindView(R.id.rl_pay_result_error_title)
    RelativeLayout rlPayResultErrorTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuwu_gaozhi);
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        // This cast holds only while the spacer sits directly inside a LinearLayout.
        // FaKuanDaiJiaoMessageActivity uses RelativeLayout params for its spacer, so the two
        // initView bodies are not interchangeable.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) vPayResultErrorBar.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = getStatusBarHeight();// 控件的高设成状态栏高度
        vPayResultErrorBar.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * Both ids reach this method through the binding, but only the back row does anything. A tap
     * on the spacer bar is accepted and ignored, while finish closes this screen and returns to
     * the one beneath it.
     */
    @OnClick({R.id.v_pay_result_error_bar, R.id.ll_pay_result_error_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_pay_result_error_bar:
                break;
            case R.id.ll_pay_result_error_back:
                finish();
                break;
        }
    }
    /**
     * Returns 0 when the platform has no status_bar_height dimension, since getIdentifier reports
     * a missing name as 0. Otherwise the dimension is converted to whole pixels for the current
     * screen density.
     */
    public int getStatusBarHeight() {
        int result ;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
             result = getResources().getDimensionPixelSize(resourceId);
        }
        else {
             result = 0;
        }
        return result;
    }
}
