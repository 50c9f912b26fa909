/*
 * Main WiFi analyzer screen: it registers with the shared WifiScanner, shows the connected
 * network's SSID, signal level, channel and frequency, and hosts the graphs built by GraphFactory
 * in a ViewFlipper with GraphNavigator's navigation views beside them. The band radio buttons
 * mirror the StateStore band selection on create and on resume, and only a user press toggles the
 * band and requests a rescan. Clicks open the signal strength or channel rating screens.
 */
package com.security.phonesecuritymaster.wifianalyzer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.BaseWifiMasterBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.wifianalyzer.view.band.BandSelection;
import com.security.phonesecuritymaster.wifianalyzer.view.graph.chart.GraphFactory;
import com.security.phonesecuritymaster.wifianalyzer.view.graph.chart.GraphNavigator;
import com.security.phonesecuritymaster.wifianalyzer.view.graph.base.GraphProvider;
import com.security.phonesecuritymaster.wifianalyzer.view.model.AccessPoint;
import com.security.phonesecuritymaster.wifianalyzer.view.model.ScanResults;
import com.security.phonesecuritymaster.wifianalyzer.view.model.WifiDetails;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.ScanListener;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.WifiScanner;


public class WifiMasterActivity extends BaseToolbarActivity implements ScanListener {

    private WifiScanner scanner;
    private AnalyzerSettings settings;
    BaseWifiMasterBinding binding;



    /**
     * Caches the static WifiAnalyzerApp.wifiScanner on first use; that field must be set before
     * this activity is created.
     */
    private WifiScanner getScanner() {
        if (scanner == null) {
            scanner = WifiAnalyzerApp.wifiScanner;
        }
        return scanner;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getState and getSettings on this instance must already have been set, since both are
        // used below.
        WifiAnalyzerApp analyzerApp = WifiAnalyzerApp.INSTANCE;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.analyzer_wifi_main_activity);
        binding.setActivity(this);
        setupToolbar(true, this.getResources().getString(R.string.txt_wifi_master));

        // Registering makes this activity a scan listener, so onWifiUpdate receives later results.
        getScanner().register(this);
        BandSelection bandSelection = analyzerApp.getState().getBandSelection();
        if (bandSelection != null) {
            if (bandSelection.isSecondBand()) {
                binding.rbGhz5.setChecked(true);
                binding.rbGhz24.setChecked(false);
            } else {
                binding.rbGhz24.setChecked(true);
                binding.rbGhz5.setChecked(false);
            }
        }
        // React only to changes made by the user, not to the programmatic ones above
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (binding.rbGhz5.isPressed() || binding.rbGhz24.isPressed()) {
                WifiAnalyzerApp.INSTANCE.getState().toggleBand();
                getScanner().update();
            }
        });


        // The shared settings object is passed to both the navigator and the graph factory, so a
        // change made through one is seen by the other.
        if (settings == null) {
            settings = analyzerApp.getSettings();
        }

        // The navigator is built first because GraphFactory takes it as an argument.
        GraphNavigator navigator = new GraphNavigator(this, settings);
        GraphProvider provider = new GraphFactory(getScanner(), settings, navigator);

        ViewFlipper viewFlipper = findViewById(R.id.vfGraphFlipper);
        for (View view : provider.getGraphViews()) {
            viewFlipper.addView(view);
        }
        LinearLayout linearLayout = findViewById(R.id.lvGraphNavigation);
        // Navigation buttons come from the same navigator the graph factory received.
        for (View view : navigator.getNavigationViews()) {
            linearLayout.addView(view);
        }
        AdManager.showBanner(this, binding.bannerAd.adView);
        AdManager.showInterstitial(this);
    }

    @Override
    protected void onDestroy() {
        // A closed screen no longer takes the shared scanner's results.
        WifiAnalyzerApp.wifiScanner.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        WifiAnalyzerApp.wifiScanner.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiAnalyzerApp.wifiScanner.resume();
        // Resyncs the buttons with the stored band, which another screen may have changed; the
        // press check in the listener keeps these calls from toggling the band again.
        BandSelection bandSelection = WifiAnalyzerApp.INSTANCE.getState().getBandSelection();
        if (bandSelection.isSecondBand()) {
            binding.rbGhz5.setChecked(true);
            binding.rbGhz24.setChecked(false);
        } else {
            binding.rbGhz24.setChecked(true);
            binding.rbGhz5.setChecked(false);
        }
    }

    @Override
    public void onWifiUpdate(ScanResults latestConnections) {

        AccessPoint accessPoint = latestConnections.getConnected();
        binding.txtSSId.setText(String.format("%s", accessPoint.getSsid()));
        WifiDetails details = accessPoint.getDetails();
        // Both fields show the same level, for example "-60 dBm".
        binding.txtSignal.setText(String.format("%d dBm", details.getLevel()));
        binding.txtStrength.setText(String.format("%d dBm", details.getLevel()));
        binding.txtChannel.setText(String.format("%d", details.getChannel().getNumber()));
        binding.txtFrequency.setText(String.format("%d %s", details.getFrequency(), "MHz"));
    }

    /**
     * Opens AccessPointsActivity or ChannelRatingActivity by clicked view id; any other id does
     * nothing.
     */
    public void onClick(View view) {
        Intent intent;
        int id = view.getId();
        if (id == R.id.txtSignalStrengthTest) {
            intent = new Intent(this, AccessPointsActivity.class);
        } else if (id == R.id.txtInformationChannelTest) {
            intent = new Intent(this, ChannelRatingActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }
}
