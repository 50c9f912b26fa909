/*
 * Stand-in for MPAndroidChart (not served by any registry here), with only the members that the app
 * calls: a line chart that keeps its data sets and draws them as lines.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /** The legend is not drawn by this stand-in, so these settings change nothing. */
    public void setXEntrySpace(float space) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }
}
