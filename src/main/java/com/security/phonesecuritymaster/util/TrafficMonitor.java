/*
 * Samples the device's network traffic once a second on a thread of its own, and tells every
 * listener of the upload and download rates in bits per second since the last sample.
 */
package com.security.phonesecuritymaster.util;

import android.net.TrafficStats;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrafficMonitor {
    private static final long INTERVAL_MS = 1000;
    private final List<TrafficListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean running;

    public TrafficMonitor(MonitorType type) {
    }

    public void addListener(TrafficListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TrafficListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        running = true;
        new Thread(() -> {
            long lastTx = TrafficStats.getTotalTxBytes();
            long lastRx = TrafficStats.getTotalRxBytes();
            long lastTime = System.currentTimeMillis();
            while (running) {
                try {
                    Thread.sleep(INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
                long tx = TrafficStats.getTotalTxBytes();
                long rx = TrafficStats.getTotalRxBytes();
                long now = System.currentTimeMillis();
                double seconds = Math.max(1, now - lastTime) / 1000.0;
                for (TrafficListener listener : listeners) {
                    listener.onTraffic((tx - lastTx) * 8 / seconds, (rx - lastRx) * 8 / seconds);
                }
                lastTx = tx;
                lastRx = rx;
                lastTime = now;
            }
        }).start();
    }

    public void stop() {
        running = false;
    }

    /** Which traffic is sampled: all of the device's. */
    public enum MonitorType {
        ALL
    }
}
