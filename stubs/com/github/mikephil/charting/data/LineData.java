/*
 * Stand-in for MPAndroidChart (not served by any registry here), with only the members that the app
 * calls: a line chart that keeps its data sets and draws them as lines.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;
    private float yMax;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
        notifyDataChanged();
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /** Recomputes the largest y value after entries were added. */
    public void notifyDataChanged() {
        yMax = 0;
        for (LineDataSet set : dataSets) {
            for (Entry entry : set.getEntries()) {
                yMax = Math.max(yMax, entry.getY());
            }
        }
    }

    public float getYMax() {
        return yMax;
    }
}
