// Stand-in for SmartRefreshLayout 1.0.x, which no registry serves for this code: what a listener
// may change on the layout that called it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableLoadMore(boolean enabled);
}
