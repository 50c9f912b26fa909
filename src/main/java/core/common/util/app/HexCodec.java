/*
 * Holds the application context, set once by App at start, for code that has no context of its own.
 */
package core.common.util.app;

import android.content.Context;

public class HexCodec {
    public static Context appContext;

    public static String getString(int resId) {
        return appContext.getString(resId);
    }
}
