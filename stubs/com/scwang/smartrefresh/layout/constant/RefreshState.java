// Stand-in for SmartRefreshLayout 1.0.x, which no registry serves for this code: the states of a
// pull, a refresh and a load.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh, ReleaseToRefresh, RefreshReleased, Refreshing,
    PullUpToLoad, ReleaseToLoad, LoadReleased, Loading
}
