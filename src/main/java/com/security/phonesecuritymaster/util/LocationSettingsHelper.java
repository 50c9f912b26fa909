/*
 * Tells whether location is turned on in the device's settings.
 */
package com.security.phonesecuritymaster.util;

import android.content.Context;
import android.location.LocationManager;

public class LocationSettingsHelper {
    private final Context context;

    public LocationSettingsHelper(Context context) {
        this.context = context;
    }

    public void checkLocationSettings(LocationCallback callback) {
        // The callback runs right away on the caller's thread, before this method returns, with
        // the current setting.
        callback.onLocationSettings(((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled());
    }

    public interface LocationCallback {
        void onLocationSettings(boolean locationEnabled);
    }
}
