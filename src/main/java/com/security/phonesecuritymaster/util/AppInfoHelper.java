/*
 * Looks up installed apps: the package names of the user's own apps (not system apps), and an
 * app's icon and label by package name. An unknown package gives no icon and its package name as
 * label.
 */
package com.security.phonesecuritymaster.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class AppInfoHelper {
    private final PackageManager packageManager;

    public AppInfoHelper(Context context) {
        packageManager = context.getPackageManager();
    }

    public List<String> getUserPackageNames() {
        List<String> packageNames = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                packageNames.add(info.packageName);
            }
        }
        return packageNames;
    }

    public Drawable getAppIcon(String packageName) {
        try {
            return packageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getAppLabel(String packageName) {
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
