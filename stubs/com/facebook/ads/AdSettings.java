/*
 * Stand-in for Facebook Audience Network's AdSettings (not served by any registry here): it keeps
 * the test devices that the app names and serves no ad.
 */
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    private static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
