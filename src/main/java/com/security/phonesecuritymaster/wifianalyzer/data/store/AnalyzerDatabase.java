/*
 * The Wi-Fi analyzer's store for the device it runs on; it keeps nothing of its own yet.
 */
package com.security.phonesecuritymaster.wifianalyzer.data.store;

import android.content.Context;

public class AnalyzerDatabase {
    public AnalyzerDatabase(Context context) {
    }
}
