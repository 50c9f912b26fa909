/*
 * Stand-in for the Google consent library (not served by any registry here): its server cannot be
 * reached, so an update or a form load reports its failure to the listener.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
