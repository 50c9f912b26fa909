/*
 * Exercises the Wi-Fi manager screens on WifiFixture's loopback network, with local inputs for
 * what the screens read from outside. A temporary neighbour-table file is assigned to
 * NetworkSettings.neighbourTable. A JDK HttpServer on a free loopback port serves the JSON that
 * NetworkSettings.ipLocationUrl is pointed at. Results that arrive asynchronously are awaited with
 * Screens.until rather than by idling the looper. The tests cover marking strangers as known,
 * renaming and restoring a device, passing router login details, filtering router passwords, and
 * showing connection details and the no-Wi-Fi states.
 */
package com.security.phonesecuritymaster.wifimanager;

import static com.security.phonesecuritymaster.Screens.row;
import static com.security.phonesecuritymaster.Screens.until;
import static com.security.phonesecuritymaster.wifimanager.WifiFixture.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.MainActivity;
import com.security.phonesecuritymaster.util.Constants;
import com.security.phonesecuritymaster.util.NetworkSettings;
import com.security.phonesecuritymaster.wifimanager.database.RouterDeviceDatabase;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiManagerScreensTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity main;

    @Before
    public void onLoopbackWifi() throws Exception {
        File table = folder.newFile("neighbours");
        Files.write(table.toPath(), List.of(
                "IP address       HW type     Flags       HW address            Mask     Device",
                "127.0.0.2        0x1         0x2         64:09:80:00:00:02     *        lo",
                "127.0.0.5        0x1         0x2         00:16:6c:00:00:05     *        lo",
                "127.0.0.9        0x1         0x0         00:00:00:00:00:00     *        lo"));
        // neighbourTable is static and one test repoints it at a missing file, so it is reset here
        // before each test and before connect builds any screen.
        NetworkSettings.neighbourTable = table.getPath();
        main = WifiFixture.connect();
    }

    /**
     * Reads a TextView child of a list row as a plain String.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the text of the view placed right after the label in its parent, which is where the
     * detail screen shows each value. It throws if the label is the last child, because getChildAt
     * then returns null.
     */
    private static String below(View label) {
        ViewGroup screen = (ViewGroup) label.getParent();
        return ((TextView) screen.getChildAt(screen.indexOfChild(label) + 1)).getText().toString();
    }

    /**
     * Opens the who-uses-Wi-Fi screen from its card and waits until the scan flag is set and
     * strangers plus known devices add up to the three the fixture is expected to yield.
     */
    private WhoUseWifiActivity sweep() throws InterruptedException {
        WhoUseWifiActivity who = open(main, R.id.lvWhoIs, WhoUseWifiActivity.class);
        until(() -> who.scanFinished && who.strangers.size() + who.devices.size() == 3);
        return who;
    }

    @Test
    public void whoUsesWifiSweepsTheSubnetAndAStrangerMarkedKnownStaysKnown() throws Exception {
        WhoUseWifiActivity who = sweep();
        assertEquals("LoopNet", who.binding.txtGatewayName.getText().toString());
        // One stranger out of three devices; the router is the second row of the known list and
        // shows Constants.ROUTER in its MAC field.
        assertEquals("1 Stranger Devices", who.binding.txtNoOfHostKnown.getText().toString());
        assertEquals("3 Devices on this WIFI", who.binding.txtNoOfHost.getText().toString());
        View stranger = row(who.binding.rvStranger, 0);
        assertEquals("Samsung", text(stranger, R.id.txtHostMacVendor));
        assertEquals("IP:127.0.0.5", text(stranger, R.id.txtHostIp));
        assertEquals("MAC:00:16:6c:00:00:05", text(stranger, R.id.txtHostMac));
        assertEquals(Constants.STRANGER, text(stranger, R.id.btnBoth));
        assertEquals(Constants.ROUTER, text(row(who.binding.rvKnown, 1), R.id.txtHostMac));
        // Tapping the row's button must flip the stranger to known. The refresh sweep then waits
        // only on devices reaching three and must count zero strangers, so the mark has to persist
        // beyond this screen's list.
        stranger.findViewById(R.id.btnBoth).performClick();
        assertEquals(Constants.KNOWN, text(stranger, R.id.btnBoth));
        who.findViewById(R.id.imgRefresh).performClick();
        until(() -> who.scanFinished && who.devices.size() == 3);
        assertEquals("0 Stranger Devices", who.binding.txtNoOfHostKnown.getText().toString());
        // Pointing the table path at a file that does not exist makes the next sweep fail to read
        // it; the test expects a toast whose text contains the path's last segment.
        NetworkSettings.neighbourTable = folder.getRoot() + "/unreadable";
        who.findViewById(R.id.imgRefresh).performClick();
        until(() -> who.scanFinished);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("unreadable"));

        // With Wi-Fi reported as disconnected, refresh must show the not-connected message at
        // once; the assertion runs without waiting.
        WifiFixture.setWifiConnected(false);
        who.findViewById(R.id.imgRefresh).performClick();
        assertEquals(who.getString(R.string.txt_msg_not_connected_wifi), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceDetailsRenameRestoreAndMarkTheDevice() throws Exception {
        WhoUseWifiActivity who = sweep();
        row(who.binding.rvStranger, 0).performClick();
        // The intent is kept so the detail screen can be rebuilt later from it, to check what was
        // saved.
        Intent open = shadowOf(who).getNextStartedActivity();
        DeviceDetailActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class, open).setup().get();
        assertEquals("Samsung", detail.binding.labelText.getText().toString());
        assertEquals("Stranger", detail.binding.extraText.getText().toString());
        assertEquals("127.0.0.5", below(detail.binding.summaryText));
        assertEquals("00:16:6c:00:00:05", below(detail.binding.descriptionText));
        detail.findViewById(R.id.btnRename).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with the name field still empty must be rejected with a toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Name cannot be blank", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.btnRename).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtDeviceName)).setText("Living room TV");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A new screen built from the same intent must show the new name, so the rename has to be
        // stored and not only written to the old screen's views.
        detail = Robolectric.buildActivity(DeviceDetailActivity.class, open).setup().get();
        assertEquals("Living room TV", detail.binding.labelText.getText().toString());
        // This runs on the rebuilt screen; its neutral dialog button must bring back the vendor
        // label on the same screen object.
        detail.findViewById(R.id.btnRename).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Samsung", detail.binding.labelText.getText().toString());
        // Each tap on the known switch flips the label, and RouterDeviceDatabase must hold the MAC
        // only while the device is known; two taps return it to a stranger.
        detail.findViewById(R.id.txtKnownOrNot).performClick();
        assertEquals("Known", detail.binding.extraText.getText().toString());
        assertTrue(new RouterDeviceDatabase(detail).hasMacId("00:16:6c:00:00:05"));
        detail.findViewById(R.id.txtKnownOrNot).performClick();
        assertFalse(new RouterDeviceDatabase(detail).hasMacId("00:16:6c:00:00:05"));
        // The block-stranger row must open the router tips screen.
        detail.findViewById(R.id.lvBlockStranger).performClick();
        assertEquals(RouterTipsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void routerPageLoadsTheGatewayPassesTheLoginAndLinksToPasswordsAndHelp() {
        RouterPageActivity page = open(main, R.id.lvRouterSetting, RouterPageActivity.class);
        WebView web = page.binding.webView;
        assertEquals("http://127.0.0.2", shadowOf(web).getLastLoadedUrl());
        page.binding.editText.setText("127.0.0.1:8080");
        page.findViewById(R.id.btnGo).performClick();
        assertEquals("http://127.0.0.1:8080", shadowOf(web).getLastLoadedUrl());
        String[] login = new String[2];
        // The web view client's auth callback is called by hand with a handler that records what
        // proceed receives; the dialog's OK button must pass the typed user name and password to
        // it.
        shadowOf(web).getWebViewClient().onReceivedHttpAuthRequest(web, new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                login[0] = username;
                login[1] = password;
            }
        }, "127.0.0.1", "Router");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtUserName)).setText("admin");
        ((EditText) dialog.findViewById(R.id.txtPassword)).setText("secret");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("admin", login[0]);
        assertEquals("secret", login[1]);
        page.findViewById(R.id.txtGetPassword).performClick();
        assertEquals(RouterPasswordActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // clickMenuItem goes through the options menu, so the help item must be in the page's
        // menu; the help screen has its own link to the password list.
        shadowOf(page).clickMenuItem(R.id.menuHelp);
        RouterHelpActivity help = Robolectric.buildActivity(RouterHelpActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        help.findViewById(R.id.txtGetPassword).performClick();
        assertEquals(RouterPasswordActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());

        // With Wi-Fi reported disconnected, building a new router page must show the not-connected
        // toast during setup.
        WifiFixture.setWifiConnected(false);
        Robolectric.buildActivity(RouterPageActivity.class).setup();
        assertEquals(page.getString(R.string.txt_msg_not_connected_wifi), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void routerPasswordsAreFilteredByBrandAndType() {
        RouterPasswordActivity passwords = open(main, R.id.lvRouterPassword, RouterPasswordActivity.class);
        // The adapter is read once, so filtering must update this same object: its count is
        // checked after each text change.
        RecyclerView.Adapter<?> list = passwords.binding.recyclerView.getAdapter();
        // The brand filter "link" must still match the entry whose brand is written with a capital
        // L, so brand matching ignores case. The type filter then narrows that result further
        // instead of replacing it.
        passwords.binding.edBrandSearch.setText("link");
        assertEquals(3, list.getItemCount());
        passwords.binding.edTypeSearch.setText("dir");
        assertEquals(1, list.getItemCount());
        assertEquals("D-Link", text(row(passwords.binding.recyclerView, 0), R.id.txtBrand));
        passwords.binding.edBrandSearch.setText("nothing like it");
        assertEquals(0, list.getItemCount());
    }

    /**
     * Binds a JDK HttpServer to the loopback address on port 0, so the system picks a free port.
     * Every request to /json gets status 200 and the given body. NetworkSettings.ipLocationUrl is
     * pointed at the server, and the caller must stop it.
     */
    private HttpServer locationServer(String json) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/json", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the string's char count, so multi-byte
            // characters still give a correct Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response body ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        NetworkSettings.ipLocationUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/json";
        return server;
    }

    @Test
    public void networkInformationShowsTheConnectionAndTheExternalAddress() throws Exception {
        // A successful reply carrying the fields the screen is expected to show: address, city and
        // coordinates.
        HttpServer server = locationServer("{\"status\":\"success\",\"query\":\"127.0.0.1\",\"org\":\"Loopback Org\",\"city\":\"Lyon\","
                + "\"regionName\":\"Rhone\",\"country\":\"France\",\"timezone\":\"Europe/Paris\",\"lat\":45.75,\"lon\":4.85}");
        try {
            NetworkConfigurationActivity info = open(main, R.id.lvRouterInfo, NetworkConfigurationActivity.class);
            assertEquals("127.0.0.1", info.binding.txtInternalIp.getText().toString());
            assertEquals("255.255.255.248", info.binding.txtMask.getText().toString());
            assertEquals("127.0.0.2", info.binding.txtGateway.getText().toString());
            assertEquals("127.0.0.7", info.binding.txtBroadcast.getText().toString());
            assertEquals("LoopNet", info.binding.txtSsid.getText().toString());
            // The progress animation being hidden marks the end of the lookup; only then are the
            // external fields read.
            until(() -> info.binding.progressLottie.getVisibility() == View.GONE);
            assertEquals("127.0.0.1", info.binding.ipAddress.getText().toString());
            assertEquals("Lyon", info.binding.txtCity.getText().toString());
            // Coordinates are expected as latitude, comma, longitude.
            assertEquals("45.75, 4.85", info.binding.txtCoordinates.getText().toString());
        } finally {
            // Stopping in finally frees the server even when an assertion fails, before a second
            // server is started.
            server.stop(0);
        }
        // A reply with status fail must leave txt_not_found in place of the external address.
        server = locationServer("{\"status\":\"fail\"}");
        try {
            NetworkConfigurationActivity info = Robolectric.buildActivity(NetworkConfigurationActivity.class).setup().get();
            until(() -> info.binding.progressLottie.getVisibility() == View.GONE);
            assertEquals(info.getString(R.string.txt_not_found), info.binding.ipAddress.getText().toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void wifiSignalShowsTheConnectedNetworkAndNoConnection() {
        WiFiSignalActivity signal = open(main, R.id.lvSignalMeter, WiFiSignalActivity.class);
        // Network type 1 is ConnectivityManager.TYPE_WIFI; the broadcast tells the screen it is
        // connected, and six seconds of looper time let its delayed updates run.
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("LoopNet", signal.binding.txtSSId.getText().toString());
        assertEquals("-55 dBm", signal.binding.txtSignal.getText().toString());
        assertEquals("127.0.0.1", signal.binding.txtIpAddress.getText().toString());
        assertEquals("144Mbps", signal.binding.txtSpeed.getText().toString());
        assertEquals("6", signal.binding.txtChannel.getText().toString());
        // This screen is expected to show the frequency with no space before MHz, unlike the
        // analyzer's "2437 MHz".
        assertEquals("2437MHz", signal.binding.txtFrequency.getText().toString());
        signal.binding.txtMoreInfo.performClick();
        // Only checks that More Info starts some activity, not which one.
        assertNotNull(shadowOf(signal).getNextStartedActivity());
        NetworkInfo lost = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, 1, 0, true, NetworkInfo.State.DISCONNECTED);
        // A disconnected broadcast must replace the SSID text with the no-connection string.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, lost));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(signal.getString(R.string.txt_no_wifi_connection), signal.binding.txtSSId.getText().toString());
    }
}
