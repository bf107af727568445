// Stand-in for the AMap navigation SDK, which can't be had here: the kind of route.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
