/*
 * Pages a fixed list of views supplied by the caller. instantiateItem adds the view at a position
 * and returns that same view as its key, and destroyItem removes it, so views are reused rather
 * than rebuilt.
 */
package com.app.jxt.upgrade.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class Home2MenuAdapter extends PagerAdapter {


    private Context context;
    private List<View> views;

    public Home2MenuAdapter(Context context, List<View> views) {
        this.context = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    //	判断instantiateItem(ViewGroup, int)函数所返回来的Key与一个页面视图是否是 原先的那个
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position from the list rather than the passed object; both are the same view
        // while the list is unchanged.
        container.removeView(views.get(position));
    }

    //创建item
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }


}
