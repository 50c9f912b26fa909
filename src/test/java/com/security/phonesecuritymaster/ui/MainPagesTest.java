/*
 * Robolectric tests that open the main activity with an active Wi-Fi connection and location
 * turned on, then check what each card on each view pager page starts. A shared helper selects a
 * page, runs pending main-thread work, and for every card advances simulated time, clicks it and
 * compares the next started intent. The intent is matched either by the component's class name or
 * by its action. One test also sends the Wi-Fi page a denied permission result and checks its
 * chart after the page is shown again.
 */
package com.security.phonesecuritymaster.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.fragments.WifiFragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.wifianalyzer.WifiMasterActivity;
import com.security.phonesecuritymaster.wifimanager.NetworkConfigurationActivity;
import com.security.phonesecuritymaster.wifimanager.RouterPageActivity;
import com.security.phonesecuritymaster.wifimanager.RouterPasswordActivity;
import com.security.phonesecuritymaster.wifimanager.WhoUseWifiActivity;
import com.security.phonesecuritymaster.wifimanager.WiFiSignalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainPagesTest {
    private MainActivity main;

    /**
     * Runs before each test. The shadow network and location state are set before the activity is
     * built, so they are already in place while it is created.
     */
    @Before
    public void openMainScreenOnWifi() {
        Context context = RuntimeEnvironment.getApplication();
        // Makes a connected Wi-Fi network (type TYPE_WIFI, subtype 0, available) the active
        // network.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(context.getSystemService(LocationManager.class)).setLocationEnabled(true);
        // setup() runs create, start and resume, and visible() attaches the window so the cards
        // can take clicks.
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** Shows the page, then taps each card in turn and checks the screen or action it starts. */
    private void assertCardsOpen(int page, Object[][] cards) {
        ((ViewPager) main.findViewById(R.id.vpPager)).setCurrentItem(page);
        // Runs queued main-thread work so the selected page's fragment and its cards exist before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        for (Object[] card : cards) {
            // Moves simulated time forward by 1100 ms before each click, so main-thread work
            // posted with a delay up to that span runs first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            main.findViewById((Integer) card[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent from the queue, so each card is checked
            // only against the intent its own click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            // card[1] is either a Class, compared by name with the started component, or an action
            // String. For example, {R.id.lvShare, Intent.ACTION_SEND} compares ACTION_SEND with
            // started.getAction().
            assertEquals(card[1] instanceof Class ? ((Class<?>) card[1]).getName() : card[1],
                    card[1] instanceof Class ? started.getComponent().getClassName() : started.getAction());
        }
    }

    @Test
    public void boosterCardsOpenTheirScreens() {
        assertCardsOpen(0, new Object[][]{{R.id.lvPhoneBooster, PhoneBoosterActivity.class}, {R.id.lvRamBoost, RamBoostActivity.class},
                {R.id.lvCpuCooler, CpuCoolerActivity.class}, {R.id.lvAppManager, AppManagerActivity.class}, {R.id.lvDeviceInfo, DeviceInfoActivity.class},
                {R.id.lvBattery, BatteryActivity.class}, {R.id.lvBatterySaver, BatterySaverActivity.class}, {R.id.lvDeviceTesting, TestDeviceMain.class},
                {R.id.lvJunkCleaner, JunkCleanActivity.class}, {R.id.lvFullBoost, FullBoostActivity.class}, {R.id.lvBackupShare, BackupShareActivity.class}});
    }

    @Test
    public void toolsCardsOpenTheirScreens() {
        // Grants storage write permission before any click, so permission checks made by the tools
        // cards find it granted.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The apps scan card and the files scan card both open ScanAppFileActivity.
        assertCardsOpen(1, new Object[][]{{R.id.lvScanApps, ScanAppFileActivity.class}, {R.id.lvScanFiles, ScanAppFileActivity.class},
                {R.id.lvAppsAnalyzer, AppAnalyzerActivity.class}, {R.id.lvUnknownSource, HighRiskAppsActivity.class}, {R.id.lvStartRepair, StartRepairActivity.class},
                {R.id.lvSpyAppFinder, SpyAppsFinderActivity.class}, {R.id.lvPermissions, PermissionActivity.class}});
    }

    @Test
    public void wifiCardsOpenTheirScreens() {
        assertCardsOpen(2, new Object[][]{{R.id.lvSpeed, SpeedActivity.class}, {R.id.lvSignalMeter, WiFiSignalActivity.class}, {R.id.lvIpTools, IpToolsMainActivity.class},
                {R.id.lvWhoIs, WhoUseWifiActivity.class}, {R.id.lvRouterPassword, RouterPasswordActivity.class}, {R.id.lvRouterInfo, NetworkConfigurationActivity.class},
                {R.id.lvRouterSetting, RouterPageActivity.class}, {R.id.lvWifiMaster, WifiMasterActivity.class}});
    }

    @Test
    public void wifiPageStopsAskingAfterADenialAndRebuildsItsChartInOrder() {
        ViewPager pager = main.findViewById(R.id.vpPager);
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last WifiFragment in the fragment manager. If none is attached it stays null
        // and the callback call below throws.
        WifiFragment wifi = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WifiFragment) wifi = (WifiFragment) fragment;
        }
        // The last requested permission is recorded first so the assertSame below can show that
        // the denial did not lead to a new request.
        Object asked = shadowOf(main).getLastRequestedPermission();
        wifi.onRequestPermissionsResult(7, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
        // Leaving the page and coming back rebuilds the Wi-Fi page's chart, whose entries are then
        // read.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Starting at -1 requires the first x to be at least 0, and each later x must be strictly
        // greater than the one before it.
        float lastX = -1;
        for (Entry entry : ((LineChart) main.findViewById(R.id.LineChart)).getData().getDataSets().get(0).getEntries()) {
            assertTrue(entry.getX() > lastX);
            lastX = entry.getX();
        }
    }

    @Test
    public void settingsCardsStartTheirActions() {
        // The settings cards are matched by action, except the privacy policy card, which is
        // matched by its activity class.
        assertCardsOpen(3, new Object[][]{{R.id.lvRate, Intent.ACTION_VIEW}, {R.id.lvShare, Intent.ACTION_SEND}, {R.id.lvContactUs, Intent.ACTION_CHOOSER},
                {R.id.lvPrivacyPolicy, PrivacyPolicyActivity.class}});
    }
}
