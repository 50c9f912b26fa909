/*
 * Logs the start and result of a memory clean for StartRepairActivity, and on the progress
 * callback clears the activity's processManager reference so the finished manager is dropped.
 */
package com.security.phonesecuritymaster.ui;

import android.util.Log;

import app.process.monitor.MemoryCallback;

class CleanResultListener implements MemoryCallback {
    final StartRepairActivity activity;

    CleanResultListener(final StartRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        Log.d(activity.logTag, "Clean started");
    }

    @Override
    public void onProgress(final long availableRam, final long totalRam) {
        Log.d(activity.logTag, String.format("Clean finished, available RAM: %dMB, total RAM: %dMB", availableRam, totalRam));
        activity.processManager = null;
    }
}
