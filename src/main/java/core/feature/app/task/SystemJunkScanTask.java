/*
 * Finds the running processes of other apps: each becomes an item labelled with its package, shown
 * under the app's name, sized by the memory it holds.
 */
package core.feature.app.task;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import app.scan.result.CacheItem;
import core.common.util.app.AppContext;

import java.util.ArrayList;
import java.util.List;

public class SystemJunkScanTask extends AsyncTask<Void, CacheItem, List<CacheItem>> {
    private final JunkScanListener listener;

    public SystemJunkScanTask(JunkScanListener listener) {
        this.listener = listener;
    }

    @Override
    protected List<CacheItem> doInBackground(Void... voids) {
        Context context = AppContext.appContext;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager packageManager = context.getPackageManager();
        List<CacheItem> items = new ArrayList<>();
        // getRunningAppProcesses can return null, and the loop then treats it as an empty list.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes == null ? new ArrayList<ActivityManager.RunningAppProcessInfo>() : processes) {
            // The first package in pkgList names the item. When the list is null or empty, the
            // process name is used instead.
            String packageName = process.pkgList != null && process.pkgList.length > 0 ? process.pkgList[0] : process.processName;
            // This app's own process is never listed.
            if (packageName.equals(context.getPackageName())) {
                continue;
            }
            CacheItem item = new CacheItem();
            item.label = packageName;
            // When the name is not an installed package, for example a bare process name, the
            // label falls back to the name itself.
            try {
                item.category = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                item.category = packageName;
            }
            // getTotalPss reports kilobytes, so multiplying by 1024L gives bytes as a long, which
            // keeps large values from overflowing an int. For example, 51200 kB becomes 52,428,800
            // bytes. Only one pid is passed, so the result array has a single entry.
            item.size = activityManager.getProcessMemoryInfo(new int[]{process.pid})[0].getTotalPss() * 1024L;
            item.selected = true;
            items.add(item);
            // Items reach the listener one at a time on the main thread, in the order the platform
            // lists the processes.
            publishProgress(item);
        }
        return items;
    }

    @Override
    protected void onProgressUpdate(CacheItem... values) {
        listener.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(List<CacheItem> items) {
        listener.onFinish(items);
    }
}
