/*
 * Resizes a given view to the height of its window's visible display frame whenever a global
 * layout pass finds that height changed, such as when the soft keyboard opens or closes.
 * assistActivity only creates the helper, and the registered listener holds the only reference to
 * it.
 */
package com.app.jxt.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class AndroidBug {

    public static void assistActivity(View view) {
        new AndroidBug(view);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass with a nonzero visible height always sets the view's
     * height.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    private AndroidBug(View view) {
       this.mChildOfContent = view;
        this.mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // Read once and changed in place, so the view must already have layout params when it is
        // passed in.
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Only a change in height triggers requestLayout, which stops the layout pass this starts
        // from resizing again.
        if (usableHeightNow != usableHeightPrevious) {
                frameLayoutParams.height=usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Visible height, for example a frame with top 72 and bottom 1200 gives 1128 px.
        return (r.bottom - r.top);
    }
}
