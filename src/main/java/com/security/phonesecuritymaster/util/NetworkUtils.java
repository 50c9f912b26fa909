/*
 * Size formatting for the cleaner's texts, the clearing of every app's cache where the platform
 * still allows it (before Android 8), reported to the cleaner as message 4352, and the histories of
 * the hosts typed into the DNS lookup and the traceroute, oldest first.
 */
package com.security.phonesecuritymaster.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;

import core.common.util.app.AppContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
            PackageManager packageManager = AppContext.appContext.getPackageManager();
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

    public static String[] getDnsEntries(Context context) {
        return getEntries(context, "dnsHistory");
    }

    public static boolean addDnsEntry(Context context, String host) {
        return addEntry(context, "dnsHistory", host);
    }

    public static String[] getTraceEntries(Context context) {
        return getEntries(context, "traceHistory");
    }

    public static boolean addTraceEntry(Context context, String host) {
        return addEntry(context, "traceHistory", host);
    }

    /** The stored hosts, or null when there are none. */
    private static String[] getEntries(Context context, String key) {
        String stored = history(context).getString(key, "");
        return stored.isEmpty() ? null : stored.split("\n");
    }

    /** Stores a host that is not stored yet; true when it was added. */
    private static boolean addEntry(Context context, String key, String host) {
        if (host == null || host.trim().isEmpty()) {
            return false;
        }
        String[] stored = getEntries(context, key);
        List<String> entries = stored == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(stored));
        if (entries.contains(host)) {
            return false;
        }
        entries.add(host);
        history(context).edit().putString(key, String.join("\n", entries)).apply();
        return true;
    }

    private static SharedPreferences history(Context context) {
        return context.getSharedPreferences("com.security.phonesecuritymaster", Context.MODE_PRIVATE);
    }
}
