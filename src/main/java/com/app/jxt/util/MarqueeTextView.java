/*
 * A TextView that always reports itself as focused, so marquee scrolling, which Android runs only
 * on focused or selected views, keeps going without real focus. The three constructors pass
 * straight through to the superclass.
 */
package com.app.jxt.util;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

//跑马灯效果的TextView
public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context) {
        super(context);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
