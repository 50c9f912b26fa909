/*
 * Stand-in for Facebook Audience Network's AdSettings (not served by any registry here): it serves
 * no ad, so the test devices that the app names change nothing.
 */
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
