/*
 * Shows one image full screen and reports back to the caller whether to delete it. The image path
 * and its position arrive as intent extras. The back key, the back icon and the delete icon each
 * finish with result code 103, carrying "nodelete" or "yesdelete" in isDelete and the same
 * position string, so the caller can tell which item the answer concerns.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jxt.R;
import com.app.jxt.upgrade.tools.StringUtils;
import com.bumptech.glide.Glide;

import qiu.niorgai.StatusBarCompat;

/**
 * 类说明:图片预览页面
 */

public class PreviewActivity extends Activity {
    @BindView(R.id.v_cl_feirenche_bar)
    View vClFeirencheBar;
    @BindView(R.id.vp_preview)
    ImageView vpPreview;
    @BindView(R.id.iv_cl_feirenche_back)
    ImageView ivClFeirencheBack;
    @BindView(R.id.tv_cl_feirenche)
    TextView tvClFeirenche;
    @BindView(R.id.iv_cl_feirenche_delete)
    ImageView ivClFeirencheDelete;
    @BindView(R.id.rl_cl_feirenche_title)
    RelativeLayout rlClFeirencheTitle;
    /**
     * Both stay null unless both extras have values; in that case the result intent carries a null
     * position.
     */
    private String filePath;
    private String position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_activty);
        ButterKnife.bind(this);
        initView();
    }
    /*  获取状态栏高度   */

    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initView() {
        // The cast assumes the spacer sits in a ConstraintLayout. It is sized to the status bar
        // because the status bar is made translucent just below.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vClFeirencheBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        vClFeirencheBar.setLayoutParams(layoutParams);
        StatusBarCompat.translucentStatusBar(PreviewActivity.this, true);
        // The image loads only when both extras are present; a path without a position shows
        // nothing.
        if (StringUtils.isHasZhi(getIntent().getStringExtra("listFei")) && StringUtils.isHasZhi(getIntent().getStringExtra("position"))) {
            filePath = getIntent().getStringExtra("listFei");
            position = getIntent().getStringExtra("position");
            Glide.with(this).load(filePath).into(vpPreview);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // setResult comes before finish so the caller receives the result. The back key reports
        // "nodelete", the same as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("isDelete", "nodelete");
            intent.putExtra("position", position);
            setResult(103, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }

    @OnClick({R.id.iv_cl_feirenche_back, R.id.iv_cl_feirenche_delete})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_cl_feirenche_back:
                intent = new Intent();
                intent.putExtra("isDelete", "nodelete");
                intent.putExtra("position", position);
                setResult(103, intent);
                finish();
                break;
            // The delete icon removes nothing here; it only returns "yesdelete" with the position.
            case R.id.iv_cl_feirenche_delete:
                intent = new Intent();
                intent.putExtra("isDelete", "yesdelete");
                intent.putExtra("position", position);
                setResult(103, intent);
                finish();
                break;
        }
    }
}
