// Stand-in for SmartRefreshLayout 1.0.x, which no registry serves for this code: how a header or
// footer moves (this layout moves them with the content).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
