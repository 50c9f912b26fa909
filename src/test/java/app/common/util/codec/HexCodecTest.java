package app.common.util.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.scan.result.AppInfo2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HexCodecTest {
    private static AppInfo2 app(int permissions, String name) {
        return new AppInfo2(permissions, name, "pkg." + name, null, Collections.emptyList());
    }

    @Test
    public void appsWithMorePermissionsComeFirstThenByName() {
        List<AppInfo2> apps = new ArrayList<>(Arrays.asList(app(2, "beta"), app(5, "Zed"), app(2, "Alpha")));
        HexCodec.sortApps(apps, null);
        assertEquals("Zed", apps.get(0).getApplicationName());
        assertEquals("Alpha", apps.get(1).getApplicationName());
        assertEquals("beta", apps.get(2).getApplicationName());
        assertTrue(apps.get(2).isSorted());
    }
}
