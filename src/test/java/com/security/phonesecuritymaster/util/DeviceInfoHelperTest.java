package com.security.phonesecuritymaster.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DeviceInfoHelper helper = new DeviceInfoHelper(context);

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void screenSizeIsTheDiagonalInInches() {
        // 720 x 1280 pixels at 320 dpi: 2.25 by 4 inches.
        assertEquals("4.6", helper.getScreenSizeInches());
    }

    @Test
    public void naturalOrientationUndoesAQuarterTurn() {
        Display display = context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
        assertEquals("Portrait", helper.describeDevice(context));
        RuntimeEnvironment.setQualifiers("+land");
        shadowOf(display).setRotation(Surface.ROTATION_90);
        assertEquals("Portrait", helper.describeDevice(context));
        shadowOf(display).setRotation(Surface.ROTATION_0);
        assertEquals("Landscape", helper.describeDevice(context));
    }

    @Test
    @Config(qualifiers = "notouch")
    public void touchscreenKindComesFromTheConfiguration() {
        assertEquals("No touchscreen", helper.describeSystem(context));
    }
}
