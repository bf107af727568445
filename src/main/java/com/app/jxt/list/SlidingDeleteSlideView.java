/*
 * Draws one list row as a horizontal LinearLayout: the content fills the width and the delete
 * button, holderWidth wide, sits past the right edge, so scrolling the layout left brings the
 * button into view. Touches arrive through onRequireTouchEvent: DOWN resets the gesture and
 * reports START_SCROLL, MOVE decides whether the gesture is horizontal and drags within 0 to
 * holderWidth, and UP or CANCEL snaps the row open or shut with the Scroller and reports ON or
 * OFF. computeScroll applies that animation frame by frame.
 */
package com.app.jxt.list;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * 可左滑的列表行：内容右侧藏着"删除"按钮，左滑超过一半时展开，否则收回。
 * 触摸事件由 SlidingDeleteListView 经 onRequireTouchEvent 转来。
 */
public class SlidingDeleteSlideView extends LinearLayout {

    public interface OnSlideListener {
        int SLIDE_STATUS_OFF = 0;
        int SLIDE_STATUS_START_SCROLL = 1;
        int SLIDE_STATUS_ON = 2;

        void onSlide(View view, int status);
    }

    /**
     * Package-visible so that SlideAdapter can attach the delete click on each bind.
     */
    final TextView deleteView;
    private final int holderWidth;
    private final int touchSlop;
    private final Scroller scroller;
    private OnSlideListener onSlideListener;
    private float downX, downY, lastX;
    private boolean sliding;

    public SlidingDeleteSlideView(Context context) {
        super(context);
        // 80 dp in pixels; it is both the button's width and the furthest the row can scroll open.
        holderWidth = (int) (80 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        deleteView = new TextView(context);
        deleteView.setText("删除");
        deleteView.setTextColor(Color.WHITE);
        deleteView.setBackgroundColor(Color.parseColor("#e64340"));
        deleteView.setGravity(Gravity.CENTER);
    }

    /** 设置行内容，删除按钮排在其右侧屏幕外 */
    public void setContentView(View content) {
        // Removing earlier children keeps a second call from stacking another content view beside
        // the first.
        removeAllViews();
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(deleteView, new LayoutParams(holderWidth, LayoutParams.MATCH_PARENT));
    }

    public void setOnSlideListener(OnSlideListener listener) {
        onSlideListener = listener;
    }

    /** 收回 */
    public void shrink() {
        if (getScrollX() != 0) {
            smoothScrollTo(0);
        }
    }

    /** 处理列表转来的触摸事件，横向滑动中返回 true */
    public boolean onRequireTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = y;
                sliding = false;
                // Stops any open or close animation in flight so that the drag starts from
                // wherever the row is now.
                scroller.abortAnimation();
                // START_SCROLL is reported on every touch down, even when the gesture turns out to
                // be a tap or a vertical scroll.
                slide(OnSlideListener.SLIDE_STATUS_START_SCROLL);
                return false;
            case MotionEvent.ACTION_MOVE:
                // The gesture counts as a swipe once the x distance passes the touch slop and is
                // more than twice the y distance: with a slop of 16, 30 px across and 10 down
                // starts sliding, but 30 across and 20 down does not.
                if (!sliding && Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > 2 * Math.abs(y - downY)) {
                    sliding = true;
                }
                if (sliding) {
                    // A finger moving left makes lastX - x positive and scrolls further open; the
                    // clamp keeps the offset within 0 to holderWidth, e.g. holderWidth 160, offset
                    // 150 and a 20 px move left gives 160.
                    scrollTo(Math.max(0, Math.min(holderWidth, getScrollX() + (int) (lastX - x))), 0);
                }
                lastX = x;
                return sliding;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap or vertical drag returns false so that the list handles the UP or CANCEL
                // itself.
                if (!sliding) {
                    return false;
                }
                sliding = false;
                // Past half the button the row snaps open: with holderWidth 160, an offset of 81
                // opens and 80 closes.
                boolean open = getScrollX() > holderWidth / 2;
                smoothScrollTo(open ? holderWidth : 0);
                slide(open ? OnSlideListener.SLIDE_STATUS_ON : OnSlideListener.SLIDE_STATUS_OFF);
                return true;
        }
        return false;
    }

    private void slide(int status) {
        if (onSlideListener != null) {
            onSlideListener.onSlide(this, status);
        }
    }

    private void smoothScrollTo(int x) {
        // Animates from the current offset by the difference over 200 ms; invalidate triggers the
        // first computeScroll step.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Asking for another frame makes computeScroll run again until the Scroller reports
            // the animation finished.
            postInvalidate();
        }
    }
}
