// Stand-in for SmartRefreshLayout 1.0.x, which no registry serves for this code: the view shown
// above the content on a pull down.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
