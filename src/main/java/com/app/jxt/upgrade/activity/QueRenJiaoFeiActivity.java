/*
 * Shows the activity_queren_jiaofei screen. onCreate inflates the layout and binds the annotated
 * fields through ButterKnife. initView then sizes the top placeholder view to the status bar
 * height and makes the status bar translucent with light styling. Taps on the six views listed in
 * @OnClick reach onViewClicked through the binding class. A single DialogTwo is created lazily and
 * shared by showLoadingDialog and hideLoadingDialog, while each message dialog is a new DialogOne.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jxt.R;
import com.app.jxt.upgrade.tools.DialogOne;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;

import qiu.niorgai.StatusBarCompat;

public class QueRenJiaoFeiActivity extends Activity {
    private DialogTwo dialogTwo;
    @BindView(R.id.v_jiaofei_bar)        View         vJiaofeiBar;
    @BindView(R.id.ll_jiaofei_back)      LinearLayout llJiaofeiBack;
    @BindView(R.id.rl_jiaofei_title)     RelativeLayout rlJiaofeiTitle;
    @BindView(R.id.tv_jiaofei_type)      TextView tvJiaofeiOne;
    @BindView(R.id.tv_jiaofei_type_name) TextView tvJiaofeiCpNum;
    @BindView(R.id.rl_jiaofei_one)       RelativeLayout rlJiaofeiOne;
    @BindView(R.id.tv_jiaofei_two)       TextView tvJiaofeiTwo;
    @BindView(R.id.tv_jiaofei_fk_jine)   TextView tvJiaofeiFkJine;
    @BindView(R.id.rl_jiaofei_two)       RelativeLayout rlJiaofeiTwo;
    @BindView(R.id.tv_jiaofei_three)     TextView tvJiaofeiThree;
    @BindView(R.id.tv_jiaofei_zhinajin)  TextView tvJiaofeiZhinajin;
    @BindView(R.id.rl_jiaofei_three)     RelativeLayout rlJiaofeiThree;
    @BindView(R.id.tv_jiaofei_four)      TextView tvJiaofeiFour;
    @BindView(R.id.tv_jiaofei_bf_time)   TextView tvJiaofeiBfTime;
    @BindView(R.id.rl_jiaofei_four)      RelativeLayout rlJiaofeiFour;
    @BindView(R.id.tv_jiaofei_five)      TextView tvJiaofeiFive;
    @BindView(R.id.rl_jiaofei_five)      RelativeLayout rlJiaofeiFive;
    @BindView(R.id.iv_jiaofei_alipay)        ImageView ivJiaofeiAlipay;
    @BindView(R.id.tv_jiaofei_six)           TextView tvJiaofeiSix;
    @BindView(R.id.iv_jiaofei_alipay_select) ImageView ivJiaofeiAlipaySelect;
    @BindView(R.id.rl_jiaofei_six)           RelativeLayout rlJiaofeiSix;

    @BindView(R.id.iv_jiaofei_weixin)        ImageView ivJiaofeiWeixin;
    @BindView(R.id.tv_jiaofei_sen)           TextView tvJiaofeiSen;
    @BindView(R.id.iv_jiaofei_weixin_select) ImageView ivJiaofeiWeixinSelect;
    @BindView(R.id.rl_jiaofei_sen)           RelativeLayout rlJiaofeiSen;

    @BindView(R.id.iv_jiaofei_yinlian)        ImageView ivJiaofeiYinlian;
    @BindView(R.id.tv_jiaofei_eight)          TextView tvJiaofeiEight;
    @BindView(R.id.iv_jiaofei_yinlian_select) ImageView ivJiaofeiYinlianSelect;
    @BindView(R.id.rl_jiaofei_eight)          RelativeLayout rlJiaofeiEight;

    @BindView(R.id.tv_jiaofei_nine)          TextView tvJiaofeiNine;
    @BindView(R.id.tv_jiaofei_yingjiao_jine) TextView tvJiaofeiYingjiaoJine;

    @BindView(R.id.ll_jianche_submit)        LinearLayout llJiancheSubmit;
    @BindView(R.id.rl_jiaofei_nine)          RelativeLayout rlJiaofeiNine;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queren_jiaofei);
        // Binding has to follow setContentView because the fields are looked up in the inflated
        // views, and initView has to follow binding because it reads vJiaofeiBar.
        ButterKnife.bind(this);

        initView();
    }

    //初始化控件
    private void initView() {
        // The cast holds only while vJiaofeiBar sits inside a RelativeLayout in the layout; any
        // other parent type would throw ClassCastException here.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) vJiaofeiBar.getLayoutParams();
        // Giving the placeholder the status bar's height keeps the title row below the translucent
        // status bar that is switched on two lines later.
        lp.height = getStatusBarHeight();
        vJiaofeiBar.setLayoutParams(lp);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * Reads the platform dimen named status_bar_height and converts it to pixels, so 24dp at
     * density 3.0 gives 72. getIdentifier returns 0 when the platform has no such resource; the
     * method then returns 0 and the placeholder collapses.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * The dialog is created only once, so later calls show the same instance again and
     * hideLoadingDialog dismisses the one this method showed.
     */
    public void showLoadingDialog() {   //开启加载等待框
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        dialogTwo.show();
    }

    /**
     * Calling this before any showLoadingDialog does nothing, since dialogTwo is still null.
     */
    public void hideLoadingDialog() {   //关闭加载等待框
        if (dialogTwo != null) {
            dialogTwo.dismiss();
        }
    }

    /**
     * Each call builds a new DialogOne. The left button closes the dialog and also finishes the
     * activity, while the right button only closes the dialog.
     */
    public void showNotNetDialog() {
        new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
            @Override
            public void onLeftClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onRightClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setLeft("返回").setRight("重试").setContent("网络加载失败").show();
    }

    /**
     * Both buttons only close the dialog, and the activity stays open. The body text is res_msg.
     */
    public void showServesBusyDialog(String res_flag, String res_msg) {
        new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
            @Override
            public void onLeftClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setLeft("返回").setRight("重试").setContent(res_msg).show();
    }

    /**
     * The binding class gives each of these six views a debounced listener that passes the tapped
     * view here, and getId tells the views apart.
     */
    @OnClick({R.id.rl_jiaofei_four, R.id.rl_jiaofei_six, R.id.rl_jiaofei_eight, R.id.rl_jiaofei_sen, R.id.ll_jianche_submit, R.id.ll_jiaofei_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
