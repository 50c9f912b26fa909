/*
 * Describes the device's screen from its display: the diagonal size in inches, the natural
 * orientation (the one it has at rotation 0) and the kind of touchscreen.
 */
package com.security.phonesecuritymaster.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import com.security.phonesecuritymaster.R;

import java.util.Locale;

public class DeviceInfoHelper {
    private final Context context;

    public DeviceInfoHelper(Context context) {
        this.context = context;
    }

    /** The diagonal of the display in inches, to one decimal. */
    public String getScreenSizeInches() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double width = metrics.widthPixels / metrics.xdpi;
        double height = metrics.heightPixels / metrics.ydpi;
        return String.format(Locale.US, "%.1f", Math.hypot(width, height));
    }

    /** The natural orientation: the current one, turned back when the display is rotated a quarter. */
    public String describeDevice(Context context) {
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            landscape = !landscape;
        }
        return context.getString(landscape ? R.string.txt_landscape : R.string.txt_portrait);
    }

    /** The kind of touchscreen that the configuration reports. */
    public String describeSystem(Context context) {
        switch (context.getResources().getConfiguration().touchscreen) {
            case Configuration.TOUCHSCREEN_FINGER:
                return context.getString(R.string.txt_touch_finger);
            case Configuration.TOUCHSCREEN_NOTOUCH:
                return context.getString(R.string.txt_touch_none);
            case Configuration.TOUCHSCREEN_STYLUS:
                return context.getString(R.string.txt_touch_stylus);
            default:
                return context.getString(R.string.txt_unknown);
        }
    }
}
