/*
 * The Wi-Fi connection as the device reports it: whether Wi-Fi is on and connected, the network's
 * name, this device's address, MAC and prefix length, and the gateway's address.
 */
package com.security.phonesecuritymaster.wifimanager.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import core.common.util.app.AppContext;

import java.net.UnknownHostException;

public class WifiHelper {
    private final Context context;
    private final WifiManager wifiManager;

    public WifiHelper(Context context) {
        this.context = context;
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    public boolean isWifiConnected() {
        NetworkInfo wifi = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifi != null && wifi.isConnected();
    }

    public WifiInfo getWifiInfo() {
        return wifiManager.getConnectionInfo();
    }

    /** The network's name without the quotes that the platform puts around it. */
    public String getSsid() {
        return getWifiInfo().getSSID().replace("\"", "");
    }

    public String getMacAddress() {
        return getWifiInfo().getMacAddress();
    }

    /** This device's address as a number whose highest byte is the first part of the address. */
    public <T> T getIpAddress(Class<T> type) throws UnknownHostException {
        int address = getWifiInfo().getIpAddress();
        if (address == 0) {
            throw new UnknownHostException("No Wi-Fi address");
        }
        return type.cast(Integer.reverseBytes(address));
    }

    /** The length of the network prefix, from the netmask that DHCP gave. */
    public int getPrefixLength() {
        return Integer.bitCount(wifiManager.getDhcpInfo().netmask);
    }

    public String getGatewayIp() {
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        return Formatter.formatIpAddress(dhcp.gateway);
    }

    /** This device's Wi-Fi address, dotted. */
    public static String getDeviceIp() {
        return Formatter.formatIpAddress(new WifiHelper(AppContext.appContext).getWifiInfo().getIpAddress());
    }

    public static class WifiInfoException extends Exception {
    }
}
