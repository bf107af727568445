/*
 * Adds pull-to-refresh and load-on-bottom to a ListView through a small header state machine: NONE
 * hides the header, PULL and RELEASE grow it with the finger, and REFRESHING holds it at full
 * height until onRefreshComplete. onTouchEvent tracks a pull only while the list is at its top and
 * a refresh listener is set, and releasing in RELEASE starts the refresh. onScrollStateChanged
 * starts a load when scrolling stops at the footer, guarded by loading and loadFull; callers end
 * it with onLoadComplete and report each page's size with setResultSize, which sets loadFull and
 * the footer text.
 */
package com.app.jxt.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、滑到底部自动加载更多的 ListView。头部占第 0 行，数据从第 1 行开始，底部（加载更多）在数据之后。
 */
public class AutoListView extends ListView implements AbsListView.OnScrollListener {

    /** 每页条数：setResultSize 小于它说明已经是最后一页 */
    private static final int PAGE_SIZE = 20;
    private static final int NONE = 0, PULL = 1, RELEASE = 2, REFRESHING = 3;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadListener {
        void onLoad();
    }

    private final TextView header, footer;
    private final int headerHeight;
    private OnRefreshListener onRefreshListener;
    private OnLoadListener onLoadListener;
    private int state = NONE;
    /**
     * -1 means no pull is being tracked; a value of 0 or more is the y at which the pull started.
     */
    private float startY = -1;
    private String headerNote;
    /** 已没有更多数据 */
    protected boolean loadFull = true;
    protected boolean loading;

    public AutoListView(Context context) {
        this(context, null);
    }

    public AutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * dp);
        header = line(context, 0);
        footer = line(context, (int) (48 * dp));
        // The header is not selectable and starts at height 0, so it stays hidden until a pull.
        addHeaderView(header, null, false);
        addFooterView(footer);
        // The list listens to its own scroll events; another OnScrollListener set on it would
        // replace this one and stop load-more.
        setOnScrollListener(this);
    }

    private TextView line(Context context, int height) {
        TextView t = new TextView(context);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.GRAY);
        t.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, height));
        return t;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    /** 刷新结束，收起头部 */
    public void onRefreshComplete() {
        setState(NONE);
    }

    /** 加载更多结束 */
    public void onLoadComplete() {
        loading = false;
        // This check keeps a load that ends after setResultSize reported the last page from
        // overwriting the all-loaded text.
        if (!loadFull) {
            setFooterText("加载更多");
        }
    }

    /** 本次请求返回的条数：0 为无数据，不满一页为已全部加载 */
    public void setResultSize(int resultSize) {
        // A full page of 20 leaves loadFull false; 19 marks the end; 0 marks the end and shows the
        // no-data text instead.
        loadFull = resultSize < PAGE_SIZE;
        setFooterText(resultSize == 0 ? "暂无数据" : loadFull ? "已加载全部" : "加载更多");
    }

    protected void setFooterText(String text) {
        footer.setText(text);
    }

    /** 头部状态文字下的第二行（如更新时间） */
    protected void setHeaderNote(String note) {
        headerNote = note;
        // Re-applying the current state rebuilds the header text with the new note; the height
        // changes only in NONE or REFRESHING.
        setState(state);
    }

    private void setState(int newState) {
        state = newState;
        String text = state == RELEASE ? "松开刷新" : state == REFRESHING ? "正在刷新..." : "下拉刷新";
        header.setText(headerNote == null ? text : text + "\n" + headerNote);
        // PULL and RELEASE leave the height alone because onTouchEvent sets it to the pull
        // distance itself.
        if (state == NONE || state == REFRESHING) {
            setHeaderHeight(state == NONE ? 0 : headerHeight);
        }
    }

    private void setHeaderHeight(int height) {
        header.getLayoutParams().height = height;
        header.requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // At the top means the first position is visible and its top has not scrolled above the
        // list edge; an empty list also counts.
        boolean atTop = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = atTop ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // A gesture that began mid-list can still start a pull once it reaches the top,
                // with the y at that moment as the origin.
                if (startY < 0 && atTop) {
                    startY = ev.getY();
                }
                if (startY >= 0 && state != REFRESHING && onRefreshListener != null) {
                    // The finger distance is halved: dragging 240 px gives 120 px of header, which
                    // with a 60 dp header at density 2 (120 px) is RELEASE, while 239 px gives 119
                    // and stays PULL.
                    int pull = (int) ((ev.getY() - startY) / 2);
                    if (pull > 0) {
                        setState(pull >= headerHeight ? RELEASE : PULL);
                        setHeaderHeight(pull);
                    } else if (state != NONE) {
                        setState(NONE);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startY = -1;
                // Only a real UP in RELEASE refreshes, and a CANCEL drops the pull;
                // onRefreshListener is set here because RELEASE is only entered when it is.
                if (state == RELEASE && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    setState(REFRESHING);
                    onRefreshListener.onRefresh();
                } else if (state != REFRESHING) {
                    setState(NONE);
                }
                break;
        }
        // super always receives the event, so the list keeps scrolling as usual alongside the
        // pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes header and footer, so the last position is the footer: a load starts
        // only when the footer is on screen as scrolling stops, and loading blocks a second
        // request until onLoadComplete.
        if (scrollState == SCROLL_STATE_IDLE && !loading && !loadFull && state != REFRESHING
                && onLoadListener != null && getLastVisiblePosition() == getCount() - 1) {
            loading = true;
            setFooterText("正在加载...");
            onLoadListener.onLoad();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
