/*
 * Adapts AutoListView to a single IXListViewListener: setXListViewListener forwards the base
 * class's refresh and load callbacks to it, and the stop and time methods map onto the base's
 * completion and header-note calls. When sliding delete is enabled, onTouchEvent gives each event
 * to the row under the finger first; once that row claims a horizontal swipe, the list receives a
 * cancel instead and does not scroll. The scroll callbacks also report the first visible position,
 * reaching the bottom, and settling at the bottom after everything has loaded.
 */
package com.app.jxt.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import com.app.jxt.ui.AutoListView;

/**
 * 下拉刷新、上拉加载更多，行可左滑删除（行为 SlidingDeleteSlideView）的列表。
 */
public class SlidingDeleteListView extends AutoListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();

        /** 已全部加载后又滑到了底部 */
        void onLoadFull();

        /** 滚动时第一条可见行的位置 */
        void onScrollListener(int index);

        /** 滚动到了底部 */
        void onScrollListenerBottom();
    }

    private IXListViewListener listener;
    private boolean slidingDelete;
    private SlidingDeleteSlideView touchedRow;

    public SlidingDeleteListView(Context context) {
        super(context);
    }

    public SlidingDeleteListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setXListViewListener(final IXListViewListener l) {
        listener = l;
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                l.onRefresh();
            }
        });
        setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                l.onLoadMore();
            }
        });
    }

    public void setPullLoadEnable(boolean enable) {
        // loadFull is the base class's flag; clearing it lets AutoListView start a load-more when
        // scrolling stops at the last row.
        loadFull = !enable;
        setFooterText(enable ? "加载更多" : "已加载全部");
    }

    public void setEnableSlidingDelete(boolean enable) {
        slidingDelete = enable;
    }

    public void stopRefresh() {
        onRefreshComplete();
    }

    public void stopLoadMore() {
        onLoadComplete();
    }

    public void setRefreshTime(String time) {
        setHeaderNote("最近更新：" + time);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (slidingDelete) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The row is picked only on ACTION_DOWN, so later events of the same gesture go to
                // that row even if the finger moves over others. getChildAt takes an index among
                // visible children, hence the subtraction: position 7 with first visible position
                // 5 is child 2.
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                View row = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                // Header, footer or any other non-sliding row leaves touchedRow null, so the list
                // handles that gesture normally.
                touchedRow = row instanceof SlidingDeleteSlideView ? (SlidingDeleteSlideView) row : null;
            }
            // The row sees every event of the gesture before the list does, and returns true only
            // while it is sliding or has just finished a slide.
            if (touchedRow != null && touchedRow.onRequireTouchEvent(ev)) {
                // 横向滑动中：列表本身取消按下、不滚动
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
        // The super call runs first, so AutoListView has already decided whether to load more;
        // getCount includes header and footer, so the last position here is the footer row.
        if (listener != null && loadFull && scrollState == SCROLL_STATE_IDLE
                && getLastVisiblePosition() == getCount() - 1) {
            listener.onLoadFull();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Runs on every scroll step, so onScrollListenerBottom repeats for as long as the last row
        // stays visible; totalItemCount includes the header and footer rows.
        if (listener != null) {
            listener.onScrollListener(firstVisibleItem);
            if (firstVisibleItem + visibleItemCount == totalItemCount) {
                listener.onScrollListenerBottom();
            }
        }
    }
}
