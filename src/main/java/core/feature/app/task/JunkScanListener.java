/*
 * Told by a junk scan task of each item as it is found, then of all the items once the scan ends;
 * both calls come on the main thread.
 */
package core.feature.app.task;

import app.scan.result.CacheItem;

import java.util.List;

public interface JunkScanListener {
    void onProgress(CacheItem item);

    void onFinish(List<CacheItem> items);
}
