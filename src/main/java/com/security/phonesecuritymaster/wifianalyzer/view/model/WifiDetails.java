/*
 * What a scan tells of an access point's signal: its level in dBm, its frequency and channel, the
 * strength, the range of frequencies that its channel covers (its width around its centre), and
 * the distance that the level suggests in free space.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.model;

import com.security.phonesecuritymaster.wifianalyzer.view.band.ChannelItem;

public class WifiDetails {
    private final int level;
    private final int frequency;
    private final int centreFrequency;
    private final int width;

    public WifiDetails(int level, int frequency) {
        this(level, frequency, frequency, 20);
    }

    /** A channel of the given width in MHz around centreFrequency. */
    public WifiDetails(int level, int frequency, int centreFrequency, int width) {
        this.level = level;
        this.frequency = frequency;
        this.centreFrequency = centreFrequency;
        this.width = width;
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
        return centreFrequency - width / 2;
    }

    public int getFrequencyEnd() {
        return centreFrequency + width / 2;
    }

    /** Metres, by the free-space path loss of the level at this frequency. */
    public double getDistance() {
        return Math.pow(10.0, (27.55 - 20 * Math.log10(frequency) + Math.abs(level)) / 20.0);
    }
}
