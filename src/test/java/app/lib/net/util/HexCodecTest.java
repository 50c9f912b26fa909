package app.lib.net.util;

import static org.junit.Assert.assertEquals;

import app.scan.result.MacVendorLookup;

import com.security.phonesecuritymaster.util.NetworkSettings;
import com.security.phonesecuritymaster.wifimanager.listener.WifiScanCallback;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class HexCodecTest {
    @Test
    public void sweepProbesTheSubnetAndReportsItsNeighbours() throws Exception {
        File table = File.createTempFile("neighbours", ".txt");
        Files.write(table.toPath(), List.of(
                "IP address       HW type     Flags       HW address            Mask     Device",
                "127.0.0.2        0x1         0x2         AA:BB:CC:00:11:22     *        lo",
                "127.0.0.9        0x1         0x2         aa:bb:cc:00:11:99     *        lo",
                "127.0.0.1        0x1         0x0         00:00:00:00:00:00     *        lo"));
        NetworkSettings.neighbourTable = table.getPath();
        AtomicInteger steps = new AtomicInteger();
        List<MacVendorLookup> found = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        HexCodec.scanSubnet(0x7F000001, 30, 150, new WifiScanCallback() {
            @Override
            public void onScanProgress(int step) {
                steps.addAndGet(step);
            }

            @Override
            public void onScanComplete(boolean finished) {
                done.countDown();
            }

            @Override
            public <T extends Throwable> void onScanError(T error) {
                done.countDown();
            }

            @Override
            public void onDeviceFound(MacVendorLookup device) {
                found.add(device);
            }
        });
        done.await(10, TimeUnit.SECONDS);
        assertEquals(2, steps.get());
        assertEquals(1, found.size());
        assertEquals("127.0.0.2", found.get(0).getMacAddress());
        assertEquals("aa:bb:cc:00:11:22", found.get(0).getDeviceName());
    }
}
