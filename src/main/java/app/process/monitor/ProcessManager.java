/*
 * Keeps one lazily created instance; the first call's context builds it, and later calls return
 * that same object whatever context they pass.
 */
package app.process.monitor;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessManager {
    private static ProcessManager instance = null;

    private ProcessManager(Context context) {
        ActivityManager activityManager=(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public static ProcessManager getInstance(Context context) {
        if (instance != null) {
            return instance;
        }

        instance = new ProcessManager(context);

        return instance;
    }
}
