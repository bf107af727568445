/*
 * Scales ViewPager pages so the centered page is full size and pages shrink toward 0.96 as they
 * move one page away.
 */
package com.app.jxt.upgrade.tools;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

public class CardTransformer implements ViewPager.PageTransformer {

    public static final float MAX_SCALE = 1f;
    public static final float MIN_SCALE = 0.96f;

    @Override
    @SuppressLint("NewApi")
    public void transformPage(View page, float position) {
        // Offsets beyond one page are clamped, so pages further away stay at the minimum scale.
        if(position<-1){
            position = -1;
        }else if(position>1){
            position = 1;
        }

        // Maps the offset to closeness: 0 becomes 1 and ±1 becomes 0; for example -0.5 gives 0.5,
        // so the scale is 0.96 + 0.04 × 0.5 = 0.98.
        if (position < 0) {
            position = 1 + position;
        } else {
            position = 1 - position;
        }
        //设置缩放
        float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * position;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
