/*
 * Stand-in for MPAndroidChart (not served by any registry here), with only the members that the app
 * calls: a line chart that keeps its data sets and draws them as lines.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** Axis labels are not drawn by this stand-in, so the position changes nothing. */
    public void setPosition(XAxisPosition position) {
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
