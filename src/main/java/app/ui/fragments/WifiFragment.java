/*
 * Shows a Wi-Fi dashboard with three live parts: a two-line chart of download and upload rates fed
 * by a TrafficMonitor, a status line driven by network-state broadcasts, and a signal gauge
 * refreshed by RssiPoller on the shared handler. J builds the chart and starts the monitor. R
 * attaches the traffic listener and the receiver, and P detaches both and clears the handler, so
 * the two calls must stay paired. Traffic samples reach updateSpeed on the UI thread, and tool
 * taps open the matching screen.
 */
package app.ui.fragments;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import ui.RateFormatFragment;
import app.databinding2.FragmentWifiBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.IpToolsMainActivity;
import com.security.phonesecuritymaster.ui.SpeedActivity;
import com.security.phonesecuritymaster.util.ConnectivityUtil;
import com.security.phonesecuritymaster.util.CoordinateListener;
import com.security.phonesecuritymaster.util.LocationSettingsHelper;
import com.security.phonesecuritymaster.util.TrafficMonitor;
import com.security.phonesecuritymaster.wifianalyzer.WifiMasterActivity;
import com.security.phonesecuritymaster.wifimanager.NetworkConfigurationActivity;
import com.security.phonesecuritymaster.wifimanager.RouterPageActivity;
import com.security.phonesecuritymaster.wifimanager.RouterPasswordActivity;
import com.security.phonesecuritymaster.wifimanager.WhoUseWifiActivity;
import com.security.phonesecuritymaster.wifimanager.WiFiSignalActivity;
import com.security.phonesecuritymaster.wifimanager.network.NetworkInfo2;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WifiFragment extends RateFormatFragment {
    /**
     * Package-visible because RssiPoller reads the Wi-Fi info through it; it is only assigned in
     * J, so the receiver and the poller rely on J having run first.
     */
    NetworkInfo2 wifiHelper;
    /**
     * Download line built in J from downloadEntries; updateSpeed appends each received rate to it,
     * and the value passed to V is read from this set alone.
     */
    private c.b.a.a.c.h_2 downloadDataSet;
    private c.b.a.a.c.h_2 uploadDataSet;
    private TrafficMonitor trafficMonitor;
    /**
     * Shared x counter for both lines; updateSpeed pre-increments it once per sample.
     */
    private int dataIndex = 0;

    FragmentWifiBinding binding;

    private final IntentFilter intentFilter = new IntentFilter();


    /**
     * Runs the RSSI polling.
     */
    final Handler handler = new Handler();


    private final List<c.b.a.a.c.f_2> downloadEntries = new ArrayList<>();
    private final List<c.b.a.a.c.f_2> uploadEntries = new ArrayList<>();
    /**
     * Receives network state changes.
     * It's used to check if the connection state changed.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (networkInfo == null) return;
            boolean wifiIsEnabled = wifiHelper.isWifiEnabled();

            // RssiPoller reposts itself on this handler every 1500 ms, so clearing the handler is
            // what ends polling once the link drops or Wi-Fi is turned off.
            if (!networkInfo.isConnected() || !wifiIsEnabled)
                handler.removeCallbacksAndMessages(null);

            if (!wifiIsEnabled) {
                binding.statusText.setText(R.string.txt_wifi_disabled);
            } else if (networkInfo.isConnected()) {
                // A zero delay starts polling at once; every later round is scheduled by the
                // poller itself.
                handler.postDelayed(new RssiPoller(WifiFragment.this), 0);
                String name = wifiHelper.getSsid();
                binding.statusText.setText(String.format("'%s' Connected", name));
            } else
                binding.statusText.setText(R.string.txt_no_wifi_connection);
        }

    };


    private final CoordinateListener trafficListener = new CoordinateListener() {
        @Override
        public void onCoordinates(double txSpeed, double rxSpeed) {
            // Posted through runOnUiThread so the text views and the chart are only touched on the
            // UI thread; tx is upload and rx is download, and updateSpeed takes rx first.
            i().runOnUiThread(() -> {

                String txSpeedStr = formatRate(txSpeed, true);
                String rxSpeedStr = formatRate(rxSpeed, true);
                binding.downloadSpeedText.setText(String.format("%s: ", rxSpeedStr));
                binding.uploadSpeedText.setText(String.format("%s: ", txSpeedStr));
                updateSpeed(rxSpeed, txSpeed);
            });
        }
    };


    @Override
    public View J(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wifi, container, false);
        binding.setFragment(this);
        updateSpeed(99, 300);


        // The monitor starts here, but trafficListener is only attached in R, so samples taken
        // before then never reach updateSpeed.
        trafficMonitor = new TrafficMonitor(TrafficMonitor.MonitorType.ALL);
        trafficMonitor.start();
        wifiHelper = new NetworkInfo2(i().getApplicationContext());

        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        c.b.a.a.c.h_2.a_2 curveType = c.b.a.a.c.h_2.a_2.CUBIC_BEZIER;

        binding.speedChart.w(false);
        binding.speedChart.X(false);
        binding.speedChart.W(false);

        binding.speedChart.m().E(false);
        binding.speedChart.m().g(true);

        binding.speedChart.z().E(false);
        binding.speedChart.z().g(false);

        binding.speedChart.A().E(false);
        binding.speedChart.A().g(false);

        binding.speedChart.v(false);
        binding.speedChart.u(null);
        binding.speedChart.z().Q(0f);


        binding.speedChart.m().J(c.b.a.a.b.g_2.a_2.BOTTOM);
        binding.speedChart.z().R(true);

        binding.speedChart.m().D(b.g.b.a_2.b(i(), R.color.text_black));
        binding.speedChart.m().F(b.g.b.a_2.b(i(), R.color.text_black));

        binding.speedChart.m().h(b.g.b.a_2.b(i(), R.color.text_black));


        // Seeds both lines with 60 zero points at x 0 to 59 so the chart opens on a flat window;
        // the loop leaves dataIndex at 60, so the first live sample lands at x 61.
        for (dataIndex = 0; dataIndex < 60; dataIndex++) {
            downloadEntries.add(new c.b.a.a.c.f_2(dataIndex, 0));
            uploadEntries.add(new c.b.a.a.c.f_2(dataIndex, 0));
        }

        downloadDataSet = new c.b.a.a.c.h_2(downloadEntries, "Download");
        uploadDataSet = new c.b.a.a.c.h_2(uploadEntries, "Upload");

        downloadDataSet.l0(false);
        downloadDataSet.m0(false);
        downloadDataSet.f0(b.g.b.a_2.b(i(), R.color.purple));
        downloadDataSet.k0(false);

        uploadDataSet.l0(false);
        uploadDataSet.m0(false);
        uploadDataSet.f0(b.g.b.a_2.b(i(), R.color.orange));
        uploadDataSet.k0(false);


        downloadDataSet.n0(curveType);
        uploadDataSet.n0(curveType);


        // Both lines go into one data object set on the chart, which updateSpeed later reads back
        // through c().
        c.b.a.a.c.g_2 data = new c.b.a.a.c.g_2(downloadDataSet, uploadDataSet);
        binding.speedChart.t(data);

        binding.speedChart.j().h(b.g.b.a_2.b(i(), R.color.text_black));
        binding.speedChart.j().E(25f);
        binding.speedChart.j().D(c.b.a.a.b.d_2.c_2.CENTER);
        binding.speedChart.invalidate(); // refresh

        // Asked once the chart is ready; the result comes back through Q, which calls this method
        // again.
        requestLocationPermission();

        return binding.l();
    }

    public void requestLocationPermission() {
        boolean fine_location_permission_granted = b.g.b.a_2.a(i(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        // Fine location is requested first with code 7, and coarse is only checked once fine is
        // granted, so each call asks for at most one permission and Q drives the next step.
        if (!fine_location_permission_granted) {


            C0(Manifest.permission.ACCESS_FINE_LOCATION);
            n0(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 7);
        } else {
            boolean course_location_permission_granted = b.g.b.a_2.a(i(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (!course_location_permission_granted) {

                C0(Manifest.permission.ACCESS_COARSE_LOCATION);
                n0(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 8);
            }
        }
    }

    @Override
    public void R() {
        super.R();
        // Registered here and removed in P; unregistering a receiver that was never registered
        // throws, so P relies on R having run before it.
        trafficMonitor.addListener(trafficListener);
        i().registerReceiver(networkReceiver, intentFilter);


        // Any connection type other than 1 shows the Wi-Fi dialog
        if (ConnectivityUtil.getConnectionType(i()) != 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(i());
            View layout = s().inflate(R.layout.dialog_wifi, null);
            builder.o(layout);
            // The click listener is set after builder.a() so the lambda can capture the built
            // dialog; tapping txtOk cancels it.
            TextView cancel = layout.findViewById(R.id.txtOk);
            AlertDialog dialog = builder.a();
            cancel.setOnClickListener((v) -> dialog.cancel());
            dialog.show();

        }

    }


    @Override
    public void F(Bundle b) {
        super.F(b);
    }

    // Formats a bit rate as a readable string.
    public String formatSpeed(double bitsPerSecond) {
        // Uses 1024-based steps and US number format with at most one decimal: 500 gives 500 b/s,
        // 1536 gives 1.5 Kb/s, 1572864 gives 1.5 Mb/s, and negative input falls through to the b/s
        // branch.
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        nf.setMaximumFractionDigits(1);
        if (bitsPerSecond >= 1024 * 1024) {
            try {
                return String.format("%s Mb/s", nf.format(bitsPerSecond / 1024 / 1024));
            } catch (Exception e) {
                return "0 b/s";
            }

        } else if (bitsPerSecond >= 1024)
            return String.format("%s Kb/s", nf.format(bitsPerSecond / 1024));
        else
            return String.format("%s b/s", nf.format(bitsPerSecond));
    }

    @Override
    public void L() {
        super.L();

        trafficMonitor.stop();
    }

    /**
     * Handle the event of clicking some button. The tool buttons.
     */
    public void onToolClick(View tool) {
        Intent startAc;
        // Cases that set startAc break to the shared launch at the end; cases that launch nothing,
        // or launch later, return instead.
        switch (tool.getId()) {

            case R.id.lvSpeed:
                startAc = new Intent(i(), SpeedActivity.class);
                break;
            case R.id.lvSignalMeter:
                startAc = new Intent(i(), WiFiSignalActivity.class);
                break;

            case R.id.lvIpTools:
                startAc = new Intent(i(), IpToolsMainActivity.class);
                break;

            case R.id.lvWhoIs:
                startAc = new Intent(i(), WhoUseWifiActivity.class);
                break;
            case R.id.lvRouterPassword:
                startAc = new Intent(i(), RouterPasswordActivity.class);
                break;
            case R.id.lvRouterInfo:
                startAc = new Intent(i(), NetworkConfigurationActivity.class);
                break;
            case R.id.lvRouterSetting:
                startAc = new Intent(i(), RouterPageActivity.class);
                break;
            case R.id.lvWifiMaster:
                // The location check answers through a callback, so the launch happens there and
                // this case returns rather than breaking: location on opens WifiMasterActivity,
                // otherwise the system location settings.
                LocationSettingsHelper locationHelper = new LocationSettingsHelper(i());
                locationHelper.checkLocationSettings(locationEnabled -> {
                    Intent wifiMasterIntent;
                    if (locationEnabled)
                        wifiMasterIntent = new Intent(i(), WifiMasterActivity.class);
                    else
                        wifiMasterIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                    D0(wifiMasterIntent);
                });
                return;
            default:
                // Unknown view ids launch nothing; returning here also keeps startAc definitely
                // assigned at the launch below.
                return;
        }

        D0(startAc);
    }


    public void updateSpeed(double rxSpeed, double txSpeed) {
        // Any exception is swallowed, so a failed update leaves the chart as it was and never
        // propagates into the traffic callback.
        try {
            // Pre-incrementing gives each sample a fresh x, and the upload point reuses that same
            // x so both lines stay aligned.
            downloadDataSet.g0(new c.b.a.a.c.f_2(++dataIndex, (float) rxSpeed));
            String download = "Download" + ":" + formatSpeed(rxSpeed);

            uploadDataSet.g0(new c.b.a.a.c.f_2(dataIndex, (float) txSpeed));
            String upload = "Upload" + ":" + formatSpeed(txSpeed);

            c.b.a.a.c.g_2 data = binding.speedChart.c();

            data.n();
            binding.speedChart.s();
            // The value passed to V comes from the download data set only, so upload rates never
            // change it.
            float max = downloadDataSet.P();
            binding.speedChart.Y(50);
            binding.speedChart.V(max);
            binding.speedChart.invalidate();

        } catch (Exception e) {
        }

    }

    @Override
    public void P() {
        super.P();

        // Undoes what R set up; clearing the handler here also ends any running RssiPoller loop.
        trafficMonitor.removeListener(trafficListener);

        i().unregisterReceiver(networkReceiver);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void Q(int requestCode, String[] permissions,
                  int[] grantResults) {
        // Both request codes re-run the check, so once fine location is granted the next pass asks
        // for coarse; permissions and grantResults are never inspected.
        if (requestCode == 7)
            requestLocationPermission();
        else if (requestCode == 8)
            requestLocationPermission();
    }
}
