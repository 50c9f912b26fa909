/*
 * When the dialog it is attached to is cancelled, calls cancel(true) on ScanAppFileActivity's
 * appScanTask.
 */
package com.security.phonesecuritymaster.ui;

import android.content.DialogInterface;

class ScanCancelListener implements DialogInterface.OnCancelListener {
    final ScanAppFileActivity activity;

    ScanCancelListener(final ScanAppFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        activity.appScanTask.cancel(true);
    }
}
