/*
 * What a scan tells of an access point's signal: its level in dBm, its frequency and channel, the
 * strength, the range of frequencies that a 20 MHz channel covers, and the distance that the level
 * suggests in free space.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.model;

import com.security.phonesecuritymaster.wifianalyzer.view.band.ChannelItem;

public class WifiDetails {
    private final int level;
    private final int frequency;

    public WifiDetails(int level, int frequency) {
        this.level = level;
        this.frequency = frequency;
    }

    public int getLevel() {
        return level;
    }

    public int getFrequency() {
        return frequency;
    }

    public ChannelItem getChannel() {
        int number = frequency == 2484 ? 14 : frequency < 4000 ? (frequency - 2407) / 5 : (frequency - 5000) / 5;
        return new ChannelItem(number, frequency);
    }

    public Strength getStrength() {
        return Strength.of(level);
    }

    public int getFrequencyStart() {
        return frequency - 10;
    }

    public int getFrequencyEnd() {
        return frequency + 10;
    }

    /** Metres, by the free-space path loss of the level at this frequency. */
    public double getDistance() {
        return Math.pow(10.0, (27.55 - 20 * Math.log10(frequency) + Math.abs(level)) / 20.0);
    }
}
