// Stand-in for the AMap map SDK, which can't be had here: the type of a map's location source.
// The app only declares a field of the listener type, so it has no members.
package com.amap.api.maps;

public interface LocationSource {

    interface OnLocationChangedListener {
    }
}
