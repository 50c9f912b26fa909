/*
 * Hands the running-process scan to the junk cleaner's residual junk group, with messages 4114 and
 * 4115.
 */
package com.security.phonesecuritymaster.ui;

import app.scan.result.CacheItem;

class SystemJunkListener extends CacheListener {
    SystemJunkListener(JunkCleanActivity activity) {
        super(activity, 4114, 4115);
    }

    @Override
    int groupOf(CacheItem item) {
        return 0;
    }
}
