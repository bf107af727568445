// Stand-in for SmartRefreshLayout 1.0.x, which no registry serves for this code: the plain pull-down
// header, a spinner and a line of text.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Unlike the library's ClassicsHeader, this one shows no arrow and no last-update time line, only
 * the spinner and title.
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        titleText.setText("下拉可以刷新");
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        showProgress(false);
        titleText.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                titleText.setText("释放立即刷新");
                break;
            case RefreshReleased:
            case Refreshing:
                titleText.setText("正在刷新...");
                break;
        }
    }
}
