/*
 * Stand-in for MPAndroidChart (not served by any registry here), with only the members that the app
 * calls: a line chart that keeps its data sets and draws them as lines.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    /** Axis and grid lines are not drawn by this stand-in, so these settings change nothing. */
    public void setAxisLineColor(int color) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setGridColor(int color) {
    }
}
