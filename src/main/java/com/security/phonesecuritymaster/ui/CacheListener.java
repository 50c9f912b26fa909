/*
 * Hands the app cache scan to the junk cleaner: each item found is reported as message 4098, and
 * at the end every item joins its group (the cache group here), whose size grows by the item's,
 * then message 4099 reports the scan finished. The other scans' listeners differ only in their
 * messages and groups.
 */
package com.security.phonesecuritymaster.ui;

import app.scan.result.CacheItem;
import app.scan.result.JunkGroup;
import core.feature.app.task.JunkScanListener;

import java.util.List;

class CacheListener implements JunkScanListener {
    final JunkCleanActivity activity;
    private final int progressMessage;
    private final int finishMessage;

    CacheListener(JunkCleanActivity activity) {
        this(activity, 4098, 4099);
    }

    CacheListener(JunkCleanActivity activity, int progressMessage, int finishMessage) {
        this.activity = activity;
        this.progressMessage = progressMessage;
        this.finishMessage = finishMessage;
    }

    int groupOf(CacheItem item) {
        return 1;
    }

    @Override
    public void onProgress(CacheItem item) {
        activity.workHandler.obtainMessage(progressMessage, item).sendToTarget();
    }

    @Override
    public void onFinish(List<CacheItem> items) {
        for (CacheItem item : items) {
            JunkGroup group = activity.junkGroups.get(groupOf(item));
            group.mChildren.add(item);
            group.mSize += item.size;
        }
        activity.workHandler.sendEmptyMessage(finishMessage);
    }
}
