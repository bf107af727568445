// Stand-in for the AMap location SDK, which can't be had here: hands the requests on to Android's
// LocationManager ("lbs" is its network provider) and gives each fix to the listener as an
// AMapLocation, with province, city and address from Android's Geocoder where it has one. When
// updates can't be requested (no provider, no permission) the listener gets null, as for a failed fix.
package com.amap.api.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class LocationManagerProxy {

    private static LocationManagerProxy instance;

    private final LocationManager manager;
    private final Geocoder geocoder;
    private final Map<AMapLocationListener, LocationListener> listeners = new HashMap<AMapLocationListener, LocationListener>();

    private LocationManagerProxy(Context context) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.geocoder = Geocoder.isPresent() ? new Geocoder(context) : null;
    }

    /** The Geocoder that names the place of each fix (null where the platform has none). */
    public Geocoder getGeocoder() {
        return geocoder;
    }

    public static synchronized LocationManagerProxy getInstance(Context context) {
        if (instance == null) {
            instance = new LocationManagerProxy(context.getApplicationContext());
        }
        return instance;
    }

    public void requestLocationUpdates(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        removeUpdates(listener);
        String androidProvider = LocationProviderProxy.AMapNetwork.equals(provider) ? LocationManager.NETWORK_PROVIDER : provider;
        LocationListener forward = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(AMapLocation.from(geocoder, location));
            }
        };
        try {
            manager.requestLocationUpdates(androidProvider, minTime, minDistance, forward, Looper.getMainLooper());
            listeners.put(listener, forward);
        } catch (RuntimeException e) { // no such provider, or no location permission
            Log.w("LocationManagerProxy", "no location updates: " + e);
            listener.onLocationChanged((AMapLocation) null);
        }
    }

    public void removeUpdates(AMapLocationListener listener) {
        LocationListener forward = listeners.remove(listener);
        if (forward != null) {
            manager.removeUpdates(forward);
        }
    }

    /** Stops every update; the next getInstance starts afresh. */
    public void destory() {
        for (LocationListener forward : listeners.values()) {
            manager.removeUpdates(forward);
        }
        listeners.clear();
        synchronized (LocationManagerProxy.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
