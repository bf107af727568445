// Stand-in for the AMap navigation SDK, which can't be had here: a position during navigation.
// No navigation runs here, so none is ever made.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
