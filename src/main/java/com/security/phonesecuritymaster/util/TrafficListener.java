/*
 * Told of each traffic sample: the upload and download rates in bits per second.
 */
package com.security.phonesecuritymaster.util;

public interface TrafficListener {
    void onTraffic(double tx, double rx);
}
