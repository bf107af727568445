/*
 * Builds a centred horizontal row in code alone: a small platform spinner followed by grey loading
 * text, padded 8 dp on its left so it keeps clear of the spinner. The one-argument constructor
 * calls the two-argument one, so creation from XML or from code gets the same setup.
 */
package com.app.jxt.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 网页加载中的提示：转圈加"正在加载..."。
 */
public class ProgressBarItem extends LinearLayout {

    public ProgressBarItem(Context context) {
        this(context, null);
    }

    public ProgressBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        TextView text = new TextView(context);
        text.setText("正在加载...");
        text.setTextColor(Color.GRAY);
        text.setPadding((int) (8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(text);
    }
}
