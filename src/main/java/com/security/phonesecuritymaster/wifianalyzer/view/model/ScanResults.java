/*
 * The access points of one scan in both bands, strongest first, and the one this device is
 * connected to (a placeholder with an empty connection when it is connected to none).
 */
package com.security.phonesecuritymaster.wifianalyzer.view.model;

import java.util.List;

public class ScanResults {
    private final List<AccessPoint> accessPoints;
    private final AccessPoint connected;

    public ScanResults(List<AccessPoint> accessPoints, AccessPoint connected) {
        this.accessPoints = accessPoints;
        this.connected = connected;
    }

    public List<AccessPoint> getAccessPoints() {
        return accessPoints;
    }

    public AccessPoint getConnected() {
        return connected;
    }
}
