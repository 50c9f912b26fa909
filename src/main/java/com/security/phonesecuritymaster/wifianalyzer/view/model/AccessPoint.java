/*
 * One access point that a scan found: its network name and BSSID, its security capabilities, its
 * signal details, and this device's connection to it (empty when not connected).
 */
package com.security.phonesecuritymaster.wifianalyzer.view.model;

public class AccessPoint {
    private final String ssid;
    private final String bssid;
    private final String capabilities;
    private final WifiDetails details;
    private final Connection connection;

    public AccessPoint(String ssid, String bssid, String capabilities, WifiDetails details, Connection connection) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.capabilities = capabilities;
        this.details = details;
        this.connection = connection;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public WifiDetails getDetails() {
        return details;
    }

    public Connection getConnection() {
        return connection;
    }
}
