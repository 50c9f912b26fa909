/*
 * Stand-in for MPAndroidChart (not served by any registry here), with only the members that the app
 * calls: a line chart that keeps its data sets and draws them as lines.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
