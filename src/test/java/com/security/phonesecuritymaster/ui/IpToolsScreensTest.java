/*
 * Runs each network-tool screen of the app against servers that the test starts on the loopback
 * interface, and checks the lists, texts and toasts the screens produce. A test reaches a tool
 * through the hub with tool, points the app at its local server by writing static fields of
 * NetworkSettings, presses the go button and then polls with until for the result to appear. A DNS
 * responder, a whois listener, an open TCP port and HTTP or HTTPS servers with fixed handlers give
 * answers the assertions can predict. httpsServer makes a short-lived key and installs it as the
 * default TLS factory, so the app's HTTPS calls accept that server.
 */
package com.security.phonesecuritymaster.ui;

import static com.security.phonesecuritymaster.Screens.row;
import static com.security.phonesecuritymaster.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.NetworkSettings;
import com.security.phonesecuritymaster.util.NetworkUtils;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsname.DnsName;
import org.minidns.record.A;
import org.minidns.record.SOA;
import org.minidns.record.Record;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

@RunWith(RobolectricTestRunner.class)
public class IpToolsScreensTest {
    /**
     * Servers bind to this address, so only this machine can reach them.
     */
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    /**
     * Holds the key store made by httpsServer; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();


    /**
     * Collects the text of view textId from every row, in adapter order, so it can be compared
     * with an expected list.
     */
    private static List<String> rows(RecyclerView list, int textId) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return rows;
    }

    /**
     * Builds a fresh hub, clicks the panel with the given id and builds the started screen from
     * the exact intent the hub sent, so any extras the hub adds reach it.
     */
    private <T extends Activity> T tool(int panel, Class<T> screen) {
        IpToolsMainActivity hub = Robolectric.buildActivity(IpToolsMainActivity.class).setup().get();
        hub.findViewById(panel).performClick();
        return Robolectric.buildActivity(screen, shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    /** The go button at the end of the host field's row. */
    private static void go(View hostInput) {
        ViewGroup row = (ViewGroup) hostInput.getParent();
        // Picks the last child of the field's parent, so the layout must keep the go button last
        // in that row.
        row.getChildAt(row.getChildCount() - 1).performClick();
    }

    @Test
    public void dnsLookupShowsTheLoopbackServersAnswersAndNotFound() throws Exception {
        // Port 0 lets the system choose a free UDP port, which is read back for
        // NetworkSettings.dnsPort.
        try (DatagramSocket server = new DatagramSocket(0, LOOPBACK)) {
            Thread answer = new Thread(() -> {
                byte[] buffer = new byte[1500];
                try {
                    // Serves queries until the socket is closed at the end of the try block;
                    // receive then throws, the exception is swallowed and the thread ends.
                    while (true) {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        server.receive(packet);
                        // The 1500-byte buffer is reused, so only the received length is copied
                        // before parsing.
                        DnsMessage query = new DnsMessage(Arrays.copyOf(packet.getData(), packet.getLength()));
                        DnsMessage.Builder reply = query.asBuilder().setQrFlag(true).setRecursionAvailable(true);
                        if (query.getQuestion().name.toString().startsWith("missing")) {
                            reply.setResponseCode(DnsMessage.RESPONSE_CODE.NX_DOMAIN);
                        } else if (query.getQuestion().type == Record.TYPE.A) {
                            reply.addAnswer(new Record<>(query.getQuestion().name, Record.TYPE.A, Record.CLASS.IN, 60, new A("127.0.0.9"), false));
                        } else {
                            reply.addNameserverRecords(new Record<>(DnsName.from("loopback.test"), Record.TYPE.SOA, Record.CLASS.IN, 60,
                                    new SOA("ns.loopback.test", "admin.loopback.test", 1, 60, 60, 60, 60), false));
                        }
                        byte[] bytes = reply.build().toArray();
                        // The reply goes back to the address and port the query came from.
                        server.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
                    }
                } catch (Exception ignored) {
                }
            });
            // Daemon, so a thread still blocked in receive cannot keep the JVM running.
            answer.setDaemon(true);
            answer.start();
            // Points the app's resolver at the local responder instead of its usual server.
            NetworkSettings.dnsServer = "127.0.0.1";
            NetworkSettings.dnsPort = server.getLocalPort();

            IpToolsDNSLookupActivity dns = tool(R.id.lvToolDns, IpToolsDNSLookupActivity.class);
            // Runs any work the screen posted during setup before the host is typed.
            shadowOf(Looper.getMainLooper()).idle();
            dns.binding.hostInput.setText("screen.loopback.test");
            go(dns.binding.hostInput);
            // Results are read only once the list has an adapter.
            until(() -> dns.binding.dnsList.getAdapter() != null);
            assertEquals("Type: A", dns.binding.titleText.getText().toString());
            assertEquals(List.of("127.0.0.9"), rows(dns.binding.dnsList, R.id.txtDns));
            // The queried host must also land in the DNS history.
            assertTrue(Arrays.asList(NetworkUtils.getDnsEntries(context)).contains("screen.loopback.test"));

            IpToolsDNSLookupActivity mx = tool(R.id.lvToolDns, IpToolsDNSLookupActivity.class);
            // Spinner position 5 is MX, as the title asserted below shows; the responder answers
            // MX with only an SOA, so the screen shows its not-found text.
            mx.binding.dnsSpinner.setSelection(5);
            shadowOf(Looper.getMainLooper()).idle();
            mx.binding.hostInput.setText("mail.loopback.test");
            go(mx.binding.hostInput);
            until(() -> mx.binding.resultText.getText().length() > 0);
            assertEquals("Type: MX", mx.binding.titleText.getText().toString());
            assertEquals(mx.getString(R.string.txt_type_not_found), mx.binding.resultText.getText().toString());

            IpToolsDNSLookupActivity missing = tool(R.id.lvToolDns, IpToolsDNSLookupActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            missing.binding.hostInput.setText("missing.loopback.test");
            go(missing.binding.hostInput);
            // The NXDOMAIN reply has to surface as a "Lookup failed" toast.
            until(() -> "Lookup failed".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Lookup failed", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void tracerouteListsTheHopsToTheLoopbackAndRejectsAnEmptyHost() throws Exception {
        IpToolsTraceRouteActivity trace = tool(R.id.lvToolTrace, IpToolsTraceRouteActivity.class);
        // An empty host gives a toast and leaves the progress animation hidden, so no trace
        // starts.
        trace.binding.actionImage.performClick();
        assertEquals("Enter host for traceroute", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, trace.binding.progressAnimation.getVisibility());
        trace.binding.hostInput.setText("127.0.0.1");
        trace.binding.actionImage.performClick();
        // The action button becoming enabled again marks the end of the trace.
        until(() -> trace.binding.actionImage.isEnabled());
        // Loopback is a single hop that answers, so hops holds one reachable entry, listed as name
        // followed by the address in brackets.
        assertEquals(1, trace.hops.size());
        assertTrue(trace.hops.get(0).isReachable());
        assertEquals(List.of("127.0.0.1 (127.0.0.1)"), rows(trace.binding.routeList, R.id.txtIp));
        assertTrue(Arrays.asList(NetworkUtils.getTraceEntries(context)).contains("127.0.0.1"));
    }

    @Test
    public void pingShowsEachReplyAndTheSummaryAndRejectsAMissingCount() throws Exception {
        IpToolsPingActivity ping = tool(R.id.lvToolPing, IpToolsPingActivity.class);
        ping.binding.hostInput.setText("127.0.0.1");
        ping.binding.timeoutInput.setText("2");
        go(ping.binding.hostInput);
        // A host and timeout without a packet count are refused with a toast.
        assertEquals(ping.getString(R.string.txt_enter_host_count_timeout), ShadowToast.getTextOfLatestToast());
        ping.binding.packetCountInput.setText("2");
        go(ping.binding.hostInput);
        // Waits for the summary line; by then both replies must be listed.
        until(() -> ping.binding.statusText.getText().length() > 0);
        assertEquals(2, ping.binding.resultList.getAdapter().getItemCount());
        assertTrue(ping.binding.statusText.getText().toString().startsWith("2 packets transmitted, 2 received"));
    }

    @Test
    public void portScanListsTheOpenPortAndRejectsAnInvertedRange() throws Exception {
        // Backlog 5 on a free port; the server never calls accept, but the kernel completes
        // connections into the backlog, so the port scans as open.
        try (ServerSocket server = new ServerSocket(0, 5, LOOPBACK)) {
            String port = String.valueOf(server.getLocalPort());
            IpToolsPortScannerActivity scan = tool(R.id.lvToolPort, IpToolsPortScannerActivity.class);
            scan.binding.hostInput.setText("127.0.0.1");
            scan.binding.minPortInput.setText(port);
            // A maximum one below the minimum is an inverted range and must be refused with a
            // toast.
            scan.binding.maxPortInput.setText(String.valueOf(server.getLocalPort() - 1));
            scan.binding.timeInput.setText("500");
            go(scan.binding.hostInput);
            assertEquals(scan.getString(R.string.txt_enter_host_ports_timeout), ShadowToast.getTextOfLatestToast());
            // The range now covers the listening port and the one after it; only the first is
            // open, so exactly one row is expected.
            scan.binding.maxPortInput.setText(String.valueOf(server.getLocalPort() + 1));
            go(scan.binding.hostInput);
            // The progress animation being hidden again marks the end of the scan.
            until(() -> scan.binding.progressAnimation.getVisibility() == View.GONE);
            assertEquals(List.of(scan.getString(R.string.txt_port_open, server.getLocalPort())), rows(scan.binding.portList, R.id.txtPort));
        }
    }

    @Test
    public void whoisShowsTheServersReplyAndRejectsAnEmptyQuery() throws Exception {
        // Backlog 1 and a single accept, so the thread answers one query and then closes.
        try (ServerSocket server = new ServerSocket(0, 1, LOOPBACK)) {
            Thread answer = new Thread(() -> {
                try (Socket client = server.accept()) {
                    // Reads the one query line the app sends and echoes it in the first of two
                    // CRLF-ended lines, which the screen lists as two items.
                    String query = new BufferedReader(new InputStreamReader(client.getInputStream())).readLine();
                    PrintWriter out = new PrintWriter(client.getOutputStream(), true);
                    out.print("Domain Name: " + query + "\r\nRegistrar: Loopback\r\n");
                    out.flush();
                } catch (Exception ignored) {
                }
            });
            answer.start();
            NetworkSettings.whoisServer = "127.0.0.1";
            NetworkSettings.whoisPort = server.getLocalPort();
            IpToolsWhoIsActivity whois = tool(R.id.lvToolWhois, IpToolsWhoIsActivity.class);
            // Go with an empty field gives a toast and makes no connection, leaving the single
            // accept for the real query.
            go(whois.binding.txtHostOrIpAddress);
            assertEquals(whois.getString(R.string.txt_enter_host), ShadowToast.getTextOfLatestToast());
            whois.binding.txtHostOrIpAddress.setText("example.test");
            go(whois.binding.txtHostOrIpAddress);
            until(() -> whois.binding.lvWhoIs.getAdapter() != null);
            ListView lines = whois.binding.lvWhoIs;
            assertEquals(2, lines.getCount());
            assertEquals("Domain Name: example.test", lines.getItemAtPosition(0));
        } finally {
            // Cleared in finally, so it is reset even when an assertion fails.
            NetworkSettings.whoisServer = null;
        }
    }

    @Test
    public void calculatorFillsTheFiguresResetsAndRejectsABadAddress() {
        IpToolsCalculatorActivity calculator = tool(R.id.lvToolCalculator, IpToolsCalculatorActivity.class);
        calculator.binding.ipAddressInput.setText("10.1.2.3");
        calculator.binding.secondSpinner.setSelection(15);
        shadowOf(Looper.getMainLooper()).idle();
        calculator.binding.firstButton.performClick();
        assertEquals("10.1.0.0 - 10.1.255.255", calculator.binding.secondText.getText().toString());
        assertEquals("65536", calculator.binding.hostCountText.getText().toString());
        assertEquals("0.0.255.255", calculator.binding.maskText.getText().toString());
        // secondButton clears the results.
        calculator.binding.secondButton.performClick();
        assertEquals("", calculator.binding.secondText.getText().toString());
        // Three octets are not a valid address and must give the invalid-IP toast.
        calculator.binding.ipAddressInput.setText("10.1.2");
        calculator.binding.firstButton.performClick();
        assertEquals(calculator.getString(R.string.txt_invalid_ip), ShadowToast.getTextOfLatestToast());
    }

    /** A loopback HTTPS server with a key made for this run, trusted by the app's connections. */
    private HttpsServer httpsServer() throws Exception {
        File store = new File(folder.getRoot(), "loopback.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", store.getPath(),
                "-storetype", "PKCS12", "-storepass", "loopback", "-alias", "loopback", "-keyalg", "RSA", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1", "-validity", "2").redirectErrorStream(true).start();
        // Draining the merged output keeps keytool from blocking on a full pipe, and exit code 0
        // shows the store was written.
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "loopback".toCharArray());
        }
        // The same store supplies the server's key and, through the trust manager, the trusted
        // certificate, so the self-signed certificate verifies.
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "loopback".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        // Replaces the process-wide default factory for HttpsURLConnection; the caller has to
        // restore it, as the speed test does in its finally block.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        // Port 0 picks a free port, and a backlog of 0 means the system default.
        HttpsServer server = HttpsServer.create(new InetSocketAddress(LOOPBACK, 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        return server;
    }

    /**
     * The handler reads a POST body fully and answers with text; a GET to a context with empty
     * text gets 300,000 zero bytes as a download payload; any other request gets text.
     */
    private static void respond(HttpServer server, String path, String text) {
        server.createContext(path, exchange -> {
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            if (exchange.getRequestMethod().equals("POST")) {
                exchange.getRequestBody().readAllBytes();
            } else if (text.isEmpty()) {
                body = new byte[300_000];
            }
            // The length is fixed in the headers; for a body of length 0 HttpServer treats 0 as
            // chunked, and closing the stream ends the reply.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @Test
    public void speedTestPicksTheNearestServerAndMeasuresPingAndSpeeds() throws Exception {
        // Saved so it can be put back in finally, since httpsServer replaces it process-wide.
        SSLSocketFactory platformFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsServer server = httpsServer();
        String base = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The client sits at 48.85, 2.35; the list offers Far at -33.9, 151.2 and Near at 48.86,
        // 2.34.
        respond(server, "/config", "<settings><client ip=\"127.0.0.1\" lat=\"48.85\" lon=\"2.35\" isp=\"Loopback\"/></settings>");
        respond(server, "/servers", "<settings><servers>"
                + "<server url=\"http://127.0.0.1:" + server.getAddress().getPort() + "/far/upload.php\" lat=\"-33.9\" lon=\"151.2\" name=\"Far\" country=\"AU\" cc=\"AU\" sponsor=\"Far\" id=\"1\" host=\"127.0.0.1:8080\"/>"
                + "<server url=\"http://127.0.0.1:" + server.getAddress().getPort() + "/near/upload.php\" lat=\"48.86\" lon=\"2.34\" name=\"Near\" country=\"France\" cc=\"FR\" sponsor=\"Near\" id=\"2\" host=\"127.0.0.1:8080\"/>"
                + "</servers></settings>");
        // Only /near/ has a handler, so the transfers can succeed only against the nearest server.
        respond(server, "/near/", "");
        server.start();
        // Points the app at the local config and server list.
        NetworkSettings.speedTestConfigUrl = base + "config";
        NetworkSettings.speedTestServersUrl = base + "servers";
        try {
            WifiInfo wifi = ShadowWifiInfo.newInstance();
            // This WiFi address must appear on the screen straight after setup.
            shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.23"));
            shadowOf(context.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
            SpeedActivity speed = Robolectric.buildActivity(SpeedActivity.class).setup().get();
            assertEquals("192.168.1.23", speed.binding.ipAddressText.getText().toString());
            speed.binding.speedLayout.performClick();
            String restart = speed.getString(R.string.txt_restart_test);
            // The button text changing to restart marks the end of the run.
            until(() -> speed.binding.speedTestText.getText().toString().equals(restart));
            // 0.01° of latitude is about 1.11 km and 0.01° of longitude at 48.85° about 0.73 km,
            // so √(1.11² + 0.73²) ≈ 1.33 km, while Far is more than 16,000 km away.
            assertEquals("Near [1.33 km]", speed.binding.locationText.getText().toString());
            // Timings vary from run to run, so ping and both speeds are only checked to differ
            // from zero.
            assertNotEquals("0 ms", speed.binding.pingText.getText().toString());
            assertNotEquals("0 Mbps", speed.binding.downloadText.getText().toString());
            assertNotEquals("0 Mbps", speed.binding.uploadText.getText().toString());
        } finally {
            // Stops the server and restores the default factory even when an assertion fails.
            server.stop(0);
            HttpsURLConnection.setDefaultSSLSocketFactory(platformFactory);
        }
    }

    @Test
    public void speedTestWithNoServerShowsNoDistance() throws Exception {
        // Plain HTTP is enough here, so the default TLS factory stays unchanged.
        HttpServer server = HttpServer.create(new InetSocketAddress(LOOPBACK, 0), 0);
        respond(server, "/config", "<settings><client ip=\"127.0.0.1\" lat=\"48.85\" lon=\"2.35\" isp=\"Loopback\"/></settings>");
        // An empty server list leaves nothing to pick.
        respond(server, "/servers", "<settings><servers></servers></settings>");
        server.start();
        NetworkSettings.speedTestConfigUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
        NetworkSettings.speedTestServersUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/servers";
        try {
            SpeedActivity speed = Robolectric.buildActivity(SpeedActivity.class).setup().get();
            speed.binding.speedLayout.performClick();
            // With no server chosen, the distance must read "0 km".
            until(() -> speed.binding.locationText.getText().toString().equals("0 km"));
            assertEquals("0 km", speed.binding.locationText.getText().toString());
        } finally {
            server.stop(0);
        }
    }
}
