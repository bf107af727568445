/*
 * Draws its own switch in place of the button's default look: the background is removed, onMeasure
 * asks for 50 by 30 dp, and onDraw paints a pill-shaped track and a white knob from isChecked. A
 * click toggles through CompoundButton, whose setChecked is overridden here to redraw.
 */
package com.app.jxt.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关按钮：点击切换，开为蓝色轨道、滑块在右，关为灰色、滑块在左。
 */
public class SwitchButtonView extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButtonView(Context context) {
        this(context, null);
    }

    public SwitchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        // resolveSize keeps the 50 by 30 dp default unless the parent's spec is exact or smaller,
        // e.g. an exact 100 px width wins over the default.
        setMeasuredDimension(resolveSize((int) (50 * dp), widthMeasureSpec),
                resolveSize((int) (30 * dp), heightMeasureSpec));
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height, so the rounded ends of the track are full semicircles.
        float w = getWidth(), h = getHeight(), r = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(isChecked() ? Color.parseColor("#3c9ae2") : Color.parseColor("#dddddd"));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob is centred r in from the chosen end and shrunk by h/15 to leave a rim: at h =
        // 60, r is 30 and the knob radius is 26.
        canvas.drawCircle(isChecked() ? w - r : r, r, r - h / 15, paint);
    }
}
