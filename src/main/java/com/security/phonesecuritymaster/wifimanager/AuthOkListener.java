/*
 * Handles the OK button of the router login dialog. It reads the dialog's two text fields, passes
 * them to the WebView's pending HTTP authentication, and shows the loading animation again while
 * the page retries.
 */
package com.security.phonesecuritymaster.wifimanager;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.HttpAuthHandler;

import app.databinding2.EditTextPairBinding;

class AuthOkListener implements DialogInterface.OnClickListener {
    final RouterPageActivity activity;
    final EditTextPairBinding dialogBinding;
    final String host, realm, appname, appversion;
    final HttpAuthHandler handler;

    AuthOkListener(RouterPageActivity activity,
                   EditTextPairBinding dialogBinding, String host,
                   String realm, String appname, String appversion,
                   final HttpAuthHandler handler) {
        this.activity = activity;
        this.dialogBinding = dialogBinding;
        this.host = host;
        this.realm = realm;
        this.appname = appname;
        this.appversion = appversion;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The user name is taken from secondEdit and the password from firstEdit.
        final String user = dialogBinding.secondEdit.getText().toString();
        final String pwd = dialogBinding.firstEdit.getText().toString();
        // The typed user name and password are stored for this host and realm.
        activity.binding.webView.setHttpAuthUsernamePassword(host, realm, user, pwd);
        handler.proceed(user, pwd);
        // The animation is shown again because the page reloads after proceed; onPageFinished
        // hides it.
        activity.binding.animationView.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}
