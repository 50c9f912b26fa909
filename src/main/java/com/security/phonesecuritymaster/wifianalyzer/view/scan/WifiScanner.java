/*
 * Scans for access points and tells every registered listener of the results in both bands,
 * strongest first, with the access point this device is connected to. While resumed it scans again
 * every ScanConfig.SCAN_INTERVAL_MS.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.scan;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.format.Formatter;

import com.security.phonesecuritymaster.wifianalyzer.state.StateStore;
import com.security.phonesecuritymaster.wifianalyzer.view.model.AccessPoint;
import com.security.phonesecuritymaster.wifianalyzer.view.model.Connection;
import com.security.phonesecuritymaster.wifianalyzer.view.model.ScanResults;
import com.security.phonesecuritymaster.wifianalyzer.view.model.WifiDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Update asks for a scan and then at once reads the results the system holds, since startScan only
 * starts one. It builds an AccessPoint per result and marks the one whose BSSID matches the
 * current connection. It sorts them by level, strongest first. If no result matched, it makes a
 * placeholder from the connection info. The same ScanResults goes to every listener. The periodic
 * runnable reposts itself on the handler until pause removes it.
 */
public class WifiScanner {
    private final WifiManager wifiManager;
    private final Handler handler;
    private final ScanConfig scanConfig;
    private final List<ScanListener> listeners = new ArrayList<>();
    /**
     * Runs update on the handler's thread and then schedules itself again, which makes the
     * repeated scanning.
     */
    private final Runnable periodicScan = new Runnable() {
        @Override
        public void run() {
            update();
            handler.postDelayed(this, ScanConfig.SCAN_INTERVAL_MS);
        }
    };

    public WifiScanner(WifiManager wifiManager, Handler handler, StateStore stateStore, ScanConfig scanConfig) {
        this.wifiManager = wifiManager;
        this.handler = handler;
        this.scanConfig = scanConfig;
    }

    /**
     * A listener that is already present is ignored, so it is told of each scan only once.
     */
    public void register(ScanListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(ScanListener listener) {
        listeners.remove(listener);
    }

    /** The first scan, once the analyzer is set up. */
    public void initialize() {
        update();
    }

    public void update() {
        wifiManager.startScan();
        WifiInfo info = wifiManager.getConnectionInfo();
        // Null when there is no connection info, which then matches no BSSID.
        String connectedBssid = info == null ? null : info.getBSSID();
        List<AccessPoint> accessPoints = new ArrayList<>();
        AccessPoint connected = null;
        List<ScanResult> results = wifiManager.getScanResults();
        // A null result list is treated as empty, so listeners still get a (possibly empty)
        // update.
        for (ScanResult result : results == null ? new ArrayList<ScanResult>() : results) {
            boolean isConnected = result.BSSID != null && result.BSSID.equals(connectedBssid);
            // ScanResult width codes 0 to 3 shift 20 to 20, 40, 80 and 160 MHz; 80+80 is taken as
            // 80 rather than 20 << 4 = 320.
            int width = result.channelWidth == ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ ? 80 : 20 << result.channelWidth;
            // Wider channels use centerFreq0 when it is set. An 80 MHz access point at 5180 with
            // centre 5210 then covers 5170 to 5250, while 20 MHz uses the primary frequency.
            int centre = width > 20 && result.centerFreq0 > 0 ? result.centerFreq0 : result.frequency;
            AccessPoint accessPoint = new AccessPoint(result.SSID, result.BSSID, result.capabilities,
                    new WifiDetails(result.level, result.frequency, centre, width), isConnected ? connection(info) : Connection.EMPTY);
            if (isConnected) {
                connected = accessPoint;
            }
            accessPoints.add(accessPoint);
        }
        // Descending by level, so −50 dBm comes before −70 dBm.
        accessPoints.sort((first, second) -> second.getDetails().getLevel() - first.getDetails().getLevel());
        if (connected == null) {
            // getSSID returns the name in double quotes, and these are removed.
            String ssid = info == null || info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
            // The placeholder has an empty BSSID and Connection.EMPTY, with level and frequency of
            // 0 when there is no info.
            connected = new AccessPoint(ssid, "", "", new WifiDetails(info == null ? 0 : info.getRssi(), info == null ? 0 : info.getFrequency()), Connection.EMPTY);
        }
        ScanResults scanResults = new ScanResults(accessPoints, connected);
        // Loops over a copy, so a listener may register or unregister while being notified.
        for (ScanListener listener : new ArrayList<>(listeners)) {
            listener.onWifiUpdate(scanResults);
        }
    }

    private static Connection connection(WifiInfo info) {
        // An address of 0 becomes an empty string; otherwise it is formatted as dotted IPv4.
        return new Connection(info.getIpAddress() == 0 ? "" : Formatter.formatIpAddress(info.getIpAddress()), info.getLinkSpeed());
    }

    public void pause() {
        handler.removeCallbacks(periodicScan);
    }

    public void resume() {
        // Removing first keeps a repeated resume from starting a second scan loop.
        handler.removeCallbacks(periodicScan);
        handler.post(periodicScan);
    }
}
