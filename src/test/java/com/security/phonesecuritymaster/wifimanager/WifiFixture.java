/*
 * Sets Robolectric's Wi-Fi, connectivity and location shadows to one connected state and opens the
 * main screen on its Wi-Fi page, for the screen tests. connect installs the connection info, DHCP
 * values and scan results before building MainActivity, so the activity sees them from its first
 * start. setWifiConnected can later switch the reported Wi-Fi state. open turns a card tap into
 * the built screen that the card starts.
 */
package com.security.phonesecuritymaster.wifimanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Arrays;

/** The phone on the loopback Wi-Fi "LoopNet" (127.0.0.1/29, gateway 127.0.0.2), with the main screen on its Wi-Fi page. */
public class WifiFixture {
    public static MainActivity connect() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifiManager = context.getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // SSIDs are set in quotes, the form WifiInfo reports for named networks; the screens are
        // expected to show them without quotes.
        shadowOf(info).setSSID("\"LoopNet\"");
        shadowOf(info).setBSSID("aa:aa:aa:aa:aa:01");
        shadowOf(info).setMacAddress("02:00:00:00:00:01");
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(info).setRssi(-55);
        shadowOf(info).setLinkSpeed(144);
        // 2437 MHz is 2.4 GHz channel 6, the channel the screen tests expect.
        shadowOf(info).setFrequency(2437);
        shadowOf(wifiManager).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007F;
        dhcp.netmask = 0xF8FFFFFF;
        dhcp.gateway = 0x0200007F;
        dhcp.serverAddress = 0x0200007F;
        dhcp.dns1 = 0x3500007F;
        dhcp.leaseDuration = 3600;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        // Office is the only 5 GHz result; its 80 MHz width, centred on 5210 MHz, makes it span
        // more than its own 20 MHz channel.
        ScanResult office = ShadowScanResult.newInstance("Office", "aa:aa:aa:aa:aa:04", "[WPA2-PSK]", -65, 5180);
        office.channelWidth = ScanResult.CHANNEL_WIDTH_80MHZ;
        office.centerFreq0 = 5210;
        // LoopNet and Neighbour share 2437 MHz and Cafe is on 2412 MHz (channel 1), giving three
        // 2.4 GHz results and one at 5 GHz.
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("LoopNet", "aa:aa:aa:aa:aa:01", "[WPA2-PSK-CCMP][ESS]", -55, 2437),
                ShadowScanResult.newInstance("Neighbour", "aa:aa:aa:aa:aa:02", "[WPA2-PSK]", -70, 2437),
                ShadowScanResult.newInstance("Cafe", "aa:aa:aa:aa:aa:03", "[ESS]", -80, 2412), office));
        // Connectivity and location are set before the activity is built, so any checks it makes
        // on start already see a connected phone with location on.
        setWifiConnected(true);
        shadowOf(context.getSystemService(LocationManager.class)).setLocationEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ((ViewPager) main.findViewById(R.id.vpPager)).setCurrentItem(2);
        // 1100 ms of looper time lets the page change, and work posted with up to that delay,
        // finish before tests tap cards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return main;
    }

    /**
     * Publishes one Wi-Fi NetworkInfo both as the active network and as the TYPE_WIFI entry, so
     * callers asking either way see the same connected or disconnected state.
     */
    public static void setWifiConnected(boolean connected) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    }

    /** Taps the Wi-Fi page's card and builds the screen it starts. */
    public static <T extends Activity> T open(MainActivity main, int card, Class<T> screen) {
        // idle runs whatever the click posts; the intent the card started is then replayed into a
        // built, visible activity of the requested class.
        main.findViewById(card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(screen, started).setup().visible().get();
    }
}
