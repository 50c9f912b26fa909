/*
 * Holds the application context, set once by App at start, for code that has no context of its own,
 * and tells whether the app was installed from the Play Store.
 */
package core.common.util.app;

import android.content.Context;

public class AppContext {
    public static Context appContext;

    public static boolean isFromPlayStore(Context context) {
        return "com.android.vending".equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }

    public static String getString(int resId) {
        return appContext.getString(resId);
    }
}
