/*
 * Channel assessment screen: it registers with the shared WifiScanner and, on each scan, shows the
 * connected network's SSID and channel plus a star rating derived from its signal strength. The
 * radio group reflects the band stored in the shared StateStore and flips it on change, then
 * requests a rescan. ChannelRatingAdapter fills the list from the same scanner. Scanning pauses
 * and resumes with the activity.
 */
package com.security.phonesecuritymaster.wifianalyzer;

import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.BaseChannelRatingBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.wifianalyzer.view.ChannelRatingAdapter;
import com.security.phonesecuritymaster.wifianalyzer.view.band.BandSelection;
import com.security.phonesecuritymaster.wifianalyzer.view.model.AccessPoint;
import com.security.phonesecuritymaster.wifianalyzer.view.model.ScanResults;
import com.security.phonesecuritymaster.wifianalyzer.view.model.SignalRating;
import com.security.phonesecuritymaster.wifianalyzer.view.model.WifiDetails;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.ScanListener;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.WifiScanner;

public class ChannelRatingActivity extends BaseToolbarActivity implements ScanListener {

    private WifiScanner scanner;
    BaseChannelRatingBinding binding;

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
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.analyzer_channel_rating_content);
        binding.setActivity(this);
        setupToolbar(true, this.getResources().getString(R.string.txt_channel_assessment));
        getScanner().register(this);
        BandSelection bandSelection = WifiAnalyzerApp.INSTANCE.getState().getBandSelection();
        // Without a stored band selection neither button is checked here.
        if (bandSelection != null) {
            if (bandSelection.isSecondBand()) {
                binding.ghz5.setChecked(true);
                binding.ghz24.setChecked(false);
            } else {
                binding.ghz24.setChecked(true);
                binding.ghz5.setChecked(false);
            }
        }
        // Attached after the initial setChecked calls, so those do not toggle the band; every
        // later check change flips the stored band and asks the scanner for fresh results.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            WifiAnalyzerApp.INSTANCE.getState().toggleBand();
            getScanner().update();
        });
        // The adapter also receives txtChannelRating along with the scanner.
        binding.listView.setAdapter(new ChannelRatingAdapter(getScanner(), this, binding.txtChannelRating));
        AdManager.showBanner(this, binding.bannerAd.adView);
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
    }

    @Override
    public void onWifiUpdate(ScanResults latestConnections) {
        // getConnected must not return null, since its SSID and details are read without a check.
        AccessPoint accessPoint = latestConnections.getConnected();
        binding.txtSSId.setText(String.format("%s", accessPoint.getSsid()));
        WifiDetails details = accessPoint.getDetails();
        binding.txtChannel.setText(String.format("%d", details.getChannel().getNumber()));
        // Stays ZERO when the connection is empty; otherwise the strength's ordinal indexes
        // SignalRating.all(), so the strength type must not have more values than SignalRating.
        SignalRating rating = SignalRating.ZERO;
        if (!accessPoint.getConnection().isEmpty()) {
            rating = SignalRating.all()[Math.max(0, accessPoint.getDetails().getStrength().ordinal())];
        }
        // Every SignalRating value is one star, and the bar's maximum is the same count.
        int numStar = SignalRating.all().length;
        rating = SignalRating.adjust(rating);
        binding.ratingBar.setMax(numStar);
        binding.ratingBar.setNumStars(numStar);
        // Adding 1 makes the lowest rating show one star: with five ratings, an adjusted rating of
        // ordinal 2 shows 3 of 5 stars, tinted with that rating's color.
        binding.ratingBar.setRating(rating.ordinal() + 1);
        binding.ratingBar.setProgressTintList(ColorStateList.valueOf(this.getResources().getColor(rating.getColorRes())));
    }
}
