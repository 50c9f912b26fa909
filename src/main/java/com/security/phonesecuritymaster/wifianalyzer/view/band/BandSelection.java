/*
 * The two Wi-Fi bands: 2.4 GHz (channels 1 to 14) and 5 GHz (channels 36 to 165).
 */
package com.security.phonesecuritymaster.wifianalyzer.view.band;

public enum BandSelection {
    GHZ2(new BandChannels(1, 13, 1, 2407, 2400, 2500)),
    GHZ5(new BandChannels(36, 165, 4, 5000, 4900, 5900));

    private final BandChannels channels;

    BandSelection(BandChannels channels) {
        this.channels = channels;
    }

    public BandChannels getChannels() {
        return channels;
    }

    public boolean isSecondBand() {
        return this == GHZ5;
    }
}
