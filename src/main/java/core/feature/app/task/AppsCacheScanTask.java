/*
 * Finds the installed apps that hold cache: each becomes an item labelled with its package, shown
 * under the app's name, sized by its cache. An app whose figures the platform withholds is passed
 * over.
 */
package core.feature.app.task;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Process;
import android.os.storage.StorageManager;

import app.scan.result.CacheItem;
import core.common.util.app.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs with no parameters, publishes one CacheItem per app with cache and returns the full list.
 * Apps with zero cache bytes are left out.
 */
public class AppsCacheScanTask extends AsyncTask<Void, CacheItem, List<CacheItem>> {
    private final JunkScanListener listener;

    public AppsCacheScanTask(JunkScanListener listener) {
        this.listener = listener;
    }

    @Override
    protected List<CacheItem> doInBackground(Void... voids) {
        // The task has no context of its own, so AppContext.appContext must be set before execute
        // is called.
        Context context = AppContext.appContext;
        PackageManager packageManager = context.getPackageManager();
        StorageStatsManager statsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        List<CacheItem> items = new ArrayList<>();
        for (ApplicationInfo app : packageManager.getInstalledApplications(0)) {
            long cacheBytes;
            // Any exception from the stats query, such as a package the platform will not report
            // on, skips that app and does not end the scan.
            try {
                cacheBytes = statsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, app.packageName, Process.myUserHandle()).getCacheBytes();
            } catch (Exception e) {
                continue;
            }
            if (cacheBytes > 0) {
                CacheItem item = new CacheItem();
                item.label = app.packageName;
                item.category = packageManager.getApplicationLabel(app).toString();
                item.size = cacheBytes;
                // Every found item starts selected.
                item.selected = true;
                items.add(item);
                // Each item reaches the listener's onProgress on the main thread through
                // onProgressUpdate, before onFinish receives the whole list.
                publishProgress(item);
            }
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
