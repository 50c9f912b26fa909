/*
 * Stand-in for MPAndroidChart (not served by any registry here), with only the members that the app
 * calls: a line chart that keeps its data sets and draws them as lines.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** The y range of this stand-in always starts at zero, so these settings change nothing. */
    public void setSpaceBottom(float percent) {
    }

    public void setStartAtZero(boolean startAtZero) {
    }
}
