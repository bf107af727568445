/*
 * An EditText that listens to its own focus and text changes so it can show a clear icon as its
 * right compound drawable only while it is focused and not empty. Lifting a touch inside that
 * icon's area empties the field. It also builds the shake animation that PasswordEditText reuses.
 */
package com.app.jxt.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点它清空；输入有误时可左右抖动。
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    private final Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing the editTextStyle attribute keeps the normal EditText look when the layout gives
        // no style.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set. The icon is
        // 1.2 times the text size, for example 40 px text gives a 48 px icon.
        clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        // The view registers itself as the focus listener. A later setOnFocusChangeListener call
        // replaces it and stops the icon from reacting to focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable. The hit area runs from where the total right padding
        // (icon plus padding) begins to where the plain right padding begins, which is the icon's
        // column.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < getWidth() - getPaddingRight()) {
            // Clearing the text triggers onTextChanged, which hides the icon. The event still goes
            // to super so normal cursor and focus handling happen.
            setText("");
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && getText().length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        // The left, top and bottom drawables are kept, and only the right slot changes.
        setCompoundDrawables(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // This runs for every change, including setText from code. The hasFocus check keeps the
        // icon hidden when text is set while the field is unfocused.
        setClearIconVisible(hasFocus() && s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /** 左右抖动，提示输入有误 */
    public void startShakeAnimation() {
        startAnimation(shakeAnimation());
    }

    /**
     * Package-private and static so PasswordEditText gets the same shake, with a new instance on
     * each call.
     */
    static Animation shakeAnimation() {
        // CycleInterpolator(5) swings the 10 px shift as a sine over five full cycles in 1000 ms.
        // The view moves between -10 and +10 px and ends back at 0.
        Animation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setInterpolator(new CycleInterpolator(5));
        shake.setDuration(1000);
        return shake;
    }
}
