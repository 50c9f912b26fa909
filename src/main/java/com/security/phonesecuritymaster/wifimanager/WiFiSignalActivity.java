/*
 * Shows details of the current Wi-Fi connection. A broadcast receiver, registered only between
 * onResume and onPause, reacts to network state changes by writing the SSID and MAC address and by
 * starting or stopping SignalStrengthUpdater on the shared handler. The activity also listens to
 * the app-wide WifiScanner, whose results fill in IP address, link speed, channel, frequency,
 * distance and capabilities of the connected access point. The scanner is paused and resumed
 * together with the activity.
 */
package com.security.phonesecuritymaster.wifimanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.ActivityWiFiSignalBinding;
import ui.BaseToolbarActivity;
import app.lib.net.util.NetworkHelper;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.wifianalyzer.WifiAnalyzerApp;
import com.security.phonesecuritymaster.wifianalyzer.view.model.AccessPoint;
import com.security.phonesecuritymaster.wifianalyzer.view.model.ScanResults;
import com.security.phonesecuritymaster.wifianalyzer.view.model.WifiDetails;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.ScanListener;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.WifiScanner;
import com.security.phonesecuritymaster.wifimanager.network.WifiHelper;

public class WiFiSignalActivity extends BaseToolbarActivity implements ScanListener {

    ActivityWiFiSignalBinding binding;

    WifiHelper wifiHelper;
    /**
     * Runs SignalStrengthUpdater tasks; losing the connection, turning Wi-Fi off, or onPause
     * removes all of its callbacks.
     */
    final Handler handler = new Handler();
    private WifiScanner scanner;

    /**
     * Receives NETWORK_STATE_CHANGED_ACTION in onCreate, before onResume registers the receiver
     * with it.
     */
    private final IntentFilter filter = new IntentFilter();
    private final BroadcastReceiver signalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // Broadcasts without a NetworkInfo extra are ignored.
            if (info == null) return;
            updateSignal(WiFiSignalActivity.this, info);
        }
    };


    /**
     * Static and takes the activity, so the receiver can hand over its state. A disconnected or
     * disabled network first stops all pending updates. The SSID line then shows, in order of
     * checks, the disabled message, the network name, or no connection.
     */
    static void updateSignal(WiFiSignalActivity activity,
                             NetworkInfo info) {
        boolean isWifiEnabled = activity.wifiHelper.isWifiEnabled();
        if (!info.isConnected() || !isWifiEnabled) {
            activity.handler.removeCallbacksAndMessages(null);
        }
        if (!isWifiEnabled) {
            activity.binding.txtSSId.setText(R.string.txt_wifi_disabled);
        } else if (info.isConnected()) {
            // A zero delay queues the updater to run as soon as the handler gets to it.
            activity.handler.postDelayed(new SignalStrengthUpdater(activity), 0);
            String ssid = activity.wifiHelper.getSsid();

            activity.binding.txtSSId.setText(String.format("%s", ssid));

            try {
                String mac = activity.wifiHelper.getMacAddress();
                activity.binding.txtMacAddress.setText(String.format("%s", mac));
            } catch (Exception e) {
                activity.binding.txtMacAddress.setText("-");
            }
        } else {
            activity.binding.txtSSId.setText(R.string.txt_no_wifi_connection);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_signal);
        binding.setActivity(this);
        setupToolbar(true, getResources().getString(R.string.txt_wifi_signal));

        // A new instance always has scanner null here, so it takes the app's shared scanner.
        if (scanner == null)
            scanner = WifiAnalyzerApp.wifiScanner;

        scanner.register(this);
        wifiHelper = new WifiHelper(this.getApplicationContext());

        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        AdManager.showBanner(this, binding.includedBanner.adView);

        AdManager.showInterstitial(this);
    }

    @Override
    protected void onDestroy() {
        // A closed screen no longer takes the shared scanner's results.
        scanner.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pausing the shared scanner, unregistering the receiver and clearing the handler mirror
        // onResume, so a paused screen gets no broadcasts and no pending updaters.
        WifiAnalyzerApp.wifiScanner.pause();
        super.onPause();
        unregisterReceiver(signalReceiver);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(signalReceiver, filter);
        WifiAnalyzerApp.wifiScanner.resume();
    }


    @Override
    public void onWifiUpdate(ScanResults scanResults) {
        // Every value below comes from the connected access point in the scan results.
        AccessPoint connectedAP = scanResults.getConnected();
        WifiDetails wifiDetails = connectedAP.getDetails();

        String ip = connectedAP.getConnection().getIpAddress();

        // With no IP address, both IP and speed are hidden; INVISIBLE keeps their space in the
        // layout.
        if (NetworkHelper.isEmpty(ip)) {
            binding.txtIpAddress.setVisibility(View.INVISIBLE);
            binding.txtSpeed.setVisibility(View.INVISIBLE);
        } else {
            binding.txtIpAddress.setVisibility(View.VISIBLE);
            binding.txtIpAddress.setText(ip);

            int speed = connectedAP.getConnection().getLinkSpeed();
            // An unknown link speed hides the speed; otherwise a value of 72 is shown as 72Mbps.
            if (speed != WifiInfo.LINK_SPEED_UNKNOWN) {
                binding.txtSpeed.setVisibility(View.VISIBLE);
                binding.txtSpeed.setText(String.format("%d%s", speed, "Mbps"));
            } else {
                binding.txtSpeed.setVisibility(View.INVISIBLE);
            }
        }

        binding.txtChannel.setText(String.format("%d", wifiDetails.getChannel().getNumber()));
        binding.txtFrequency.setText(String.format("%d%s", wifiDetails.getFrequency(), "MHz"));
        // Distance is shown with one decimal, so 3.46 becomes 3.5m.
        binding.txtDistance.setText(String.format("%.1fm", wifiDetails.getDistance()));
        binding.txtCapabilities.setText(connectedAP.getCapabilities());
        // Shows the channel's frequency span; for example, a start of 2412 and an end of 2432
        // become 2412 - 2432 MHz.
        binding.txtChannelFrequencyRange.setText(String.format("%d - %d %s", wifiDetails.getFrequencyStart(), wifiDetails.getFrequencyEnd(), "MHz"));
    }

}
