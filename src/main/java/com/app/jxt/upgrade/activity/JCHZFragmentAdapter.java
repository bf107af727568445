/*
 * A FragmentPagerAdapter whose page count and pages are read straight from the list passed to its
 * constructor.
 */
package com.app.jxt.upgrade.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages come straight from the given list of fragments.
 */
public class JCHZFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so later changes to the caller's list change what getItem and getCount
     * return.
     */
    private final List<Fragment> fragments;

    public JCHZFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
