/*
 * Measures the upload speed to a speed-test server: it posts blocks of random data to the given
 * upload URL, one after another.
 */
package app.core.common.speedtest.tester;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class UploadSpeedTester extends TransferTester {
    private static final int BLOCK_SIZE = 1 << 20;
    private static final int BLOCKS = 8;
    private final String uploadUrl;

    public UploadSpeedTester(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    @Override
    void transfer() throws IOException {
        byte[] block = new byte[BLOCK_SIZE];
        new Random().nextBytes(block);
        for (int i = 0; i < BLOCKS && !outOfTime(); i++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(block.length);
            try (OutputStream out = connection.getOutputStream()) {
                for (int offset = 0; offset < block.length; offset += 65536) {
                    out.write(block, offset, 65536);
                    counted(65536);
                }
            }
            try (InputStream in = connection.getInputStream()) {
                while (in.read() != -1) {
                    // the server's short answer is read to complete the request
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
