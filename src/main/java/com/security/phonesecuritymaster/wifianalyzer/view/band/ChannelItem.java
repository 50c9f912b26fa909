/*
 * One Wi-Fi channel: its number and its centre frequency in MHz.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.band;

public class ChannelItem {
    private final int number;
    private final int frequency;

    public ChannelItem(int number, int frequency) {
        this.number = number;
        this.frequency = frequency;
    }

    public int getNumber() {
        return number;
    }

    public int getFrequency() {
        return frequency;
    }
}
