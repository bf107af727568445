/*
 * Keeps a table of page heights and resizes the pager to the height stored for the selected page.
 * Pages report their heights through addHeight. Both page switches and reports for the current
 * page then go through resetHeight.
 */
package com.app.jxt.upgrade.tools;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.ViewGroup;

/**
 * 首页新闻的 ViewPager：记下每页内容的高度，自身高度跟着当前页走，好放在 ScrollView 里。
 */
public class HpNewViewPager extends ViewPager {

    /**
     * Maps page index to height in pixels; a later call for the same index replaces the value.
     */
    private final SparseIntArray heights = new SparseIntArray();

    public HpNewViewPager(Context context) {
        this(context, null);
    }

    public HpNewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                resetHeight(position);
            }
        });
    }

    /**
     * 记下第 index 页的高度（像素）；是当前页时马上改变高度
     */
    public void addHeight(int index, int height) {
        heights.put(index, height);
        // Heights of other pages are only stored here and take effect when that page is selected.
        if (index == getCurrentItem()) {
            resetHeight(index);
        }
    }

    /**
     * 按第 index 页记下的高度设置自身高度
     */
    public void resetHeight(int index) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Nothing changes before the view has layout params or when no height is recorded for the
        // page, so the last applied height stays.
        if (params == null || heights.indexOfKey(index) < 0) {
            return;
        }
        params.height = heights.get(index);
        setLayoutParams(params);
    }
}
