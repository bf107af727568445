/*
 * Builds in code a small rounded white dialog that explains how the late fee on a traffic fine is
 * added. It closes when the user taps the button text or touches outside it. The constructor sets
 * window options, and onCreate builds the views when the dialog is first shown.
 */
package com.app.jxt.upgrade.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 违法详情页“？”的说明：滞纳金（加处罚款）是怎么来的。点“我知道了”或框外关闭。
 */
public class DialogTen extends Dialog {

    public DialogTen(Context context) {
        super(context);
        // Window features must be requested before any content is set, so this call sits in the
        // constructor rather than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        // The padding is 20dp in pixels: at density 3 that is 60px, and half of it (30px) is used
        // for the bottom and inner gaps.
        int pad = (int) (20 * dp);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        layout.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("滞纳金说明");
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#222222"));
        title.setGravity(Gravity.CENTER);
        layout.addView(title);

        TextView content = new TextView(context);
        // By this text the fee grows by 3% of the fine each day and is capped at the fine. A fine
        // of 200 unpaid for 10 days adds 60, for 260 in total; after 40 days the fee stops at 200,
        // for 400 in total.
        content.setText("到期不缴纳罚款的，每日按罚款数额的百分之三加处罚款（滞纳金），加处罚款的数额不超出罚款的数额。合计金额为罚款金额与滞纳金之和。");
        content.setTextSize(14);
        content.setTextColor(Color.parseColor("#666666"));
        content.setPadding(0, pad / 2, 0, pad / 2);
        layout.addView(content);

        TextView ok = new TextView(context);
        ok.setText("我知道了");
        ok.setTextSize(16);
        ok.setTextColor(Color.parseColor("#136BF7"));
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, pad / 2, 0, pad / 2);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(ok);

        setContentView(layout);
        // Clears the default window background so that only the layout's own rounded background
        // shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
