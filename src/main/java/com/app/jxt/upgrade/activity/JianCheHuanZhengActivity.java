/*
 * Hosts two web pages as fragments in a swipeable pager with a two-tab header, and keeps the tab
 * styling, the back action and each page's WebView lifecycle in step with the pager. onCreate
 * binds the views, makes the status bar translucent with a spacer view sized to it, then builds
 * the pager in initData. The order of the fragments list fixes the page index that onPageSelected,
 * onClick and onKeyDown test: 0 is jianCheFragment and 1 is huanZhengFragment. Back, from the
 * close button or the hardware key, first steps back in the showing page's web history and
 * finishes the activity only when that page cannot go back.
 */
package com.app.jxt.upgrade.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jxt.R;
import com.app.jxt.upgrade.webview.HuanZhengFragment;
import com.app.jxt.upgrade.webview.JianCheFragment;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

/**
 * 类描述：检车、换证两个页面的容器Activity
 */

public class JianCheHuanZhengActivity extends FragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.v_jchz_bar)
    View vJchzBar;
    @BindView(R.id.ib_jchz_close)
    ImageButton ibJchzClose;
    @BindView(R.id.tv_jchz_title)
    TextView tvJchzTitle;
    @BindView(R.id.tv_jianche)
    TextView tvJianche;
    @BindView(R.id.ll_jianche)
    LinearLayout llJianche;
    @BindView(R.id.tv_huanzheng)
    TextView tvHuanzheng;
    @BindView(R.id.ll_huanzheng)
    LinearLayout llHuanzheng;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_jchz)
    ViewPager vpJchz;
    @BindView(R.id.share_main)
    LinearLayout shareMain;

    /**
     * Index 0 holds jianCheFragment and index 1 holds huanZhengFragment. The adapter and every
     * getCurrentItem check rely on that order.
     */
    private List<Fragment> fragments;
    /**
     * Kept as fields so the back handling and lifecycle methods can reach each fragment and its
     * WebView directly, not through the adapter.
     */
    private JianCheFragment jianCheFragment;
    private HuanZhengFragment huanZhengFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jianchehuanzheng);
        // Binding must come before the spacer code below, or vJchzBar is still null.
        ButterKnife.bind(this);
        //将占位View的高度设为状态栏高度，并使状态栏透明
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vJchzBar.getLayoutParams();
        // The cast assumes the spacer's parent is a ConstraintLayout; any other parent type gives
        // a ClassCastException here.
        layoutParams.height = getStatusBarHeight();
        vJchzBar.setLayoutParams(layoutParams);
        StatusBarCompat.translucentStatusBar(JianCheHuanZhengActivity.this, true);
        initData();
    }


    /**
     * 获取系统状态栏高度
     */
    public int getStatusBarHeight() {
        // Looks up the platform's status bar height dimension by name. If the lookup returns 0
        // (not found), the result stays 0 and the spacer collapses instead of failing.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 初始化
     */
    private void initData() {
        fragments = new ArrayList<>();
        jianCheFragment = new JianCheFragment();
        huanZhengFragment = new HuanZhengFragment();
        fragments.add(jianCheFragment);
        fragments.add(huanZhengFragment);
        //监听vpJchz 滑动事件
        vpJchz.setOnPageChangeListener(this);
        vpJchz.setAdapter(new JCHZFragmentAdapter(getSupportFragmentManager(), fragments));
        // The first tab's look is set by hand here because page 0 is already current, so
        // setCurrentItem(0) brings no page-selected callback.
        llJianche.setBackgroundResource(R.drawable.biaoqian_select);
        tvJianche.setTextColor(Color.parseColor("#3c9ae2"));
        llHuanzheng.setBackgroundResource(R.drawable.biaoqian_normal);
        tvHuanzheng.setTextColor(Color.parseColor("#FFFFFF"));
        vpJchz.setCurrentItem(0);
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Restyles both tabs when the pager settles on a new page, from a swipe or from
        // setCurrentItem in onClick. Positions other than 0 and 1 leave the tabs unchanged.
        switch (position) {
            case 0:
                llJianche.setBackgroundResource(R.drawable.biaoqian_select);
                tvJianche.setTextColor(Color.parseColor("#3c9ae2"));
                llHuanzheng.setBackgroundResource(R.drawable.biaoqian_normal);
                tvHuanzheng.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 1:
                llJianche.setBackgroundResource(R.drawable.biaoqian_select2);
                tvJianche.setTextColor(Color.parseColor("#FFFFFF"));
                llHuanzheng.setBackgroundResource(R.drawable.biaoqian_normal2);
                tvHuanzheng.setTextColor(Color.parseColor("#3c9ae2"));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * 统一处理页面上的点击事件
     */
    @Override
    @OnClick({R.id.ib_jchz_close, R.id.ll_huanzheng, R.id.ll_jianche, R.id.share_main})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the page showing goes back; the activity closes when it cannot go back.
            case R.id.ib_jchz_close:
                //点击了左边按钮
                //判断Fragment的webview 是否还有上一级 如果有 就返回上一级 没有就关闭
                if (vpJchz.getCurrentItem() == 0 && jianCheFragment.isCanGoBack()) {
                    jianCheFragment.GoBack();
                } else if (vpJchz.getCurrentItem() == 1 && huanZhengFragment.isCanGoBack()) {
                    huanZhengFragment.GoBack();
                } else {
                    finish();
                }
                break;
            // Restyles the tabs before switching to page 1. When the page actually changes,
            // onPageSelected applies the same styles again, so edits to them must be made in both
            // places.
            case R.id.ll_huanzheng:
                //点击了换证
                llJianche.setBackgroundResource(R.drawable.biaoqian_select2);
                tvJianche.setTextColor(Color.parseColor("#FFFFFF"));
                llHuanzheng.setBackgroundResource(R.drawable.biaoqian_normal2);
                tvHuanzheng.setTextColor(Color.parseColor("#3c9ae2"));
                vpJchz.setCurrentItem(1);
                break;

            case R.id.ll_jianche:
                //点击了验车
                llJianche.setBackgroundResource(R.drawable.biaoqian_select);
                tvJianche.setTextColor(Color.parseColor("#3c9ae2"));
                llHuanzheng.setBackgroundResource(R.drawable.biaoqian_normal);
                tvHuanzheng.setTextColor(Color.parseColor("#FFFFFF"));
                vpJchz.setCurrentItem(0);
                break;
            case R.id.share_main:
                //点击了分享
                break;
        }
    }


    /**
     * 隐藏分享按钮
     */
    public void defineVShareHIDE() {
        // GONE removes the share container from the layout as well as hiding it, so the header's
        // other views can take its space.
        shareMain.setVisibility(View.GONE);
    }


    /**
     * 显示分享按钮
     */
    public void defineVShareSHOW() {

    }

    /**
     * 处理手机返回键
     * 如果html网页 有多层网页 点击返回时就是多层返回了
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The same as the close button: the page showing goes back, else finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (vpJchz.getCurrentItem() == 0 && jianCheFragment.isCanGoBack()) {
                jianCheFragment.GoBack();
            } else if (vpJchz.getCurrentItem() == 1 && huanZhengFragment.isCanGoBack()) {
                huanZhengFragment.GoBack();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default handling does not also finish
            // the activity after a step back in the web history.
            return true;
        }
        // Only back is consumed here; other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 销毁两个Fragment中的WebView
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destruction runs only when both fragments have created their WebViews; if either is
        // still null, neither is destroyed here.
        if (jianCheFragment.mawebView != null && huanZhengFragment.mawebView != null) {
            jianCheFragment.mawebView.destroy();
            huanZhengFragment.mawebView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses both WebViews, not just the visible one, so neither page keeps its extra
        // processing going while the activity is paused. It uses the same both-non-null condition
        // as onDestroy.
        if (jianCheFragment.mawebView != null && huanZhengFragment.mawebView != null) {
            jianCheFragment.mawebView.onPause();
            huanZhengFragment.mawebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mirrors onPause, so both pages resume together.
        if (jianCheFragment.mawebView != null && huanZhengFragment.mawebView != null) {
            jianCheFragment.mawebView.onResume();
            huanZhengFragment.mawebView.onResume();
        }
    }
}
