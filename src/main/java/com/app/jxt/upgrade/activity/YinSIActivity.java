/*
 * Shows a screen that loads a fixed policy URL into a WebView under a custom title bar. onCreate
 * inflates the layout, lets ButterKnife fill the bar fields, loads the page and then sizes the
 * status bar placeholder. initView has to run after binding because it reads a bound view. Tapping
 * the back area finishes the activity.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jxt.R;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;

import qiu.niorgai.StatusBarCompat;

public class YinSIActivity extends Activity {

    @BindView(R.id.v_pay_result_error_bar)
    View vPayResultErrorBar;
    @BindView(R.id.ll_pay_result_error_back)
    LinearLayout llPayResultErrorBack;
    @BindView(R.id.rl_pay_result_error_title)
    RelativeLayout rlPayResultErrorTitle;
    private WebView wv_yinsi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        ButterKnife.bind(this);
        // The WebView is not ButterKnife-bound, so it is looked up by hand after setContentView.
        wv_yinsi = (WebView) this.findViewById(R.id.wv_yinsi);

        wv_yinsi.loadUrl("http://api.service-host.example/v25/manage/home/index/policy");

        initView();
    }

    private void initView() {
        //设置状态栏占位view
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vPayResultErrorBar.getLayoutParams();
        // The placeholder takes the status bar's height so the title starts below the translucent
        // status bar set next.
        params.height = getStatusBarHeight();
        vPayResultErrorBar.setLayoutParams(params);
        //沉浸式状态栏
        StatusBarCompat.translucentStatusBar(this, true);      //透明状态栏
        //设置浅色状态栏
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * 获得状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is absent; the result then stays 0 and
        // the placeholder collapses to no height.
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.v_pay_result_error_bar, R.id.ll_pay_result_error_back})
    public void onViewClicked(View view) {
        // The status bar view is also routed here but has no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.ll_pay_result_error_back:
                finish();
                break;
        }
    }
}
