/*
 * Feeds the payment-record list: getView wraps each MessageItem in a SlidingDeleteSlideView whose
 * content is a white block of two text lines, reusing any row the ListView hands back. The
 * caller's slide listener is attached to every row, and a tap on a row's delete button reaches the
 * OnDeleteListener with that row view and its current position. statusText turns the order status
 * code into the label shown on the first line.
 */
package com.app.jxt.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 缴费记录列表：每行是可左滑删除的 SlidingDeleteSlideView，显示订单号、状态、号牌和时间。
 */
public class SlideAdapter extends BaseAdapter {

    public interface OnDeleteListener {
        void onDelete(View view, int position);
    }

    private final Context context;
    private final List<MessageItem> items;
    private final SlidingDeleteSlideView.OnSlideListener onSlideListener;
    private final OnDeleteListener onDeleteListener;

    public SlideAdapter(Context context, List<MessageItem> items, LayoutInflater inflater,
                        SlidingDeleteSlideView.OnSlideListener onSlideListener, OnDeleteListener onDeleteListener) {
        this.context = context;
        this.items = items;
        this.onSlideListener = onSlideListener;
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SlidingDeleteSlideView slideView;
        TextView[] lines;
        if (convertView == null) {
            slideView = new SlidingDeleteSlideView(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setBackgroundColor(Color.WHITE);
            // 12 dp converted to pixels with the screen density, e.g. 12 * 2.0 = 24 px on a
            // density-2 screen; the cast truncates any fraction.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            content.setPadding(pad, pad, pad, pad);
            lines = new TextView[2];
            for (int i = 0; i < lines.length; i++) {
                lines[i] = new TextView(context);
                lines[i].setTextColor(i == 0 ? Color.BLACK : Color.GRAY);
                content.addView(lines[i]);
            }
            slideView.setContentView(content);
            // The two TextViews are stored as the row's tag so that a recycled row can be refilled
            // without searching its children again.
            slideView.setTag(lines);
        } else {
            slideView = (SlidingDeleteSlideView) convertView;
            lines = (TextView[]) slideView.getTag();
        }
        MessageItem item = items.get(position);
        lines[0].setText("订单号：" + item.getTitle() + "    " + statusText(item.getMsg()));
        lines[1].setText(item.getHPHM() + "    " + item.getTime());
        // A recycled row may still be scrolled open from the item it showed before; scrolling back
        // to 0 makes it appear closed for the new position.
        slideView.scrollTo(0, 0);
        slideView.setOnSlideListener(onSlideListener);
        // The click listener is replaced on every bind so that it reports this call's position,
        // not the position the recycled row first showed.
        slideView.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteListener.onDelete(slideView, position);
            }
        });
        return slideView;
    }

    /** 订单状态，与罚单详情（JRFDXQ_Information）的说法一致 */
    private static String statusText(String status) {
        if ("1".equals(status)) {
            return "处理中";
        } else if ("2".equals(status)) {
            return "处理完成";
        } else if ("4".equals(status)) {
            return "退款中";
        } else if ("5".equals(status)) {
            return "已退款";
        }
        return status;
    }
}
