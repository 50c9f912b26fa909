/*
 * Size formatting for the cleaner's texts, and the clearing of every app's cache where the platform
 * still allows it (before Android 8), reported to the cleaner as message 4352.
 */
package com.security.phonesecuritymaster.util;

import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;

import core.common.util.app.HexCodec;

public class NetworkUtils {
    public static String formatSize(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }

    /** The size with its unit on a second line, e.g. "12 MB" as "12\nMB". */
    public static CharSequence formatSizeWithLineBreak(Context context, long bytes) {
        String size = formatSize(context, bytes);
        int space = size.lastIndexOf(' ');
        return space < 0 ? size : size.substring(0, space) + "\n" + size.substring(space + 1);
    }

    public static void clearAppCaches(Handler handler) {
        boolean hanged = false;
        try {
            PackageManager packageManager = HexCodec.appContext.getPackageManager();
            packageManager.getClass().getMethod("freeStorageAndNotify", long.class, IPackageDataObserver.class)
                    .invoke(packageManager, Long.MAX_VALUE, null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            hanged = true;
        }
        Message message = handler.obtainMessage(4352);
        Bundle data = new Bundle();
        data.putBoolean("hanged", hanged);
        message.setData(data);
        message.sendToTarget();
    }
}
