/*
 * Blocks every swipe by refusing both to intercept and to handle touches, so pages change only
 * through setCurrentItem, while views inside a page still receive their own touch events.
 */
package com.app.jxt.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动的 ViewPager：页面只由底部标签（setCurrentItem）切换，
 * 这样需要登录的标签页不会被滑进去。
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
