/*
 * Sets up a screen from activity_add_weixin_alipay and binds its views with ButterKnife. It then
 * sizes a spacer view to the system status bar height, so the title row sits below a translucent
 * status bar with dark icons. The only action is the back area, which closes the screen.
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

/**
 * @Description:    添加微信/支付宝
 */
public class AddWeiXinAlipayActivity extends Activity {

    @BindView(R.id.v_pay_result_error_bar)
    View vPayResultErrorBar;
    @BindView(R.id.ll_pay_result_error_back)
    LinearLayout llPayResultErrorBack;
    @BindView(R.id.rl_pay_result_error_title)
    RelativeLayout rlPayResultErrorTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_weixin_alipay);
        // Binding must come after setContentView, because ButterKnife finds the views in the
        // content just set and initView reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The cast needs the spacer's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vPayResultErrorBar.getLayoutParams();
        int statusBarHeight = getStatusBarHeight();
        layoutParams.height = statusBarHeight;
        vPayResultErrorBar.setLayoutParams(layoutParams);

        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * Returns the platform status bar height in pixels. If the "status_bar_height" dimen is not
     * found, getIdentifier returns 0, this returns 0 and the spacer collapses to zero height.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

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
}
