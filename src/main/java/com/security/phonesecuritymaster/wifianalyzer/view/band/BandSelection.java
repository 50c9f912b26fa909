/*
 * The two Wi-Fi bands: 2.4 GHz (channels 1 to 13) and the 20 MHz channels of 5 GHz (36 to 165).
 */
package com.security.phonesecuritymaster.wifianalyzer.view.band;

public enum BandSelection {
    GHZ2(new BandChannels(2407, 2400, 2500, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13)),
    GHZ5(new BandChannels(5000, 4900, 5900, 36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120,
            124, 128, 132, 136, 140, 144, 149, 153, 157, 161, 165));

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
