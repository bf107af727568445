/*
 * Fragment whose onCreate makes the rl3 layout inside cenView2 visible and binds an AQuery helper
 * to that view. onCreateView returns the same cenView2 instance each time, first detaching it from
 * any earlier parent, because a view can belong to only one parent.
 */
package com.app.jxt.homeFragment.centab;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.app.jxt.R;
import com.app.jxt.ui.ProgressBarItem;

import java.util.Timer;

@SuppressLint("HandlerLeak")
public class centab3 extends Fragment{
    private AQuery aq;
    private Handler handler;
    private ProgressBarItem progressBarItem;
    private Timer timer;
    private View cenView2;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getLayoutInflater();
        ((RelativeLayout) cenView2.findViewById(R.id.rl3)).setVisibility(View.VISIBLE);
        aq = new AQuery(getActivity(),cenView2);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup parent = (ViewGroup) cenView2.getParent();
        if (parent != null) {
            // This empties the old parent of all its children, not only cenView2, and skips the
            // layout request that removeAllViews would trigger.
            parent.removeAllViewsInLayout();
        }
        return cenView2;
    }
}
