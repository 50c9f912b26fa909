/*
 * Stand-in for Google Mobile Ads (not served by any registry here): it serves no ad; a load reports
 * its failure to its callback.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The answer to every load: no ad is served here. */
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No ad is served by this stand-in.");

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
