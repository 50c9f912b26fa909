/*
 * Told of each traffic sample: the upload and download rates in bits per second.
 */
package com.security.phonesecuritymaster.util;

public interface CoordinateListener {
    void onCoordinates(double tx, double rx);
}
