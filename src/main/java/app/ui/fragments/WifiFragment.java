/*
 * Shows a Wi-Fi dashboard with three live parts: a two-line chart of download and upload rates fed
 * by a TrafficMonitor, a status line driven by network-state broadcasts, and a signal gauge
 * refreshed by RssiPoller on the shared handler. onCreateView builds the chart and starts the
 * monitor. onResume attaches the traffic listener and the receiver, and onPause detaches both and
 * clears the handler, so the two calls must stay paired. Traffic samples reach updateSpeed on the
 * UI thread, and tool taps open the matching screen.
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

import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import app.databinding2.FragmentWifiBinding;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.IpToolsMainActivity;
import com.security.phonesecuritymaster.ui.SpeedActivity;
import com.security.phonesecuritymaster.util.ConnectivityUtil;
import com.security.phonesecuritymaster.util.TrafficListener;
import com.security.phonesecuritymaster.util.LocationSettingsHelper;
import com.security.phonesecuritymaster.util.TrafficMonitor;
import com.security.phonesecuritymaster.wifianalyzer.WifiMasterActivity;
import com.security.phonesecuritymaster.wifimanager.NetworkConfigurationActivity;
import com.security.phonesecuritymaster.wifimanager.RouterPageActivity;
import com.security.phonesecuritymaster.wifimanager.RouterPasswordActivity;
import com.security.phonesecuritymaster.wifimanager.WhoUseWifiActivity;
import com.security.phonesecuritymaster.wifimanager.WiFiSignalActivity;
import com.security.phonesecuritymaster.wifimanager.network.WifiHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WifiFragment extends Fragment {
    /**
     * Package-visible because RssiPoller reads the Wi-Fi info through it; it is only assigned in
     * onCreateView, so the receiver and the poller rely on onCreateView having run first.
     */
    WifiHelper wifiHelper;
    /**
     * Download line built in onCreateView from downloadEntries; updateSpeed appends each received
     * rate to it, and the value passed to moveViewToX is read from this set alone.
     */
    private LineDataSet downloadDataSet;
    private LineDataSet uploadDataSet;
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


    private final List<Entry> downloadEntries = new ArrayList<>();
    private final List<Entry> uploadEntries = new ArrayList<>();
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
            // what ends polling once the link drops or Wi-Fi is turned off, and what keeps a
            // repeated connected broadcast from starting a second poller.
            if (!networkInfo.isConnected() || !wifiIsEnabled)
                handler.removeCallbacksAndMessages(null);

            if (!wifiIsEnabled) {
                binding.statusText.setText(R.string.txt_wifi_disabled);
            } else if (networkInfo.isConnected()) {
                // A zero delay starts polling at once; every later round is scheduled by the
                // poller itself.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new RssiPoller(WifiFragment.this), 0);
                String name = wifiHelper.getSsid();
                binding.statusText.setText(String.format("'%s' Connected", name));
            } else
                binding.statusText.setText(R.string.txt_no_wifi_connection);
        }

    };


    private final TrafficListener trafficListener = new TrafficListener() {
        @Override
        public void onTraffic(double txSpeed, double rxSpeed) {
            // Posted through runOnUiThread so the text views and the chart are only touched on the
            // UI thread; tx is upload and rx is download, and updateSpeed takes rx first.
            getActivity().runOnUiThread(() -> {

                String txSpeedStr = formatSpeed(txSpeed);
                String rxSpeedStr = formatSpeed(rxSpeed);
                binding.downloadSpeedText.setText(String.format("%s: ", rxSpeedStr));
                binding.uploadSpeedText.setText(String.format("%s: ", txSpeedStr));
                updateSpeed(rxSpeed, txSpeed);
            });
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wifi, container, false);
        binding.setPresenter(this);
        updateSpeed(99, 300);


        // The monitor starts here, but trafficListener is only attached in onResume, so samples
        // taken before then never reach updateSpeed.
        trafficMonitor = new TrafficMonitor(TrafficMonitor.MonitorType.ALL);
        trafficMonitor.start();
        wifiHelper = new WifiHelper(getActivity().getApplicationContext());

        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        LineDataSet.Mode curveType = LineDataSet.Mode.CUBIC_BEZIER;

        binding.speedChart.setTouchEnabled(false);
        binding.speedChart.setScaleEnabled(false);
        binding.speedChart.setDragEnabled(false);

        binding.speedChart.getXAxis().setDrawGridLines(false);
        binding.speedChart.getXAxis().setEnabled(true);

        binding.speedChart.getAxisLeft().setDrawGridLines(false);
        binding.speedChart.getAxisLeft().setEnabled(false);

        binding.speedChart.getAxisRight().setDrawGridLines(false);
        binding.speedChart.getAxisRight().setEnabled(false);

        binding.speedChart.setDrawMarkers(false);
        binding.speedChart.setDescription(null);
        binding.speedChart.getAxisLeft().setSpaceBottom(0f);


        binding.speedChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.speedChart.getAxisLeft().setStartAtZero(true);

        binding.speedChart.getXAxis().setAxisLineColor(ContextCompat.getColor(getActivity(), R.color.text_black));
        binding.speedChart.getXAxis().setGridColor(ContextCompat.getColor(getActivity(), R.color.text_black));

        binding.speedChart.getXAxis().setTextColor(ContextCompat.getColor(getActivity(), R.color.text_black));


        // Seeds both lines with 60 zero points at x 0 to 59 so the chart opens on a flat window;
        // the loop leaves dataIndex at 60, so the first live sample lands at x 61. A recreated
        // view starts from the seed again, not after the old view's points.
        downloadEntries.clear();
        uploadEntries.clear();
        for (dataIndex = 0; dataIndex < 60; dataIndex++) {
            downloadEntries.add(new Entry(dataIndex, 0));
            uploadEntries.add(new Entry(dataIndex, 0));
        }

        downloadDataSet = new LineDataSet(downloadEntries, "Download");
        uploadDataSet = new LineDataSet(uploadEntries, "Upload");

        downloadDataSet.setDrawCircles(false);
        downloadDataSet.setDrawValues(false);
        downloadDataSet.setColor(ContextCompat.getColor(getActivity(), R.color.purple));
        downloadDataSet.setDrawFilled(false);

        uploadDataSet.setDrawCircles(false);
        uploadDataSet.setDrawValues(false);
        uploadDataSet.setColor(ContextCompat.getColor(getActivity(), R.color.orange));
        uploadDataSet.setDrawFilled(false);


        downloadDataSet.setMode(curveType);
        uploadDataSet.setMode(curveType);


        // Both lines go into one data object set on the chart, which updateSpeed later reads back
        // through getData().
        LineData data = new LineData(downloadDataSet, uploadDataSet);
        binding.speedChart.setData(data);

        binding.speedChart.getLegend().setTextColor(ContextCompat.getColor(getActivity(), R.color.text_black));
        binding.speedChart.getLegend().setXEntrySpace(25f);
        binding.speedChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        binding.speedChart.invalidate(); // refresh

        // Asked once the chart is ready; the result comes back through onRequestPermissionsResult,
        // which calls this method again.
        requestLocationPermission();

        return binding.getRoot();
    }

    public void requestLocationPermission() {
        boolean fine_location_permission_granted = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        // Fine location is requested first with code 7, and coarse is only checked once fine is
        // granted, so each call asks for at most one permission and onRequestPermissionsResult
        // drives the next step.
        if (!fine_location_permission_granted) {


            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 7);
        } else {
            boolean course_location_permission_granted = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (!course_location_permission_granted) {

                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION);
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 8);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause; unregistering a receiver that was never
        // registered throws, so onPause relies on onResume having run before it.
        trafficMonitor.addListener(trafficListener);
        getActivity().registerReceiver(networkReceiver, intentFilter);


        // Any connection type other than 1 shows the Wi-Fi dialog
        if (ConnectivityUtil.getConnectionType(getActivity()) != 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View layout = getLayoutInflater().inflate(R.layout.dialog_wifi, null);
            builder.setView(layout);
            // The click listener is set after builder.create() so the lambda can capture the built
            // dialog; tapping txtOk cancels it.
            TextView cancel = layout.findViewById(R.id.txtOk);
            AlertDialog dialog = builder.create();
            cancel.setOnClickListener((v) -> dialog.cancel());
            dialog.show();

        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
    public void onDestroyView() {
        super.onDestroyView();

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
                startAc = new Intent(getActivity(), SpeedActivity.class);
                break;
            case R.id.lvSignalMeter:
                startAc = new Intent(getActivity(), WiFiSignalActivity.class);
                break;

            case R.id.lvIpTools:
                startAc = new Intent(getActivity(), IpToolsMainActivity.class);
                break;

            case R.id.lvWhoIs:
                startAc = new Intent(getActivity(), WhoUseWifiActivity.class);
                break;
            case R.id.lvRouterPassword:
                startAc = new Intent(getActivity(), RouterPasswordActivity.class);
                break;
            case R.id.lvRouterInfo:
                startAc = new Intent(getActivity(), NetworkConfigurationActivity.class);
                break;
            case R.id.lvRouterSetting:
                startAc = new Intent(getActivity(), RouterPageActivity.class);
                break;
            case R.id.lvWifiMaster:
                // The location check answers through a callback, so the launch happens there and
                // this case returns rather than breaking: location on opens WifiMasterActivity,
                // otherwise the system location settings.
                LocationSettingsHelper locationHelper = new LocationSettingsHelper(getActivity());
                locationHelper.checkLocationSettings(locationEnabled -> {
                    Intent wifiMasterIntent;
                    if (locationEnabled)
                        wifiMasterIntent = new Intent(getActivity(), WifiMasterActivity.class);
                    else
                        wifiMasterIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                    startActivity(wifiMasterIntent);
                });
                return;
            default:
                // Unknown view ids launch nothing; returning here also keeps startAc definitely
                // assigned at the launch below.
                return;
        }

        startActivity(startAc);
    }


    public void updateSpeed(double rxSpeed, double txSpeed) {
        // Any exception is swallowed, so a failed update leaves the chart as it was and never
        // propagates into the traffic callback.
        try {
            // Pre-incrementing gives each sample a fresh x, and the upload point reuses that same
            // x so both lines stay aligned.
            downloadDataSet.addEntry(new Entry(++dataIndex, (float) rxSpeed));
            String download = "Download" + ":" + formatSpeed(rxSpeed);

            uploadDataSet.addEntry(new Entry(dataIndex, (float) txSpeed));
            String upload = "Upload" + ":" + formatSpeed(txSpeed);

            LineData data = binding.speedChart.getData();

            data.notifyDataChanged();
            binding.speedChart.notifyDataSetChanged();
            // The value passed to moveViewToX comes from the download data set only, so upload
            // rates never change it.
            float max = downloadDataSet.getXMax();
            binding.speedChart.setVisibleXRangeMaximum(50);
            binding.speedChart.moveViewToX(max);
            binding.speedChart.invalidate();

        } catch (Exception e) {
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Undoes what onResume set up; clearing the handler here also ends any running RssiPoller
        // loop.
        trafficMonitor.removeListener(trafficListener);

        getActivity().unregisterReceiver(networkReceiver);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                  int[] grantResults) {
        // Both request codes re-run the check once the permission is granted, so after fine
        // location the next pass asks for coarse; a denial ends the asking.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == 7 && granted)
            requestLocationPermission();
        else if (requestCode == 8 && granted)
            requestLocationPermission();
    }
}
