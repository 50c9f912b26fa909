/*
 * Runs the Wi-Fi analyzer screens against the loopback network that WifiFixture installs. Before
 * each test, the shared WifiAnalyzerApp band selection is returned to the first band. scan moves
 * the main looper on six seconds so the screens' delayed work can post results. Tests then read
 * the bound views: the master screen's connection fields, band toggle and graph pages; the
 * access-point counts, list and "Finding..." state; and the channel rating's per-channel counts
 * and best-channel lists. Every expected value follows from the fixture's connection info and four
 * scan results.
 */
package com.security.phonesecuritymaster.wifianalyzer;

import static com.security.phonesecuritymaster.wifimanager.WifiFixture.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.MainActivity;
import com.security.phonesecuritymaster.wifimanager.WifiFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnalyzerScreensTest {
    private MainActivity main;

    @Before
    public void onLoopbackWifi() throws Exception {
        main = WifiFixture.connect();
        // WifiAnalyzerApp.INSTANCE is static, so a band picked by an earlier test can still be
        // selected; toggling it back means every test starts on the first band.
        if (WifiAnalyzerApp.INSTANCE.getState().getBandSelection().isSecondBand()) {
            WifiAnalyzerApp.INSTANCE.getState().toggleBand();
        }
    }

    private static void scan() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /**
     * Holding the button pressed around the click makes it look like a touch to any listener that
     * checks isPressed; scan then lets results for the new band arrive.
     */
    private static void press(RadioButton button) {
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
        scan();
    }

    @Test
    public void wifiMasterShowsTheConnectedNetworkTogglesTheBandAndNavigatesItsGraphs() {
        WifiMasterActivity master = open(main, R.id.lvWifiMaster, WifiMasterActivity.class);
        scan();
        // These values match the fixture's connection: the SSID without its quotes, RSSI -55, and
        // 2437 MHz, which is 2.4 GHz channel 6 (2407 + 5 × 6).
        assertEquals("LoopNet", master.binding.txtSSId.getText().toString());
        assertEquals("-55 dBm", master.binding.txtSignal.getText().toString());
        assertEquals("6", master.binding.txtChannel.getText().toString());
        assertEquals("2437 MHz", master.binding.txtFrequency.getText().toString());
        press(master.binding.rbGhz5);
        assertTrue(WifiAnalyzerApp.INSTANCE.getState().getBandSelection().isSecondBand());
        press(master.binding.rbGhz24);
        assertFalse(WifiAnalyzerApp.INSTANCE.getState().getBandSelection().isSecondBand());
        ViewFlipper graphs = master.findViewById(R.id.vfGraphFlipper);
        // Two graph pages are expected; clicking the second child of the navigation row must flip
        // to page index 1.
        assertEquals(2, graphs.getChildCount());
        ((ViewGroup) master.findViewById(R.id.lvGraphNavigation)).getChildAt(1).performClick();
        assertEquals(1, graphs.getDisplayedChild());
        master.findViewById(R.id.txtSignalStrengthTest).performClick();
        assertEquals(AccessPointsActivity.class.getName(), shadowOf(master).getNextStartedActivity().getComponent().getClassName());
        master.findViewById(R.id.txtInformationChannelTest).performClick();
        assertEquals(ChannelRatingActivity.class.getName(), shadowOf(master).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accessPointsCountTheBandsListTheNetworksAndWaitForAnAddress() {
        // The controller is kept so the screen can later be taken through pause, stop and destroy.
        ActivityController<AccessPointsActivity> screen = Robolectric.buildActivity(AccessPointsActivity.class).setup();
        AccessPointsActivity points = screen.get();
        scan();
        assertEquals("LoopNet", points.binding.ssidText.getText().toString());
        assertEquals("127.0.0.1", points.binding.ipText.getText().toString());
        assertEquals("144Mbps", points.binding.speedText.getText().toString());
        assertEquals("6(2437MHz)", points.binding.infoChannelText.getText().toString());
        // The four fixture results split by frequency: LoopNet and Neighbour at 2437 MHz and Cafe
        // at 2412 MHz count as 2.4 GHz, and Office at 5180 MHz counts as 5 GHz. The list is
        // expected to hold one group per network.
        assertEquals("WiFi: 4", points.binding.totalText.getText().toString());
        assertEquals("2.4Ghz: 3", points.binding.text2Ghz.getText().toString());
        assertEquals("5Ghz: 1", points.binding.text5Ghz.getText().toString());
        assertEquals(4, points.binding.accessPointsList.getExpandableListAdapter().getGroupCount());
        // A connection for the same SSID and BSSID with no address set; after a refresh the IP
        // field must read "Finding...".
        WifiInfo noAddress = ShadowWifiInfo.newInstance();
        shadowOf(noAddress).setSSID("\"LoopNet\"");
        shadowOf(noAddress).setBSSID("aa:aa:aa:aa:aa:01");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(noAddress);
        points.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Finding...", points.binding.ipText.getText().toString());
        // After destroy the screen must take no more updates: the connection now reports another
        // network, yet a direct scanner update leaves the SSID at LoopNet.
        screen.pause().stop().destroy();
        shadowOf(noAddress).setSSID("\"Other\"");
        shadowOf(noAddress).setBSSID("aa:aa:aa:aa:aa:99");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(noAddress);
        WifiAnalyzerApp.wifiScanner.update();
        assertEquals("LoopNet", points.binding.ssidText.getText().toString());
    }

    @Test
    public void channelRatingRatesEachChannelByItsAccessPointsAndNamesTheBestOnes() {
        ChannelRatingActivity rating = Robolectric.buildActivity(ChannelRatingActivity.class).setup().get();
        scan();
        assertEquals("LoopNet", rating.binding.txtSSId.getText().toString());
        assertEquals("6", rating.binding.txtChannel.getText().toString());
        assertEquals("Best channels: 3, 4, 8, 9, 10, 11, 12, 13", rating.binding.txtChannelRating.getText().toString());
        // Adapter position 5 is channel 6, as the next assertion checks, because the list starts
        // at channel 1; LoopNet and Neighbour both sit there, giving a count of 2.
        View channelSix = rating.binding.listView.getAdapter().getView(5, null, rating.binding.listView);
        assertEquals("6", ((TextView) channelSix.findViewById(R.id.txtChannelNumber)).getText().toString());
        assertEquals("2", ((TextView) channelSix.findViewById(R.id.txtAccessPointCount)).getText().toString());
        // The only 5 GHz result is at 5180 MHz (channel 36), 80 MHz wide and centred on 5210 MHz.
        // It therefore spans 5170 to 5250 MHz, which is channels 36 to 48, and none of those
        // appear in the expected list.
        rating.binding.ghz5.performClick();
        assertEquals("Best channels: 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 144, "
                + "149, 153, 157, 161, 165", rating.binding.txtChannelRating.getText().toString());
    }
}
