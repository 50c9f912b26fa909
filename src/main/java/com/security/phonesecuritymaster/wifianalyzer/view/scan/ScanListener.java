/*
 * Told of every scan's results.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.scan;

import com.security.phonesecuritymaster.wifianalyzer.view.model.ScanResults;

public interface ScanListener {
    void onWifiUpdate(ScanResults scanResults);
}
