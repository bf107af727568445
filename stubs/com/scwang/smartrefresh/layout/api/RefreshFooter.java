// Stand-in for SmartRefreshLayout 1.0.x, which no registry serves for this code: the view shown
// below the content on a pull up.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows or clears "no more data"; returns whether the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
