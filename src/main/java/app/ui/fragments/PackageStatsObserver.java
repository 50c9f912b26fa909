/*
 * Receives the result of the reflective getPackageSizeInfo call and overwrites the AppInfo size,
 * first set from the APK file length, with cache plus code plus data bytes when the lookup
 * succeeded.
 */
package app.ui.fragments;

import android.content.pm.IPackageStatsObserver;

import android.content.pm.PackageStats;
import android.os.RemoteException;

import app.scan.result.AppInfo;

class PackageStatsObserver extends IPackageStatsObserver.Stub {

    final AppInfo appInfo;

    PackageStatsObserver(AppManagerFragment.AppScanTask task, AppInfo info) {
        this.appInfo = info;
    }

    @Override
    public void onGetStatsCompleted(PackageStats packageStats, boolean succeeded) throws RemoteException {
        if (succeeded) {
            appInfo.setSize(packageStats.cacheSize+packageStats.codeSize+ packageStats.dataSize);
        }
    }
}
