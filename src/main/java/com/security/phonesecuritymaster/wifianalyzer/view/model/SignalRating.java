/*
 * A rating in five steps, from ZERO (worst) to FOUR (best), each with its colour.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.model;

import com.security.phonesecuritymaster.R;

public enum SignalRating {
    ZERO(R.color.red_end), ONE(R.color.orange), TWO(R.color.yellow), THREE(R.color.e6), FOUR(R.color.green);

    private final int colorRes;

    SignalRating(int colorRes) {
        this.colorRes = colorRes;
    }

    public static SignalRating[] all() {
        return values();
    }

    /** The rating within the scale: a position past either end is brought back to it. */
    public static SignalRating adjust(SignalRating rating) {
        return values()[Math.max(0, Math.min(rating.ordinal(), values().length - 1))];
    }

    public int getColorRes() {
        return colorRes;
    }
}
