package app.core.common.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.common.speedtest.tester.DownloadSpeedTester;
import app.core.common.speedtest.tester.UploadSpeedTester;

import com.security.phonesecuritymaster.util.NetworkSettings;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SpeedTestTest {
    private HttpServer server;
    private String base;
    private long uploadedBytes;

    @Before
    public void startLoopbackServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String host = "127.0.0.1:" + server.getAddress().getPort();
        respond("/config", "<settings><client ip=\"127.0.0.1\" lat=\"48.85\" lon=\"2.35\" isp=\"Loopback\"/></settings>");
        respond("/servers", "<settings><servers>"
                + "<server url=\"" + base + "speedtest/upload.php\" lat=\"48.86\" lon=\"2.34\" name=\"Paris\" country=\"France\" cc=\"FR\" sponsor=\"Near\" id=\"7\" host=\"" + host + "\"/>"
                + "</servers></settings>");
        server.createContext("/speedtest/", exchange -> {
            byte[] body;
            if (exchange.getRequestMethod().equals("POST")) {
                try (InputStream in = exchange.getRequestBody()) {
                    byte[] buffer = new byte[65536];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        uploadedBytes += read;
                    }
                }
                body = "size=ok".getBytes(StandardCharsets.UTF_8);
            } else {
                body = new byte[200_000];
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        NetworkSettings.speedTestConfigUrl = base + "config";
        NetworkSettings.speedTestServersUrl = base + "servers";
    }

    private void respond(String path, String text) {
        server.createContext(path, exchange -> {
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void serverListAndSpeedsComeFromTheServer() throws InterruptedException {
        SpeedTestRunner runner = new SpeedTestRunner();
        runner.start();
        runner.join();
        assertTrue(runner.isFinished());
        assertEquals(48.85, runner.getLatitude(), 1e-9);
        assertEquals(base + "speedtest/upload.php", runner.getServerUrls().get(7));
        assertEquals(Arrays.asList("48.86", "2.34", "Paris", "France", "FR", "Near", "127.0.0.1:" + server.getAddress().getPort()),
                runner.getServerDetails().get(7));

        DownloadSpeedTester download = new DownloadSpeedTester(base + "speedtest/");
        download.start();
        download.join();
        assertTrue(download.getFinalResult() > 0);

        UploadSpeedTester upload = new UploadSpeedTester(base + "speedtest/upload.php");
        upload.start();
        upload.join();
        assertTrue(upload.getFinalResult() > 0);
        assertEquals(8L << 20, uploadedBytes);
    }
}
