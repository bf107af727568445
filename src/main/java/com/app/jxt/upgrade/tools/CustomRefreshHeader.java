/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a weather panel above the refresh
 * status text. When built with a HomeFragment2, it registers itself with the fragment so the
 * fragment can push weather data through getWeather, or report a failure through faileGetWeather.
 * Refresh state changes update the status text and the progress drawable, and tell an external
 * ZidingyiRefresh when to show or hide its title. setZidingyiRefresh must be called before the
 * first state change, because onStateChanged uses that listener without a null check.
 */
package com.app.jxt.upgrade.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jxt.R;
import com.app.jxt.bean.WeatherEntity;
import com.app.jxt.upgrade.fragment.HomeFragment2;
import com.app.jxt.util.WeatherTypeImgUtil;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

@SuppressLint("RestrictedApi")
public class CustomRefreshHeader extends LinearLayout implements RefreshHeader,HomeFragment2.RefreshWeather {

    @BindView(R.id.tv_wendu_one)
    TextView tvWenduOne;
    @BindView(R.id.tv_tianqi_type)
    TextView tvTianqiType;
    @BindView(R.id.tv_feng)
    TextView tvFeng;
    @BindView(R.id.tv_feng_su)
    TextView tvFengSu;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    @BindView(R.id.ll_tianqi)
    LinearLayout llTianqi;
    @BindView(R.id.iv_tianqi)
    ImageView ivTianqi;
    @BindView(R.id.iv_jiazai)
    ImageView mProgressView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_you_tianqi)
    RelativeLayout rlYouTianqi;
    @BindView(R.id.iv_faile)
    ImageView ivFaile;
    private ProgressDrawable mProgressDrawable;
    private View view;
    /**
     * Receives showTitle on the None state and hideTitle on PullDownToRefresh; it must be non-null
     * by then.
     */
    public ZidingyiRefresh zidingyiRefresh;
    Context context;
    HomeFragment2 fragment;

    public CustomRefreshHeader(Context context) {
        // The cast to HomeFragment2 picks the two-argument fragment constructor over the one
        // taking an AttributeSet.
        this(context, (HomeFragment2) null);
    }

    /**
     * Only this path, and the one-argument constructor that delegates to it, inflates the layout;
     * the AttributeSet constructors leave the bound views and mProgressDrawable null.
     */
    public CustomRefreshHeader(Context context, HomeFragment2 fragment2) {
        this(context, null,0);
        // context and fragment must be assigned before initView, which inflates with the context
        // field and registers with the fragment.
        this.context=context;
        this.fragment=fragment2;
        initView();
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /***
     * 初始化布局
     */
    private void initView() {
        // Inflation attaches the layout to this header, and ButterKnife.bind then fills the
        // @BindView fields through CustomRefreshHeader_ViewBinding.
        view = inflate(context, R.layout.widget_custom_refresh_header, this);
        ButterKnife.bind(this, view);
        //将该接口的实现者传进去，以便于获取到其中的方法
        if (fragment != null) fragment.setRefreshWeather(this);

        mProgressDrawable = new ProgressDrawable();
        // Parses to opaque white, so the spinner shows in white.
        mProgressDrawable.setColor(Color.parseColor("#ffffff"));
        mProgressView.setImageDrawable(mProgressDrawable);
        tvTitle.setText("下拉可以刷新");
    }

    /**
     * 获取最新的天气信息
     */
    @Override
    public void getWeather(WeatherEntity weatherEntity) {
        // Shows the weather panel and hides the failure image, the reverse of faileGetWeather; the
        // entity's strings are shown as given, and WeatherTypeImgUtil picks the icon from ImgType.
        rlYouTianqi.setVisibility(View.VISIBLE);
        ivFaile.setVisibility(View.GONE);
        tvWenduOne.setText(weatherEntity.temperature);
        tvTianqiType.setText(weatherEntity.day_txt);
        tvFeng.setText(weatherEntity.feng);
        tvFengSu.setText(weatherEntity.fengjishu);
        tvShijian.setText(weatherEntity.timeNoYear);
        WeatherTypeImgUtil.RequestDecide(weatherEntity.ImgType, ivTianqi);
    }

    /**
     * 失败情况的展示
     */
    @Override
    public void faileGetWeather() {
        // Hides the weather panel and shows the failure image instead; the last weather values
        // stay in the hidden views.
        rlYouTianqi.setVisibility(View.GONE);
        ivFaile.setVisibility(View.VISIBLE);
    }

    public void setZidingyiRefresh(ZidingyiRefresh zidingyiRefresh) {
        this.zidingyiRefresh = zidingyiRefresh;
    }

    public interface ZidingyiRefresh {
        void showTitle();

        void hideTitle();
    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header down together with the content as the user pulls.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        // Needs initView to have run, since mProgressDrawable is only created there.
        mProgressDrawable.start();
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int extendHeight) {

    }

    /**
     * 结束后的回调
     * @param layout
     * @param success
     * @return
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Both outcomes stop the spinner and hide the progress view; only the title text differs.
        mProgressDrawable.stop();

        if (success) {
            mProgressView.setVisibility(GONE);
            tvTitle.setText("刷新完成");

        } else {
            mProgressView.setVisibility(GONE);
            tvTitle.setText("刷新失败");

        }
        // SmartRefreshLayout waits this many milliseconds after finishing, which keeps the result
        // text on screen for half a second before the header closes.
        return 500;
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

        // Drives the status text through a pull: pulling shows the pull hint, passing the
        // threshold shows the release hint, and releasing shows the refreshing text with the
        // spinner; states not listed leave the header unchanged.
        switch (newState) {
            case None:
                zidingyiRefresh.showTitle();
                break;
            case PullDownToRefresh:
                zidingyiRefresh.hideTitle();
                mProgressView.setVisibility(GONE);
                tvTitle.setText("下拉可以刷新");
                break;
            case RefreshReleased:
                tvTitle.setText("正在刷新");
                mProgressView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                tvTitle.setText("释放立即刷新");
                break;

        }
    }

}
