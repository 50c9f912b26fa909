/*
 * The buttons that choose which graph the screen's graph flipper shows: the access points over
 * the channels, or their signal over time.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.graph.chart;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.wifianalyzer.AnalyzerSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one button per title, and a click sets the graph flipper's displayed child to that
 * button's index. The order of titles must therefore match the order of the flipper's children.
 * The flipper is looked up only at click time, so the buttons can be built before it is in the
 * layout.
 */
public class GraphNavigator {
    private final List<View> navigationViews = new ArrayList<>();

    public GraphNavigator(Activity activity, AnalyzerSettings settings) {
        int[] titles = {R.string.txt_channel_graph, R.string.txt_time_graph};
        for (int page = 0; page < titles.length; page++) {
            Button button = new Button(activity);
            button.setText(titles[page]);
            // Zero width with weight 1 makes the buttons share the row equally.
            button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // A separate effectively final copy of page for the click lambda to capture.
            int shown = page;
            button.setOnClickListener(view -> ((ViewFlipper) activity.findViewById(R.id.vfGraphFlipper)).setDisplayedChild(shown));
            navigationViews.add(button);
        }
    }

    public List<View> getNavigationViews() {
        return navigationViews;
    }
}
