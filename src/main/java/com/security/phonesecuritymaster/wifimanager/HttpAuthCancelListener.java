/*
 * Handles the Cancel button of the router login dialog: the pending HTTP authentication is
 * cancelled, the dialog closes and the loading animation stops.
 */
package com.security.phonesecuritymaster.wifimanager;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.HttpAuthHandler;

class HttpAuthCancelListener implements DialogInterface.OnClickListener {
    final RouterPageActivity activity;
    final HttpAuthHandler handler;

    HttpAuthCancelListener(RouterPageActivity activity, HttpAuthHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
        dialog.dismiss();
        activity.binding.animationView.setVisibility(View.GONE);
    }
}
