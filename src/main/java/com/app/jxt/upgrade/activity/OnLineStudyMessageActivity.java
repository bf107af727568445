/*
 * A screen with a back area and a submit button, both of which close it. onCreate inflates the
 * layout and binds the views through ButterKnife, then initView runs. initView stretches a
 * placeholder view to the system status bar height so the title row sits below the translucent
 * status bar. Clicks reach onViewClicked through the generated binding.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jxt.R;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;

import qiu.niorgai.StatusBarCompat;

public class OnLineStudyMessageActivity extends Activity {
    @BindView(R.id.v_online_study_message_bar)
    View vOnlineStudyMessageBar;
    @BindView(R.id.ll_online_study_message_back)
    LinearLayout llOnlineStudyMessageBack;
    @BindView(R.id.tv_online_study_message_title)
    TextView tvOnlineStudyMessageTitle;
    @BindView(R.id.rl_online_study_message_title)
    RelativeLayout rlOnlineStudyMessageTitle;
    @BindView(R.id.btn_online_study_submit)
    Button btnOnlineStudySubmit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_study_message);
        // Binding must follow setContentView, so the ids can be found, and precede initView, which
        // reads vOnlineStudyMessageBar.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The cast below assumes the placeholder's parent is a RelativeLayout. Any other parent makes
     * the cast throw ClassCastException.
     */
    private void initView() {
        //沉浸式状态栏UI设置
        //修改状态栏高度为动态
        RelativeLayout.LayoutParams layoutParams_status = (RelativeLayout.LayoutParams) vOnlineStudyMessageBar
                .getLayoutParams();
        // If the platform dimension cannot be found, the height becomes 0 and the placeholder
        // collapses.
        layoutParams_status.height = getStatusBarHeight();
        vOnlineStudyMessageBar.setLayoutParams(layoutParams_status);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no dimen named status_bar_height, which
        // leaves result at its default of 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.ll_online_study_message_back, R.id.btn_online_study_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_online_study_message_back:
                finish();
                break;
            case R.id.btn_online_study_submit:
                finish();
                break;
        }
    }
}
