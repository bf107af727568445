// Stand-in for the AMap location SDK, which can't be had here: an Android Location with the
// province, city and address that Android's Geocoder gives for it ("" where it gives none).
package com.amap.api.location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import java.util.List;

public class AMapLocation extends Location {

    private String province = "";
    private String city = "";
    private String address = "";

    public AMapLocation(Location location) {
        super(location);
    }

    static AMapLocation from(Geocoder geocoder, Location location) {
        AMapLocation result = new AMapLocation(location);
        if (geocoder != null) {
            try {
                List<Address> found = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    result.province = orEmpty(a.getAdminArea());
                    result.city = orEmpty(a.getLocality());
                    result.address = orEmpty(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                }
            } catch (Exception e) {
                Log.w("AMapLocation", "no address: " + e);
            }
        }
        return result;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
