/*
 * Orders apps for the permission lists: most permissions first, then by name.
 */
package app.common.util.codec;

import android.content.Context;

import app.scan.result.AppInfo2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HexCodec {
    public static void sortApps(List<AppInfo2> apps, Context context) {
        Collections.sort(apps, Comparator.comparingInt(AppInfo2::getCount).reversed()
                .thenComparing(AppInfo2::getApplicationName, String.CASE_INSENSITIVE_ORDER));
        for (AppInfo2 app : apps) {
            app.setSorted(true);
        }
    }
}
