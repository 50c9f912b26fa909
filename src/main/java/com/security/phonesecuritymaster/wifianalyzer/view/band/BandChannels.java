/*
 * The channels of one Wi-Fi band, in order, and the ranges of them that the graphs show.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.band;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BandChannels {
    private final List<ChannelItem> channels = new ArrayList<>();
    private final int lowFrequency;
    private final int highFrequency;

    BandChannels(int baseFrequency, int lowFrequency, int highFrequency, int... numbers) {
        for (int number : numbers) {
            channels.add(new ChannelItem(number, baseFrequency + number * 5));
        }
        this.lowFrequency = lowFrequency;
        this.highFrequency = highFrequency;
    }

    public List<ChannelItem> getChannels() {
        return Collections.unmodifiableList(channels);
    }

    public boolean contains(int frequency) {
        return frequency >= lowFrequency && frequency <= highFrequency;
    }

    /** The channel ranges to show; the whole band is one range, whatever the country. */
    public List<Pair<ChannelItem, ChannelItem>> getChannelPairs(Locale locale) {
        return Collections.singletonList(new Pair<>(channels.get(0), channels.get(channels.size() - 1)));
    }
}
