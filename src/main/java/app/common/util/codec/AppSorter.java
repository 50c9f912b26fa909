/*
 * Orders apps for the permission lists: most permissions first, then by name.
 */
package app.common.util.codec;

import android.content.Context;

import app.scan.result.AppPermissionInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts the list in place by descending getCount, breaking ties by application name ignoring case,
 * then marks each app sorted. Example: counts 5, 3, 3 with names "b" and "A" for the threes give
 * 5, then "A", then "b".
 */
public class AppSorter {
    public static void sortApps(List<AppPermissionInfo> apps, Context context) {
        Collections.sort(apps, Comparator.comparingInt(AppPermissionInfo::getCount).reversed()
                .thenComparing(AppPermissionInfo::getApplicationName, String.CASE_INSENSITIVE_ORDER));
        for (AppPermissionInfo app : apps) {
            app.setSorted(true);
        }
    }
}
