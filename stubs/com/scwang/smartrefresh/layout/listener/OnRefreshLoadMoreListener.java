// Stand-in for SmartRefreshLayout 1.0.x, which no registry serves for this code.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
