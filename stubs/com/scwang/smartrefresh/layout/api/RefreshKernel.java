// Stand-in for SmartRefreshLayout 1.0.x, which no registry serves for this code: the layout as
// handed to a header or footer when it is set up.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
