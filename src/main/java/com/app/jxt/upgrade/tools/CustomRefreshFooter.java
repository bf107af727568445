/*
 * A load-more footer for SmartRefreshLayout that shows a spinning progress drawable and a status
 * line below the list. The layout calls onStartAnimator when loading begins and onFinish when it
 * ends, and onStateChanged resets the footer for the next load. setNoMoreData switches a flag that
 * makes those three callbacks do nothing, so the "no more data" text stays on screen until the
 * flag is cleared again.
 */
package com.app.jxt.upgrade.tools;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jxt.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

public class CustomRefreshFooter extends RelativeLayout implements RefreshFooter {

    @BindView(R.id.iv_jiazai)
    ImageView mProgressView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ProgressDrawable mProgressDrawable;
    private View view;
    /**
     * While true, onStartAnimator, onFinish and onStateChanged leave the views untouched.
     */
    protected boolean mNoMoreData = false;
    Context context;

    /**
     * The only constructor; it builds the views from code with no XML attributes.
     */
    public CustomRefreshFooter(Context context) {
        super(context);
        initView(context, null, 0);
    }

    /**
     * 初始化布局
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // inflate attaches the layout to this view and returns it, so ButterKnife.bind must come
        // after it for the bound fields to find their views.
        view = inflate(context, R.layout.widget_custom_refresh_footer, this);
        ButterKnife.bind(this, view);
        mProgressDrawable = new ProgressDrawable();
        // ARGB value: fully opaque, with a mid-gray color.
        mProgressDrawable.setColor(0xff666666);
        mProgressView.setImageDrawable(mProgressDrawable);
        tvTitle.setText("正在加载...");

    }

    /**
     * 开始动画
     *
     * @param layout
     * @param height
     * @param maxDragHeight
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        if (!mNoMoreData) {
            mProgressView.setVisibility(View.VISIBLE);
            if (mProgressDrawable != null) {
                mProgressDrawable.start();
            } else {
                Drawable drawable = mProgressView.getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                } else {
                    // 36000 degrees over 100000 ms is one full turn per second for 100 seconds.
                    mProgressView.animate().rotation(36000).setDuration(100000);
                }
            }
        }
    }

    /**
     * 结束动画
     *
     * @param layout
     * @param success
     * @return
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (!mNoMoreData) {
            if (mProgressDrawable != null) {
                mProgressDrawable.stop();
            } else {
                mProgressView.animate().rotation(0).setDuration(300);
            }
            // The progress view is hidden whether loading succeeded or failed; success clears the
            // title and failure shows a failure text.
            mProgressView.setVisibility(View.GONE);
            if (success) {
                tvTitle.setText("");
            } else {
                tvTitle.setText("加载失败");
            }
        }
        // The return value is the wait in milliseconds that SmartRefreshLayout applies after
        // finishing; 0 means no wait, while the header waits 500.
        return 0;
    }

    /**
     * 加载完成之后的状态
     *
     * @param noMoreData
     * @return
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a real change in the flag does anything, so repeated calls with the same value are
        // ignored.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            // Switching back to false does not reset the title; the next matching onStateChanged
            // sets it again.
            if (noMoreData) {
                tvTitle.setText("没有更多数据了");
                mProgressView.setVisibility(View.GONE);
            }

            // In both directions any running animation is stopped and the progress view ends
            // hidden.
            if (mProgressDrawable != null) {
                mProgressDrawable.stop();
            } else {
                mProgressView.animate().rotation(0).setDuration(300);
            }

            mProgressView.setVisibility(View.GONE);

        }
        return true;
    }

    /**
     * 设置颜色
     *
     * @param colors
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }
    /**
     * 需要的锚点样式
     *
     * @return
     */
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the footer together with the content while dragging, rather than leaving
        // it fixed behind it.
        return SpinnerStyle.Translate;
    }

    /**
     * 下拉状态发生改变的状态和之前的状态
     *
     * @param layout
     * @param oldState
     * @param newState
     */
    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // For None, Loading and LoadReleased, the progress view ends up GONE and the title is
        // reset to the loading text; any other state leaves the footer as it is.
        if (!mNoMoreData) {
            switch (newState) {
                case None:
                    mProgressView.setVisibility(View.VISIBLE);
                case Loading:
                case LoadReleased:
                    mProgressView.setVisibility(View.GONE);
                    tvTitle.setText("正在加载...");
                    break;
            }
        }
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int extendHeight) {

    }

    /**
     * 初始化完成
     *
     * @param kernel
     * @param height
     * @param maxDragHeight
     */
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    /**
     * 下拉高度
     *
     * @param percent
     * @param offset        下拉的偏移量
     * @param footerHeight
     * @param extendHeight
     */
    @Override
    public void onPulling(float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int footerHeight, int extendHeight) {

    }

    @NonNull
    @Override
    public View getView() {
        // The footer is its own view, so the layout adds this instance directly.
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * 偏移量
     *
     * @param percentX
     * @param offsetX
     * @param offsetMax
     */
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
