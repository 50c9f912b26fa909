/*
 * Sends the junk cleaner, when it already ran this hour, to the "already optimized" screen.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Intent;

class AlreadyOptimizedRedirect implements Runnable {
    final JunkCleanActivity activity;

    AlreadyOptimizedRedirect(JunkCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, AlreadyOptimizedActivity.class));
        activity.finish();
    }
}
