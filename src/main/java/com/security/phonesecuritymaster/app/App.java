/*
 * Application entry point that stores the instance and the context in static fields and installs a
 * crash handler. Unless Constants.isPaid is set, it also configures and starts the ad SDKs. Test
 * device ids are registered first, then the request configuration is applied before
 * MobileAds.initialize. The initialization callback logs the status of each
 * adapter.
 */
package com.security.phonesecuritymaster.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import core.common.util.app.AppContext;
import app.scan.result.PermissionGroup;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.MobileAds;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class App extends Application {
    public static App instance;
    public static PermissionGroup selectedPermissionGroup;
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        appContext = getApplicationContext();
        // AppContext gets the application context through this static field, which is set here at
        // startup.
        AppContext.appContext = getApplicationContext();

        CrashHandler crashHandler = CrashHandler.getInstance();
        // Only the thread running onCreate gets this handler; other threads keep their own handler
        // or the default.
        Thread.currentThread().setUncaughtExceptionHandler(crashHandler);

        if (!Constants.isPaid) {
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

            List<String> testDeviceIds = Arrays.asList(appContext.getString(R.string.google_test_id));
            RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
            builder.setTestDeviceIds(testDeviceIds);
            RequestConfiguration requestConfiguration = builder.build();

            // Applies the configuration before initialization starts.
            MobileAds.setRequestConfiguration(requestConfiguration);

            OnInitializationCompleteListener callback = initComplete -> {
                Map<String, AdapterStatus> statusMap = initComplete.getAdapterStatusMap();
                // A missing status is logged with a null description and a latency of 0.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass,
                            status != null ? status.getDescription() : null,
                            status != null ? status.getLatency() : 0
                    ));
                }
            };

            MobileAds.initialize(this, callback);
        }
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static synchronized App getInstance() {
        synchronized (App.class) {
            return instance;
        }
    }

    @Override
    public void onLowMemory() {
        // Ends the whole process when the system reports low memory.
        android.os.Process.killProcess(android.os.Process.myPid());
        super.onLowMemory();
    }
}
