package com.security.phonesecuritymaster.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

public class IpToolsRulesTest {
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

    @Test
    public void calculatorGivesTheNetworkFiguresAndRejectsABadAddress() {
        assertArrayEquals(new String[]{"172.16.5.64 - 172.16.5.127", "64", "0.0.0.63", "172.16.5.127",
                        "10101100.00010000.00000101.01000000", "10101100.00010000.00000101.01001101",
                        "11111111.11111111.11111111.11000000"},
                IpToolsCalculatorActivity.calculate("172.16.5.77", 26));
        assertNull(IpToolsCalculatorActivity.calculate("172.16.300.1", 24));
    }

    @Test
    public void portScanFindsAListeningPortOnly() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, LOOPBACK)) {
            assertTrue(IpToolsPortScannerActivity.isOpen("127.0.0.1", server.getLocalPort(), 500));
        }
        int closed;
        try (ServerSocket server = new ServerSocket(0, 1, LOOPBACK)) {
            closed = server.getLocalPort();
        }
        assertFalse(IpToolsPortScannerActivity.isOpen("127.0.0.1", closed, 500));
    }

    @Test
    public void whoisReturnsTheServersReplyLines() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, LOOPBACK)) {
            Thread answer = new Thread(() -> {
                try (Socket client = server.accept()) {
                    String query = new BufferedReader(new InputStreamReader(client.getInputStream())).readLine();
                    PrintWriter out = new PrintWriter(client.getOutputStream(), true);
                    out.print("Domain Name: " + query + "\r\nRegistrar: Loopback\r\n");
                    out.flush();
                } catch (Exception ignored) {
                }
            });
            answer.start();
            List<String> lines = IpToolsWhoIsActivity.query("127.0.0.1", server.getLocalPort(), "example.test");
            answer.join();
            assertEquals(List.of("Domain Name: example.test", "Registrar: Loopback"), lines);
        }
    }
}
