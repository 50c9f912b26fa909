/*
 * Sets up the app's main screen. On creation it fills the shared WifiAnalyzerApp instance with
 * settings, database, storage, state store, inflater and a WifiScanner, and only then initializes
 * its component. It then inflates the layout, loads a four-page pager and keeps the row of tab
 * icons tinted to match the selected page. For unpaid builds it starts the ad consent check with a
 * ConsentStatusListener. The static helpers take the activity as an argument: setupConsentForm
 * builds the consent form, and initAds records the personalization choice and shows ads.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ads.AdManager;
import ui.BaseToolbarActivity;
import app.databinding2.MainActivityBinding;
import app.ui.fragments.BoosterFragment;
import app.ui.fragments.SettingsFragment;
import app.ui.fragments.ToolsFragment;
import app.ui.fragments.WifiFragment;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.ConnectivityReceiver;
import core.common.util.app.AppContext;
import com.security.phonesecuritymaster.util.Constants;
import com.security.phonesecuritymaster.wifianalyzer.AnalyzerPlaceholder;
import com.security.phonesecuritymaster.wifianalyzer.AnalyzerSettings;
import com.security.phonesecuritymaster.wifianalyzer.WifiAnalyzerApp;
import com.security.phonesecuritymaster.wifianalyzer.state.StateStore;
import com.security.phonesecuritymaster.wifianalyzer.data.store.AnalyzerDatabase;
import com.security.phonesecuritymaster.wifianalyzer.data.store.AnalyzerStorage;
import com.security.phonesecuritymaster.wifianalyzer.view.band.BandSelection;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.ScanConfig;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.WifiScanner;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends BaseToolbarActivity implements ConnectivityReceiver.ConnectivityListener {

    /**
     * Assigned only by setupConsentForm, which builds the form and then calls load() on it
     * through this field.
     */
    ConsentForm consentForm;
    /**
     * Null until onCreate creates it, so every method here that touches views must run after that
     * point or it throws a NullPointerException.
     */
    MainActivityBinding binding;
    private final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * If the privacy_policy string is not a valid URL, the exception is logged and privacyUrl
     * stays null, which is passed to the builder as is, so a bad resource value does not stop the
     * form from being built.
     */
    static void setupConsentForm(final MainActivity activity) {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(activity.getString(R.string.privacy_policy));
        } catch (MalformedURLException e) {
            Log.e("AdRequestHandler", "Error processing privacy policy url", e);
        }

        ConsentForm.Builder builder = new ConsentForm.Builder(activity, privacyUrl);
        builder.withListener(new ConsentFormHandler(activity));
        builder.withPersonalizedAdsOption();
        builder.withNonPersonalizedAdsOption();
        activity.consentForm = builder.build();

        activity.consentForm.load();
    }

    /**
     * The banner is always requested into the bannerAd container and an interstitial is always
     * shown, but the interstitial is loaded first only when the check on the next branch passes;
     * the log then reads "initAdMain isFromPlayStore" instead of "initAdMain ".
     */
    static void initAds(MainActivity activity, boolean showPersonalizedAds) {
        // Stored in a shared static so that other ad code can read the same personalization choice
        // later.
        Constants.isPersonalized = showPersonalizedAds;

        String strFirstHalf = "initAdMain ";
        if (AppContext.isFromPlayStore(activity)) {
            AdManager.loadInterstitial(activity);
            strFirstHalf = strFirstHalf + "isFromPlayStore";
        }
        Log.e("robin", strFirstHalf + "");
        AdManager.showBanner(activity, activity.binding.bannerAd.adView);
        AdManager.showInterstitial(activity);
    }

    /**
     * Holds pages in two parallel lists filled in call order, so page position N is the Nth
     * fragment passed to addFragment and getCount always equals the number of additions.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * The call order in onCreate fixes positions Booster 0, Tools 1, Wifi 2, Settings 3, which
         * the icon switch in onPageSelected depends on.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

    }

    /**
     * All WifiAnalyzerApp setters run before getScanner().initialize(), and the scanner is built
     * from the same settings and state store that were handed to the app, so both read one shared
     * state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        final WifiAnalyzerApp wApp = WifiAnalyzerApp.INSTANCE;
        super.onCreate(savedInstanceState);

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        Handler wiFiScannerHandler = new Handler();
        StateStore stateStore = new StateStore();
        Configuration configuration = getResources().getConfiguration();
        Locale locale = configuration.locale;

        // Large and extra-large screens count as a large display
        int screenSize = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The large-display flag is true for LARGE or XLARGE screen layouts, so a tablet reporting
        // XLARGE gives true and a NORMAL phone gives false; the default channel pair is the first
        // one the 2.4 GHz band lists for the current locale.
        AnalyzerSettings analyzerSettings = new AnalyzerSettings(locale,
                screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE,
                BandSelection.GHZ2.getChannels().getChannelPairs(locale).get(0), false);

        wApp.setSettings(analyzerSettings);
        wApp.setContext(this);
        wApp.setResources(getResources());
        wApp.setDatabase(new AnalyzerDatabase(this));
        wApp.setStateStore(stateStore);
        wApp.setStorage(new AnalyzerStorage());
        wApp.setInflater((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        wApp.setPlaceholder(new AnalyzerPlaceholder());

        // The scanner is stored in a static field rather than through a setter, and it gets the
        // very StateStore instance that was passed to setStateStore above.
        WifiAnalyzerApp.wifiScanner = new WifiScanner(wifiManager, wiFiScannerHandler, stateStore,
                new ScanConfig(analyzerSettings));
        wApp.getScanner().initialize();

        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Passing the activity into the binding lets the inflated layout refer back to this
        // instance.
        binding.setActivity(this);

        setupToolbar(false, getResources().getString(R.string.txt_main_name));

        try {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MainActivity.TabPagerAdapter pagerAdapter = new MainActivity.TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new BoosterFragment(), getString(R.string.txt_booster));
        pagerAdapter.addFragment(new ToolsFragment(), getString(R.string.txt_spy));
        pagerAdapter.addFragment(new WifiFragment(), getString(R.string.txt_wifi));
        pagerAdapter.addFragment(new SettingsFragment(), getString(R.string.txt_setting));

        binding.pager.setAdapter(pagerAdapter);
        // Dims all four icons and then highlights Boost, which matches page 0, the page shown
        // first.
        updateTabIconColors();
        highlightIcon(binding.btnBoost);

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabIconColors();
                ImageView imageView;
                switch (position) {
                    case 0:
                        imageView = binding.btnBoost;
                        break;
                    case 1:
                        imageView = binding.btnSpy;
                        break;
                    case 2:
                        imageView = binding.btnWifi;
                        break;
                    case 3:
                        imageView = binding.btnSetting;
                        break;
                    default:
                        return;
                }
                highlightIcon(imageView);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The consent flow runs only when the app is not paid; the listener receives this
        // activity, and the publisher array holds the single pub_id string.
        if (!(Constants.isPaid)) {
            ConsentInformation consentInformation = ConsentInformation.getInstance(MainActivity.this);
            String[] publisherIds = {getString(R.string.pub_id)};
            consentInformation.addTestDevice(getString(R.string.google_test_id));
            consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentStatusListener(this));
        }
    }

    public void selectPage(int pageIndex) {
        binding.pager.setCurrentItem(pageIndex);
    }

    /**
     * SRC_IN keeps each icon's alpha shape and replaces its colors with the tint, so dim_black and
     * main swap the look without changing the drawable.
     */
    public void updateTabIconColors() {
        binding.btnSpy.setColorFilter(ContextCompat.getColor(this, R.color.dim_black), PorterDuff.Mode.SRC_IN);
        binding.btnWifi.setColorFilter(ContextCompat.getColor(this, R.color.dim_black), PorterDuff.Mode.SRC_IN);
        binding.btnBoost.setColorFilter(ContextCompat.getColor(this, R.color.dim_black), PorterDuff.Mode.SRC_IN);
        binding.btnSetting.setColorFilter(ContextCompat.getColor(this, R.color.dim_black), PorterDuff.Mode.SRC_IN);
    }

    public void highlightIcon(ImageView imageView) {
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.main), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // The toast text depends only on the flag, and the application context is used so that the
        // toast does not hold a reference to this activity.
        String message = isConnected ? "Good! Connected to Internet" : "Sorry! Not connected to internet";
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Unless the current page is 0, back shows page 0 in place of the default handling, so the
        // activity closes only when back is pressed on page 0.
        if (binding.pager.getCurrentItem() != 0) {
            binding.pager.setCurrentItem(0);
        } else
            super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ConnectivityReceiver.connectivityListener = this;
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
