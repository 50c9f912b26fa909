/*
 * The type of the active network connection, as ConnectivityManager numbers it (1 is Wi-Fi), or -1
 * without a connection.
 */
package com.security.phonesecuritymaster.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityUtil {
    public static int getConnectionType(Context context) {
        NetworkInfo active = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return active != null && active.isConnected() ? active.getType() : -1;
    }
}
