/*
 * A signal's strength in five steps, from its level in dBm.
 */
package com.security.phonesecuritymaster.wifianalyzer.view.model;

public enum Strength {
    ZERO, ONE, TWO, THREE, FOUR;

    public static Strength of(int level) {
        if (level >= -55) {
            return FOUR;
        }
        if (level >= -67) {
            return THREE;
        }
        if (level >= -75) {
            return TWO;
        }
        return level >= -85 ? ONE : ZERO;
    }
}
