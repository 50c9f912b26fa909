/*
 * Stand-in for Google Mobile Ads (not served by any registry here): it serves no ad; a load reports
 * its failure to its callback.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(() -> Collections.<String, AdapterStatus>emptyMap());
    }
}
