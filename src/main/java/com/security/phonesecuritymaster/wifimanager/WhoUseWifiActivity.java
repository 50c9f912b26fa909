/*
 * Scans the local subnet for devices and sorts each one it finds into either a known-devices list
 * or a strangers list. scanDevices checks Wi-Fi, clears both lists and starts
 * NetworkHelper.scanSubnet with this activity as the WifiScanCallback. Progress reaches the UI
 * through runOnUiThread and found devices through mainHandler. Each device is compared with the
 * gateway IP and with RouterDeviceDatabase to pick its list, and refreshCounts redraws the counters
 * and section visibility. scanFinished stops the refresh button from starting a scan while one is
 * running.
 */
package com.security.phonesecuritymaster.wifimanager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.HostAdapter;
import ads.AdManager;
import app.databinding2.ActivityWhoUseWifiBinding;
import app.scan.result.MacVendorLookup;
import ui.BaseToolbarActivity;
import app.lib.net.util.NetworkHelper;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;
import com.security.phonesecuritymaster.wifimanager.database.RouterDeviceDatabase;
import com.security.phonesecuritymaster.wifimanager.listener.WifiScanCallback;
import com.security.phonesecuritymaster.wifimanager.network.WifiHelper;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class WhoUseWifiActivity extends BaseToolbarActivity implements WifiScanCallback {
    ActivityWhoUseWifiBinding binding;
    public RouterDeviceDatabase deviceDatabase;

    /**
     * devices and strangers are the backing lists of devicesAdapter and strangersAdapter; in the
     * shown code they are changed only on the main thread.
     */
    public List<MacVendorLookup> devices = new ArrayList<>();
    public List<MacVendorLookup> strangers = new ArrayList<>();

    public HostAdapter strangersAdapter;
    public HostAdapter devicesAdapter;
    public WifiHelper wifiHelper;
    /**
     * True when no scan is running. scanDevices sets it to false, and onScanComplete or a failed
     * Wi-Fi check sets it back to true.
     */
    boolean scanFinished = true;

    /**
     * Static so that other screens can ask for a redraw; onResume uses it once and onPause clears
     * it.
     */
    public static boolean needsRefresh;
    private Handler mainHandler;

    public void scanDevices() throws WifiHelper.WifiInfoException {
        scanFinished = false;
        // Enabled is checked before connected, so with Wi-Fi off the disabled message always wins.
        if (!wifiHelper.isWifiEnabled()) {
            Toast.makeText(this.getApplicationContext(), getResources().getString(R.string.txt_wifi_disabled),
                    Toast.LENGTH_LONG).show();
            scanFinished = true;
            return;
        } else if (!wifiHelper.isWifiConnected()) {
            Toast.makeText(this.getApplicationContext(), getResources().getString(R.string.txt_msg_not_connected_wifi),
                    Toast.LENGTH_LONG).show();
            scanFinished = true;
            return;
        }

        // Both lists and both adapters are emptied and redrawn before scanning, so results of a
        // previous scan never mix with new ones.
        strangers.clear();
        devices.clear();
        strangersAdapter.clear();
        devicesAdapter.clear();
        strangersAdapter.notifyDataSetChanged();
        devicesAdapter.notifyDataSetChanged();
        refreshCounts();

        // The progress maximum is the number of usable host addresses in the subnet, 2^(32 −
        // prefix) − 2; a /24 network gives 256 − 2 = 254.
        binding.pbProgress.setMax((int) (Math.pow(2, (32 - wifiHelper.getPrefixLength())) - 2));
        binding.pbProgress.setProgress(0);
        try {
            binding.txtGatewayName.setText(wifiHelper.getSsid());

            try {
                Integer deviceIp = wifiHelper.getIpAddress(Integer.class);
                // The scan starts from the address returned by getIpAddress and the prefix length,
                // and its results arrive through the WifiScanCallback methods below.
                NetworkHelper.scanSubnet(deviceIp.intValue(), wifiHelper.getPrefixLength(), 150, this);
            } catch (UnknownHostException uhe) {
                Toast.makeText(this.getApplicationContext(), getResources().getString(R.string.txt_msg_not_connected_wifi),
                        Toast.LENGTH_LONG).show();
                scanFinished = true;
                return;
            }
        } catch (Exception e) {
            // A sweep that could not start leaves the refresh free to try again.
            scanFinished = true;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_who_use_wifi);
        binding.setActivity(this);
        setupToolbar(true, getResources().getString(R.string.txt_who_is));

        deviceDatabase = new RouterDeviceDatabase(this.getApplicationContext());

        wifiHelper = new WifiHelper(this.getApplicationContext());
        mainHandler = new Handler(Looper.getMainLooper());

        // Both lists are still empty here, so the label starts at 0 followed by the device-on-wifi
        // text.
        String no_of_hosts = String.format("%d%s", strangers.size() + devices.size(), getString(R.string.txt_device_on_wifi));
        binding.txtNoOfHost.setText(no_of_hosts);

        binding.rvKnown.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvKnown.setNestedScrollingEnabled(false);
        binding.rvKnown.setHasFixedSize(false);
        binding.rvStranger.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvStranger.setNestedScrollingEnabled(false);
        binding.rvStranger.setHasFixedSize(false);

        strangersAdapter = new HostAdapter(WhoUseWifiActivity.this, strangers);
        devicesAdapter = new HostAdapter(WhoUseWifiActivity.this, devices);

        // rvKnown gets devicesAdapter and rvStranger gets strangersAdapter; each RecyclerView
        // shows whichever list its adapter wraps.
        binding.rvKnown.setAdapter(devicesAdapter);
        binding.rvStranger.setAdapter(strangersAdapter);

        refreshCounts();
        try {
            // A scan starts as soon as the screen opens, and a WifiInfoException is only printed.
            scanDevices();
        } catch (WifiHelper.WifiInfoException e) {
            e.printStackTrace();
        }
        AdManager.showBanner(this, binding.includedBanner.adView);

        AdManager.showInterstitial(this);
    }

    /**
     * Redraws both counters and switches the section views on or off. The devices block runs last,
     * so lvDevice and lottieProgress end up following the devices list alone; with 2 strangers and
     * 0 devices, the progress animation stays visible.
     */
    public void refreshCounts() {
        int nstr = strangers.size();
        int ndev = devices.size();

        binding.txtNoOfHostKnown.setText(String.format("%d Stranger Devices", nstr));
        String tstr = (nstr + ndev) + " Devices on this WIFI";
        binding.txtNoOfHost.setText(tstr);

        if (strangers.size() == 0) {
            binding.txtStranger.setVisibility(View.GONE);
            binding.lvDevice.setVisibility(View.GONE);
            binding.lottieProgress.setVisibility(View.VISIBLE);
        } else {
            binding.txtStranger.setVisibility(View.VISIBLE);
            binding.lvDevice.setVisibility(View.VISIBLE);
            binding.lottieProgress.setVisibility(View.GONE);
        }

        if (devices.size() == 0) {
            binding.txtKnown.setVisibility(View.GONE);
            binding.lvDevice.setVisibility(View.GONE);
            binding.lottieProgress.setVisibility(View.VISIBLE);
        } else {
            binding.txtKnown.setVisibility(View.VISIBLE);
            binding.lottieProgress.setVisibility(View.GONE);
            binding.lvDevice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScanProgress(int step) {
        // Progress can arrive from the scanner's thread, so the increment is moved to the UI
        // thread.
        this.runOnUiThread(() -> {
            binding.pbProgress.incrementProgressBy(step);
        });
    }

    @Override
    public void onScanComplete(boolean finished) {
        // Only lets the refresh button start a new scan; the finished flag is not read.
        scanFinished = true;
    }

    @Override
    public <T extends Throwable> void onScanError(T error) {
        // Errors are shown as a toast, posted through the main-thread handler.
        mainHandler.post(() -> {
            NetworkHelper.showToast(getApplicationContext(), error.getLocalizedMessage());
        });
    }

    @Override
    public void onDeviceFound(MacVendorLookup macVendorLookup) {
        try {
            mainHandler.post(() -> {
                try {
                    HostAdapter adapter = null;
                    // When the found device is the gateway, a row for this phone, built from its
                    // own IP and MAC, is added together with the gateway, so this one callback
                    // adds two entries.
                    if (macVendorLookup.getIpAddress().equalsIgnoreCase(wifiHelper.getGatewayIp())) {
                        MacVendorLookup self = new MacVendorLookup(WifiHelper.getDeviceIp(), wifiHelper.getMacAddress());
                        devices.add(self);
                        devices.add(macVendorLookup);
                        devicesAdapter.addHost(self);
                        adapter = devicesAdapter;
                    } else if (deviceDatabase.hasMacId(macVendorLookup.getMacAddress())) {
                        devices.add(macVendorLookup);
                        adapter = devicesAdapter;
                    } else {
                        strangers.add(macVendorLookup);
                        adapter = strangersAdapter;
                    }

                    // Runs for every branch, so each found device itself reaches exactly one
                    // adapter.
                    adapter.addHost(macVendorLookup);


                    refreshCounts();
                    // Both adapters are notified for every device, whichever list changed.
                    strangersAdapter.notifyDataSetChanged();
                    devicesAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public void onClick(View v) {
        if (v.getId() == R.id.imgRefresh) {
            // A tap while a scan is running only shows a toast and does not start another scan.
            if (scanFinished) {
                try {
                    scanDevices();
                } catch (WifiHelper.WifiInfoException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this.getApplicationContext(), Constants.SCAN_PROGRESS, Toast.LENGTH_LONG).show();
            }
        }

    }

    private final Handler uiHandler = new Handler();

    @Override
    public void onDestroy() {
        // Drops any messages still queued on uiHandler before the activity is torn down.
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        needsRefresh = false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If another screen set needsRefresh, both lists are redrawn once and the flag is cleared;
        // the null checks cover a resume before the adapters exist.
        if (needsRefresh) {
            if (strangersAdapter != null && devicesAdapter != null) {
                strangersAdapter.notifyDataSetChanged();
                devicesAdapter.notifyDataSetChanged();
            }
            needsRefresh = false;
        }
    }


}
