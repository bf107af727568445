// Stand-in for SmartRefreshLayout 1.0.x, which no registry serves for this code: what the layout
// calls on a header or footer as a pull goes on (the 1.0.x calls onPulling/onReleasing).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Once, when set on the layout: its natural height and how far it may be dragged. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** While the finger pulls: percent = offset / height. */
    void onPulling(float percent, int offset, int height, int maxDragHeight);

    /** When a pull short of the threshold is let go and springs back. */
    void onReleasing(float percent, int offset, int height, int maxDragHeight);

    /** When a pull past the threshold is let go. */
    void onReleased(RefreshLayout layout, int height, int maxDragHeight);

    /** When refreshing or loading starts. */
    void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

    /** When it ends; returns how many ms to stay shown. */
    int onFinish(RefreshLayout layout, boolean success);

    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /** On every change of the layout's state; layout.getState() is already newState. */
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
