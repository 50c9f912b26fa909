/*
 * Measures the download speed from a speed-test server: it fetches the server's test images of
 * growing size (random350x350.jpg and up) from the given base URL in turn.
 */
package app.core.common.speedtest.tester;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class DownloadSpeedTester extends TransferTester {
    private static final int[] SIZES = {350, 500, 750, 1000, 1500, 2000};
    private final String baseUrl;

    public DownloadSpeedTester(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    void transfer() throws IOException {
        byte[] buffer = new byte[16384];
        for (int size = 0; size < SIZES.length && !outOfTime(); size++) {
            try (InputStream in = new URL(baseUrl + "random" + SIZES[size] + "x" + SIZES[size] + ".jpg").openStream()) {
                int read;
                while ((read = in.read(buffer)) != -1 && !outOfTime()) {
                    counted(read);
                }
            }
        }
    }
}
