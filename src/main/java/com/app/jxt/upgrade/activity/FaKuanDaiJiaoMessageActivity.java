/*
 * Shows a static notice screen whose back row closes it. It also stretches a spacer view to the
 * status bar height, so the title sits below a translucent status bar instead of under it.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jxt.R;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;

import qiu.niorgai.StatusBarCompat;

public class FaKuanDaiJiaoMessageActivity extends Activity {

    @BindView(R.id.ll_gaozhi_back)
    LinearLayout llGaozhiBack;
    @BindView(R.id.tv_gaozhi_title)
    TextView tvGaozhiTitle;
    @BindView(R.id.rl_gaozhi_title)
    RelativeLayout rlGaozhiTitle;
    @BindView(R.id.v_gaozhi_bar)
    View vGaozhiBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fakuan_daijiao_message);
        // Binding must follow setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The cast requires the spacer's direct parent to be a RelativeLayout; any other parent
        // makes it throw ClassCastException.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) vGaozhiBar.getLayoutParams();
        linearParams.height = getStatusBarHeight();
        vGaozhiBar.setLayoutParams(linearParams);

        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    @OnClick(R.id.ll_gaozhi_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gaozhi_back:
                finish();
                break;
        }
    }
    /**
     * Reads the platform dimension named status_bar_height. getIdentifier returns 0 when that name
     * is absent, which yields a height of 0 instead of an exception. For example, a 24dp dimension
     * on a density 3.0 screen gives 72 pixels.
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
