/*
 * Resizes the first child of an activity's content FrameLayout when the soft keyboard appears or
 * hides, using global layout callbacks. On each change in the visible frame's bottom edge, it
 * compares that edge with the root view's full height. A gap larger than a quarter of the root
 * height counts as the keyboard being shown, and the child is cut to the visible bottom. Otherwise
 * the child is restored to the full root height.
 */
package com.app.jxt.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBugTreeObserverWorkaround {

	public static void assistActivity(Activity activity) {
		new AndroidBugTreeObserverWorkaround(activity);
	}

	private View mChildOfContent;
	private int usableHeightPrevious;
	private FrameLayout.LayoutParams frameLayoutParams;

	private AndroidBugTreeObserverWorkaround(Activity activity) {
		// Needs setContentView to have run first, so that content has a child at index 0.
		FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
		mChildOfContent = content.getChildAt(0);
		mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				possiblyResizeChildOfContent();
			}
		});
		frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent
				.getLayoutParams();
	}

	private void possiblyResizeChildOfContent() {
		int usableHeightNow = computeUsableHeight();
		if (usableHeightNow != usableHeightPrevious) {
			int usableHeightSansKeyboard = mChildOfContent.getRootView()
					.getHeight();
			int heightDifference = usableHeightSansKeyboard
					- usableHeightNow;
			// Example: root 1920 and visible bottom 1000 give a difference of 920, which is over
			// 480, so the height becomes 1000; a bottom of 1800 gives 120, so the height becomes
			// 1920.
			if (heightDifference > (usableHeightSansKeyboard / 4)) {
				// keyboard probably just became visible
				frameLayoutParams.height = usableHeightSansKeyboard
						- heightDifference;
			} else {
				// keyboard probably just became hidden
				frameLayoutParams.height = usableHeightSansKeyboard;
			}
			mChildOfContent.requestLayout();
			usableHeightPrevious = usableHeightNow;
		}
	}

	private int computeUsableHeight() {
		Rect r = new Rect();
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		// Returns the bottom edge, not bottom minus top, so that it can be compared with the full
		// root height, which includes the status bar area.
		return (r.bottom );
	}
}
