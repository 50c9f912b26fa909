/*
 * Hands the junk file scan to the junk cleaner's APK, temporary and log groups, with messages 4130
 * and 4131.
 */
package com.security.phonesecuritymaster.ui;

import app.scan.result.CacheItem;
import core.feature.app.task.FileJunkScanTask;

class FileJunkListener extends CacheListener {
    FileJunkListener(JunkCleanActivity activity) {
        super(activity, 4130, 4131);
    }

    @Override
    int groupOf(CacheItem item) {
        return FileJunkScanTask.groupOf(item.path);
    }
}
