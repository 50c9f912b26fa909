/*
 * Tap support of the analyzer's graphs: a listener told of the data point nearest a tap.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.graph.series;

import app.chart.series.DataPoint;
import app.chart.series.OnTapListener;
import app.chart.series.Series;

public class GraphTapSupport {
    public interface GraphTapListener extends OnTapListener {
        void onDataPointTap(Series series, DataPoint dataPoint);
    }
}
