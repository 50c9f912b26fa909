/*
 * The Wi-Fi analyzer's state shared by its screens: the band that they show, 2.4 GHz at first.
 */
package com.security.phonesecuritymaster.wifianalyzer.state;

import com.security.phonesecuritymaster.wifianalyzer.view.band.BandSelection;

public class StateStore {
    private BandSelection bandSelection = BandSelection.GHZ2;

    public synchronized BandSelection getBandSelection() {
        return bandSelection;
    }

    public synchronized void toggleBand() {
        bandSelection = bandSelection == BandSelection.GHZ2 ? BandSelection.GHZ5 : BandSelection.GHZ2;
    }
}
