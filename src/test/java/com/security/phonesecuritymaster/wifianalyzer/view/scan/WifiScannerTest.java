package com.security.phonesecuritymaster.wifianalyzer.view.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.security.phonesecuritymaster.wifianalyzer.state.StateStore;
import com.security.phonesecuritymaster.wifianalyzer.view.ChannelRatingAdapter;
import com.security.phonesecuritymaster.wifianalyzer.view.model.AccessPoint;
import com.security.phonesecuritymaster.wifianalyzer.view.model.ScanResults;
import com.security.phonesecuritymaster.wifianalyzer.view.model.SignalRating;
import com.security.phonesecuritymaster.wifianalyzer.view.model.WifiDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiScannerTest {
    @Test
    public void resultsKeepTheSelectedBandStrongestFirstWithTheConnectedAccessPoint() throws Exception {
        WifiManager wifiManager = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "aa:aa:aa:aa:aa:01", "[WPA2-PSK]", -50, 2437),
                ShadowScanResult.newInstance("Office", "aa:aa:aa:aa:aa:02", "[WPA2-PSK]", -70, 5180),
                ShadowScanResult.newInstance("Cafe", "aa:aa:aa:aa:aa:03", "[ESS]", -80, 2412)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("aa:aa:aa:aa:aa:01");
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.7"));
        shadowOf(info).setLinkSpeed(144);
        shadowOf(wifiManager).setConnectionInfo(info);
        StateStore state = new StateStore();
        WifiScanner scanner = new WifiScanner(wifiManager, new Handler(Looper.getMainLooper()), state, new ScanConfig(null));
        ScanResults[] last = new ScanResults[1];
        scanner.register(results -> last[0] = results);

        scanner.update();
        assertEquals(Arrays.asList("Home", "Cafe"), ssids(last[0]));
        AccessPoint connected = last[0].getConnected();
        assertEquals("Home", connected.getSsid());
        assertEquals(144, connected.getConnection().getLinkSpeed());
        assertEquals(6, connected.getDetails().getChannel().getNumber());

        state.toggleBand();
        scanner.update();
        assertEquals(Arrays.asList("Office"), ssids(last[0]));
        assertEquals(36, ((AccessPoint) last[0].getAccessPoints().get(0)).getDetails().getChannel().getNumber());
        assertEquals("Home", last[0].getConnected().getSsid());
    }

    private static List<String> ssids(ScanResults results) {
        return results.getAccessPoints().stream().map(item -> ((AccessPoint) item).getSsid()).toList();
    }

    @Test
    public void signalFiguresFollowTheLevelAndTheChannelsTheirLoad() {
        WifiDetails near = new WifiDetails(-40, 2412);
        WifiDetails far = new WifiDetails(-80, 2412);
        assertTrue(near.getDistance() < far.getDistance());
        assertEquals(4, near.getStrength().ordinal());
        assertEquals(1, far.getStrength().ordinal());
        assertEquals(2402, near.getFrequencyStart());
        assertEquals(SignalRating.FOUR, ChannelRatingAdapter.rate(0));
        assertEquals(SignalRating.TWO, ChannelRatingAdapter.rate(2));
        assertEquals(SignalRating.ZERO, ChannelRatingAdapter.rate(9));
    }
}
