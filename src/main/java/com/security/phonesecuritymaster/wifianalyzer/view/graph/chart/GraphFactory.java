/*
 * Builds the analyzer's two graphs and keeps them up to date with every scan: the channel graph
 * draws each access point of the band as a peak at its channel, as high as its level; the time
 * graph draws each access point's level over the scans. A tap shows the access point nearest it.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.graph.chart;

import android.content.Context;
import android.graphics.Color;
import android.widget.Toast;

import app.chart.GraphView;
import app.chart.series.DataPoint;
import app.chart.series.LineSeries;
import app.chart.series.Series;
import app.chart.series.SimpleDataPoint;

import com.security.phonesecuritymaster.wifianalyzer.AnalyzerSettings;
import com.security.phonesecuritymaster.wifianalyzer.WifiAnalyzerApp;
import com.security.phonesecuritymaster.wifianalyzer.view.band.BandChannels;
import com.security.phonesecuritymaster.wifianalyzer.view.band.ChannelItem;
import com.security.phonesecuritymaster.wifianalyzer.view.graph.base.GraphProvider;
import com.security.phonesecuritymaster.wifianalyzer.view.graph.series.GraphTapSupport;
import com.security.phonesecuritymaster.wifianalyzer.view.model.AccessPoint;
import com.security.phonesecuritymaster.wifianalyzer.view.model.ScanResults;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.ScanListener;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.WifiScanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers with the scanner when built, and on each scan clears both graphs and redraws them from
 * scratch. Only access points whose frequency lies in the band selected at that moment are drawn.
 * The channel graph gets one triangle per access point. Each access point's levels build up across
 * scans in levelsOverTime, keyed by BSSID, and are drawn against scanCount. The time graph's x
 * range slides to keep the last TIME_WINDOW scans in view.
 */
public class GraphFactory implements GraphProvider, ScanListener, GraphTapSupport.GraphTapListener {
    /**
     * Shared y range in dBm for both graphs; the foot of every peak sits on MIN_LEVEL.
     */
    private static final int MIN_LEVEL = -100;
    private static final int MAX_LEVEL = -20;
    private static final int TIME_WINDOW = 30;
    private final GraphView channelGraph;
    private final GraphView timeGraph;
    /**
     * Keyed by BSSID, so two access points with the same SSID keep separate lines.
     */
    private final Map<String, List<DataPoint>> levelsOverTime = new HashMap<>();
    /**
     * Number of scans handled so far; it is the x value of the time graph.
     */
    private int scanCount;

    public GraphFactory(WifiScanner scanner, AnalyzerSettings settings, GraphNavigator navigator) {
        Context context = WifiAnalyzerApp.INSTANCE.getContext();
        channelGraph = new GraphView(context);
        timeGraph = new GraphView(context);
        // Bounds for the time graph before the first scan; the channel graph gets its bounds on
        // each scan.
        timeGraph.setBounds(0, TIME_WINDOW, MIN_LEVEL, MAX_LEVEL);
        scanner.register(this);
    }

    @Override
    public List<GraphView> getGraphViews() {
        List<GraphView> views = new ArrayList<>();
        views.add(channelGraph);
        views.add(timeGraph);
        return views;
    }

    @Override
    public void onWifiUpdate(ScanResults scanResults) {
        BandChannels band = WifiAnalyzerApp.INSTANCE.getState().getBandSelection().getChannels();
        List<ChannelItem> channels = band.getChannels();
        // Two channel numbers of margin on each side: 2.4 GHz spans -1 to 15, and 5 GHz spans 34
        // to 167.
        channelGraph.setBounds(channels.get(0).getNumber() - 2, channels.get(channels.size() - 1).getNumber() + 2, MIN_LEVEL, MAX_LEVEL);
        channelGraph.removeAllSeries();
        timeGraph.removeAllSeries();
        // Incremented before any point is added, so the first scan plots at x = 1.
        scanCount++;
        for (AccessPoint accessPoint : scanResults.getAccessPoints()) {
            // The skip also leaves the time history alone, so an access point's history grows only
            // on scans made while its band is selected.
            if (!band.contains(accessPoint.getDetails().getFrequency())) continue;
            int channel = accessPoint.getDetails().getChannel().getNumber();
            int level = accessPoint.getDetails().getLevel();
            // A peak from (channel − 2, −100) up to (channel, level) and back down: channel 6 at
            // −60 dBm gives (4,−100), (6,−60), (8,−100).
            channelGraph.addSeries(series(accessPoint, new DataPoint[]{new SimpleDataPoint(channel - 2, MIN_LEVEL),
                    new SimpleDataPoint(channel, level), new SimpleDataPoint(channel + 2, MIN_LEVEL)}));
            List<DataPoint> levels = levelsOverTime.computeIfAbsent(accessPoint.getBssid(), key -> new ArrayList<>());
            levels.add(new SimpleDataPoint(scanCount, level));
            // The whole history is copied into a new series on every scan, because all series were
            // removed above.
            timeGraph.addSeries(series(accessPoint, levels.toArray(new DataPoint[0])));
        }
        // Up to scan 30 the range is 0 to 30; at scan 45 it becomes 15 to 45.
        timeGraph.setBounds(Math.max(0, scanCount - TIME_WINDOW), Math.max(TIME_WINDOW, scanCount), MIN_LEVEL, MAX_LEVEL);
    }

    private LineSeries series(AccessPoint accessPoint, DataPoint[] points) {
        LineSeries series = new LineSeries(points);
        series.setTitle(accessPoint.getSsid());
        // The hue comes from the BSSID's hash. The & 0xFFFF keeps it non-negative before % 360, so
        // an access point has the same colour in both graphs and on every scan.
        series.setColor(Color.HSVToColor(new float[]{(accessPoint.getBssid().hashCode() & 0xFFFF) % 360, 0.8f, 0.8f}));
        series.setOnTapListener(this);
        return series;
    }

    @Override
    public void onDataPointTap(Series series, DataPoint dataPoint) {
        // Shows the SSID and the tapped point's level cut to a whole number; a tap on a channel
        // peak's foot shows −100 dBm.
        Toast.makeText(channelGraph.getContext(), series.getTitle() + " " + (int) dataPoint.getY() + " dBm", Toast.LENGTH_SHORT).show();
    }
}
