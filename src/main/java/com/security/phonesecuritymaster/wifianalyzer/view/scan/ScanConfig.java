/*
 * How the Wi-Fi scanner runs: with the analyzer's settings, a scan every SCAN_INTERVAL_MS while a
 * screen shows it.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.scan;

import com.security.phonesecuritymaster.wifianalyzer.AnalyzerSettings;

public class ScanConfig {
    static final long SCAN_INTERVAL_MS = 5000;
    private final AnalyzerSettings settings;

    public ScanConfig(AnalyzerSettings settings) {
        this.settings = settings;
    }
}
