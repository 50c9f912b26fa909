/*
 * Checks and requests the two location permissions that the app asks for at start, one at a time:
 * fine location with request code 7, then coarse location with request code 8; and the storage
 * permission that the junk cleaner needs, with request code 24.
 */
package com.security.phonesecuritymaster.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {
    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean hasPrimaryPermission() {
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public void requestPrimaryPermission() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 7);
    }

    public boolean hasSecondaryPermission() {
        return isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public void requestSecondaryPermission() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 8);
    }

    public boolean hasStoragePermission() {
        return isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestStoragePermission() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 24);
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
