package com.security.phonesecuritymaster.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;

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
}
