package app.lib.scan.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HexCodecTest {
    @Test
    public void spyListIsFilledAfreshOnEveryInit() {
        HexCodec.init();
        int size = HexCodec.spyAppPackages.size();
        HexCodec.init();
        assertFalse(HexCodec.spyAppPackages.isEmpty());
        assertEquals(size, HexCodec.spyAppPackages.size());
    }
}
