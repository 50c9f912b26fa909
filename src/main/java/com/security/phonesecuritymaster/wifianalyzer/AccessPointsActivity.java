/*
 * Signal strength screen: it registers with the shared WifiScanner, shows the connected network's
 * SSID, IP address, link speed and channel in onWifiUpdate, and lists access points through
 * AccessPointAdapter. Pull-to-refresh asks the scanner for an update. Scanning pauses and resumes
 * with the activity lifecycle. updateWifiCounts splits a scan's access points into 2.4 GHz and 5
 * GHz counts by frequency.
 */
package com.security.phonesecuritymaster.wifianalyzer;

import android.net.wifi.WifiInfo;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.AdManager;
import app.databinding2.AbstractAccessPointsBinding;
import ui.BaseToolbarActivity;
import app.lib.net.util.NetworkHelper;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.wifianalyzer.view.AccessPointAdapter;
import com.security.phonesecuritymaster.wifianalyzer.view.model.AccessPoint;
import com.security.phonesecuritymaster.wifianalyzer.view.model.ScanResults;
import com.security.phonesecuritymaster.wifianalyzer.view.model.WifiDetails;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.ScanListener;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.WifiScanner;

public class AccessPointsActivity extends BaseToolbarActivity implements ScanListener, AccessPointAdapter.AccessPointListener, SwipeRefreshLayout.OnRefreshListener {

    private WifiScanner scanner;
    AbstractAccessPointsBinding binding;
    AccessPointAdapter adapter;

    /**
     * Caches the static WifiAnalyzerApp.wifiScanner on first use; that field must be set before
     * this activity is created or this returns null.
     */
    private WifiScanner getScanner() {
        if (scanner == null) {
            scanner = WifiAnalyzerApp.wifiScanner;
        }
        return scanner;
    }

    @Override
    public void onRefresh() {
        // The spinner is turned off again right after update is called, and updateWifiCounts also
        // clears it if it is still showing.
        binding.swipeRefresh.setRefreshing(true);
        getScanner().update();
        binding.swipeRefresh.setRefreshing(false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.analyzer_access_points_content);
        binding.setActivity(this);

        setupToolbar(true, this.getResources().getString(R.string.txt_signal_strength));
        // Registering makes this activity a scan listener, so onWifiUpdate receives later results.
        getScanner().register(this);
        binding.swipeRefresh.setOnRefreshListener(this);

        // The adapter is given the scanner and this activity as its AccessPointListener.
        adapter = new AccessPointAdapter(this, getScanner(), this);
        binding.accessPointsList.setAdapter(adapter);
        AdManager.showBanner(this, binding.bannerAdLayout.adView);
    }

    @Override
    protected void onDestroy() {
        // A closed screen no longer takes the shared scanner's results.
        WifiAnalyzerApp.wifiScanner.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses the shared scanner while the screen is not visible; onResume resumes it.
        WifiAnalyzerApp.wifiScanner.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiAnalyzerApp.wifiScanner.resume();

    }

    public void updateWifiCounts(ScanResults results) {
        // Clears a refresh spinner still running from onRefresh.
        if (binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
        int totalCount = results.getAccessPoints().size();
        int count24Ghz = 0;
        int count5Ghz = 0;
        for (int i = 0; i < totalCount; i++) {
            AccessPoint ap = results.getAccessPoints().get(i);
            int freq = ap.getDetails().getFrequency();
            // Frequencies are in MHz: 2437 counts as 2.4 GHz, 5180 as 5 GHz, and a value in
            // neither range, such as 5900, is counted only in the total.
            if (freq >= 2412 && freq <= 2484) {
                count24Ghz++;
            } else if (freq >= 5170 && freq <= 5825) {
                count5Ghz++;
            }
        }
        binding.totalText.setText(String.format("WiFi: %d", totalCount));
        binding.text2Ghz.setText(String.format("2.4Ghz: %d", count24Ghz));
        binding.text5Ghz.setText(String.format("5Ghz: %d", count5Ghz));
    }

    @Override
    public void onWifiUpdate(ScanResults latestConnections) {
        // getConnected must not return null, since its details and connection are read without a
        // check.
        AccessPoint myWifi = latestConnections.getConnected();
        WifiDetails details = myWifi.getDetails();

        binding.ssidText.setText(String.format("%s", myWifi.getSsid()));
        String ipAddress = myWifi.getConnection().getIpAddress();
        // While there is no IP address, both the IP and the speed fields show "Finding...".
        if (NetworkHelper.isEmpty(ipAddress)) {
            binding.ipText.setText("Finding...");
            binding.speedText.setText("Finding...");
        } else {
            binding.ipText.setText(ipAddress);
            int speed = myWifi.getConnection().getLinkSpeed();
            // An unknown link speed is shown as "Finding..." and any other value as, for example,
            // "72Mbps".
            if (speed != WifiInfo.LINK_SPEED_UNKNOWN) {
                binding.speedText.setText(String.format("%d%s", speed, "Mbps"));
            } else {
                binding.speedText.setText("Finding...");
            }
        }
        // Shows the channel number with the frequency in brackets, for example "6(2437MHz)".
        binding.infoChannelText.setText(String.format("%d(%d%s)", details.getChannel().getNumber(), details.getFrequency(), "MHz"));

    }
}
