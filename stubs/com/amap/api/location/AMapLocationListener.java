// Stand-in for the AMap location SDK, which can't be had here: an Android LocationListener that
// also takes AMap fixes (null when no fix can be had).
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {

    void onLocationChanged(AMapLocation location);
}
