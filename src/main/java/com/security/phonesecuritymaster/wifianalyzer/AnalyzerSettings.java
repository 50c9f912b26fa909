/*
 * Holds analyzer display options: locale, keep-screen-on and compact mode are fixed at
 * construction, while the selected channel pair can be replaced later. Holders share one instance,
 * so a new pair is seen by all of them.
 */
package com.security.phonesecuritymaster.wifianalyzer;

import androidx.core.util.Pair;
import com.security.phonesecuritymaster.wifianalyzer.view.band.ChannelItem;

import java.util.Locale;

public class AnalyzerSettings {
    private final Locale locale;
    private final boolean keepScreenOn;
    private final boolean compactMode;
    /**
     * The only field with a setter, setChannelPair.
     */
    private Pair<ChannelItem, ChannelItem> selectedChannels;

    public AnalyzerSettings(Locale locale, boolean keepScreenOn, Pair<ChannelItem, ChannelItem> selectedChannels, boolean compactMode) {
        this.locale = locale;
        this.keepScreenOn = keepScreenOn;
        this.selectedChannels = selectedChannels;
        this.compactMode = compactMode;
    }

    public Locale getLocale() {
        return locale;
    }

    public Pair<ChannelItem, ChannelItem> getSelectedChannels() {
        return selectedChannels;
    }

    public boolean isCompactMode() {
        return compactMode;
    }

    public boolean isKeepScreenOn() {
        return keepScreenOn;
    }

    public void setChannelPair(Pair<ChannelItem, ChannelItem> frequencyPair) {
        this.selectedChannels = frequencyPair;
    }
}
