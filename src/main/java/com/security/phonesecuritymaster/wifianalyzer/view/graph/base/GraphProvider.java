/*
 * Gives the graph views that a screen shows.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.graph.base;

import java.util.List;

public interface GraphProvider {
    List<? extends android.view.View> getGraphViews();
}
