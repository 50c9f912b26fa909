/*
 * Network helpers of the Wi-Fi manager. scanSubnet sweeps a subnet: every address but the network
 * and broadcast ones is probed, one progress step each, then the neighbour table
 * (NetworkSettings.neighbourTable) gives the MAC of each address of the subnet that answered or
 * that the table knows, and each becomes a device found. A sweep that fails is reported as an error
 * and as not completed.
 */
package app.lib.net.util;

import android.content.Context;
import android.widget.Toast;

import app.scan.result.MacVendorLookup;

import com.security.phonesecuritymaster.util.NetworkSettings;
import com.security.phonesecuritymaster.wifimanager.listener.WifiScanCallback;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class NetworkHelper {
    private static final String NO_MAC = "00:00:00:00:00:00";

    /** Sweeps the subnet of an address, given with its first part in the highest byte. */
    public static void scanSubnet(int ip, int prefixLength, int timeoutMs, WifiScanCallback callback) {
        new Thread(() -> {
            try {
                int mask = prefixLength == 0 ? 0 : -1 << (32 - prefixLength);
                int network = ip & mask;
                int hosts = (int) ((1L << (32 - prefixLength)) - 2);
                ExecutorService pool = Executors.newFixedThreadPool(16);
                for (int i = 1; i <= hosts; i++) {
                    int address = network + i;
                    pool.execute(() -> {
                        try {
                            toInetAddress(address).isReachable(timeoutMs);
                        } catch (IOException ignored) {
                            // an address that cannot be probed counts as silent
                        }
                        callback.onScanProgress(1);
                    });
                }
                pool.shutdown();
                pool.awaitTermination(1, TimeUnit.HOURS);
                try (BufferedReader reader = new BufferedReader(new FileReader(NetworkSettings.neighbourTable))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        String[] fields = line.trim().split("\\s+");
                        if (fields.length < 4 || !fields[3].matches("([0-9a-fA-F]{2}:){5}[0-9a-fA-F]{2}") || fields[3].equals(NO_MAC)) {
                            continue;
                        }
                        int address = toInt(InetAddress.getByName(fields[0]));
                        if ((address & mask) == network) {
                            callback.onDeviceFound(new MacVendorLookup(fields[0], fields[3].toLowerCase()));
                        }
                    }
                }
                callback.onScanComplete(true);
            } catch (IOException | InterruptedException | RuntimeException e) {
                callback.onScanError(e);
                callback.onScanComplete(false);
            }
        }).start();
    }

    private static InetAddress toInetAddress(int address) throws IOException {
        return InetAddress.getByAddress(new byte[]{(byte) (address >> 24), (byte) (address >> 16), (byte) (address >> 8), (byte) address});
    }

    private static int toInt(InetAddress address) {
        byte[] bytes = address.getAddress();
        return (bytes[0] & 255) << 24 | (bytes[1] & 255) << 16 | (bytes[2] & 255) << 8 | (bytes[3] & 255);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
