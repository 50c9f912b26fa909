/*
 * Stand-in for MPAndroidChart (not served by any registry here), with only the members that the app
 * calls: a line chart that keeps its data sets and draws them as lines.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private int color = Color.BLACK;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public void addEntry(Entry entry) {
        entries.add(entry);
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public float getXMax() {
        float max = 0;
        for (Entry entry : entries) {
            max = Math.max(max, entry.getX());
        }
        return max;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** Lines are drawn straight by this stand-in, whatever the mode. */
    public void setMode(Mode mode) {
    }

    /** Points, values and fill are not drawn by this stand-in, so these settings change nothing. */
    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setDrawFilled(boolean enabled) {
    }

    public enum Mode {
        CUBIC_BEZIER
    }
}
