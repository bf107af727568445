/*
 * A ListView that measures its full content height instead of scrolling within a limited one.
 */
package com.app.jxt.upgrade.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CXSJListView extends ListView {


    public CXSJListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CXSJListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CXSJListView(Context context) {
        super(context);
    }

    /**
     * MeasureSpec keeps the mode in the top two bits, so the size is shifted right by 2 to fit the
     * rest; AT_MOST with that huge size lets every row be measured.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //使 ListView 可以嵌套
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }

}
