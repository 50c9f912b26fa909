/*
 * Walks the shared storage for junk files: APK files (group 2), temporary files (group 3) and log
 * files (group 4) of the junk cleaner. Each becomes an item with its path, name and size.
 */
package core.feature.app.task;

import android.os.AsyncTask;
import android.os.Environment;

import app.scan.result.CacheItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FileJunkScanTask extends AsyncTask<Void, CacheItem, List<CacheItem>> {
    private final JunkScanListener listener;

    public FileJunkScanTask(JunkScanListener listener) {
        this.listener = listener;
    }

    /** The cleaner's group for a file: 2 for an APK, 3 for a temporary file, 4 for a log, else -1. */
    public static int groupOf(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        if (name.endsWith(".apk")) {
            return 2;
        }
        if (name.endsWith(".tmp") || name.endsWith(".temp")) {
            return 3;
        }
        return name.endsWith(".log") ? 4 : -1;
    }

    @Override
    protected List<CacheItem> doInBackground(Void... voids) {
        List<CacheItem> items = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), items);
        return items;
    }

    private void scan(File directory, List<CacheItem> items) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file, items);
            } else if (groupOf(file.getName()) >= 0) {
                CacheItem item = new CacheItem();
                item.path = file.getAbsolutePath();
                item.category = file.getName();
                item.size = file.length();
                item.selected = true;
                items.add(item);
                publishProgress(item);
            }
        }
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
