/*
 * Network information: the connection's type, this device's address, mask, gateway, DNS servers,
 * broadcast address, lease and DHCP server from DHCP; the network's id, name, BSSID, MAC, link
 * speed, signal and frequency from the Wi-Fi connection; then the external address and its
 * location, read from NetworkSettings.ipLocationUrl.
 */
package com.security.phonesecuritymaster.wifimanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.ActivityNetworkConfigurationBindingBase;
import app.scan.result.IpLocation;
import ui.BaseToolbarActivity;

import com.google.gson.Gson;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.NetworkSettings;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The header comment's type and subtype come from the active network, but all the addresses and
 * Wi-Fi figures below come from WifiManager, so they are filled in even when the active network is
 * mobile data.
 */
public class NetworkConfigurationActivity extends BaseToolbarActivity {
    ActivityNetworkConfigurationBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_configuration);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_network_information));

        // getActiveNetworkInfo returns null when no network is up; the type then reads "not
        // connected" and the subtype is left empty.
        NetworkInfo active = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        binding.txtConnectionType.setText(active == null ? getString(R.string.txt_not_connected) : active.getTypeName());
        binding.txtType.setText(active == null ? "" : active.getSubtypeName());
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        // DhcpInfo holds each address as an int with the first byte of the dotted form in the
        // lowest byte, which is the order Formatter.formatIpAddress expects.
        binding.txtInternalIp.setText(Formatter.formatIpAddress(dhcp.ipAddress));
        binding.txtMask.setText(Formatter.formatIpAddress(dhcp.netmask));
        binding.txtGateway.setText(Formatter.formatIpAddress(dhcp.gateway));
        binding.txtDnso.setText(Formatter.formatIpAddress(dhcp.dns1));
        binding.txtDnst.setText(Formatter.formatIpAddress(dhcp.dns2));
        binding.txtBroadcast.setText(Formatter.formatIpAddress(dhcp.ipAddress & dhcp.netmask | ~dhcp.netmask));
        // The lease duration is a count of seconds, put into the string resource as it is.
        binding.txtLeasae.setText(getString(R.string.txt_seconds_value, dhcp.leaseDuration));
        binding.txtServerAd.setText(Formatter.formatIpAddress(dhcp.serverAddress));
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        binding.txtNid.setText(String.valueOf(wifiInfo.getNetworkId()));
        // The platform returns a UTF-8 network name wrapped in double quotes; every quote is
        // stripped.
        binding.txtSsid.setText(wifiInfo.getSSID().replace("\"", ""));
        binding.txtBssid.setText(wifiInfo.getBSSID());
        binding.txtMacAd.setText(wifiInfo.getMacAddress());
        binding.txtSpeed.setText(getString(R.string.txt_mbps_value, wifiInfo.getLinkSpeed()));
        binding.txtSignal.setText(getString(R.string.txt_dbm_value, wifiInfo.getRssi()));
        binding.txtFrequency.setText(getString(R.string.txt_mhz_value, wifiInfo.getFrequency()));
        binding.txtHost.setText(Build.MODEL);
        binding.txtLocalhost.setText(InetAddress.getLoopbackAddress().getHostAddress());
        AdManager.showBanner(this, binding.bannerAdLayout.adView);

        // The animation stays visible until showLocation hides it, and showLocation runs whether
        // or not the lookup worked.
        binding.progressLottie.setVisibility(View.VISIBLE);
        // Android forbids network access on the main thread, so the location lookup runs on a
        // plain thread that is started here and not kept.
        new Thread(() -> {
            IpLocation location = null;
            // try-with-resources closes the stream. Any failure, whether a bad URL, no connection
            // or JSON that Gson cannot read, is only printed and leaves location null.
            try (Reader reader = new InputStreamReader(new URL(NetworkSettings.ipLocationUrl).openStream(), StandardCharsets.UTF_8)) {
                location = new Gson().fromJson(reader, IpLocation.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The lambda can capture only an effectively final local, so the result is copied once
            // the assignments are done.
            IpLocation found = location;
            // Views may only be changed on the UI thread, so the result is handed back there.
            runOnUiThread(() -> showLocation(found));
        }).start();
    }

    /**
     * If the result is null or its status is not "success", only the address field shows "not
     * found" and the other location fields keep their layout text.
     */
    private void showLocation(IpLocation location) {
        binding.progressLottie.setVisibility(View.GONE);
        if (location == null || !"success".equals(location.getStatus())) {
            binding.ipAddress.setText(R.string.txt_not_found);
            return;
        }
        binding.ipAddress.setText(location.getQuery());
        binding.txtOrg.setText(location.getOrganization());
        binding.txtCity.setText(location.getCity());
        binding.txtRegion.setText(location.getRegionName());
        binding.txtCountry.setText(location.getCountry());
        binding.txtTimeZone.setText(location.getTimezone());
        binding.txtCoordinates.setText(location.getLat() + ", " + location.getLon());
    }
}
