/*
 * This device's connection to an access point: its address and link speed; empty for an access
 * point that the device is not connected to.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.model;

import android.net.wifi.WifiInfo;

public class Connection {
    public static final Connection EMPTY = new Connection("", WifiInfo.LINK_SPEED_UNKNOWN);
    private final String ipAddress;
    private final int linkSpeed;

    public Connection(String ipAddress, int linkSpeed) {
        this.ipAddress = ipAddress;
        this.linkSpeed = linkSpeed;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /** The link speed in Mbps, WifiInfo.LINK_SPEED_UNKNOWN when unknown. */
    public int getLinkSpeed() {
        return linkSpeed;
    }

    public boolean isEmpty() {
        return this == EMPTY;
    }
}
