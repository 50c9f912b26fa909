/*
 * Told of a Wi-Fi subnet sweep's progress, one step per address probed, of each device found, and
 * of its end or failure.
 */
package com.security.phonesecuritymaster.wifimanager.listener;

import app.scan.result.MacVendorLookup;

public interface WifiScanCallback {
    void onScanProgress(int step);

    void onScanComplete(boolean finished);

    <T extends Throwable> void onScanError(T error);

    void onDeviceFound(MacVendorLookup device);
}
