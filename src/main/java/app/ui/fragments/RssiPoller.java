/*
 * Reads the RSSI from WifiFragment's helper, shifts it by 35, maps the result band by band to a
 * gauge value, then reposts itself on the shared handler until that handler is cleared.
 */
package app.ui.fragments;

import java.util.Random;

/**
 * Maps the current RSSI to a 0-100 signal value and repeats every 1500 ms.
 */
class RssiPoller implements Runnable {
    final WifiFragment fragment;

    RssiPoller(WifiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int rssi = fragment.wifiHelper.getWifiInfo().getRssi();
        Random random = new Random();
        // Traced through the bands: -50 dBm gives 95, -60 gives 85, -70 gives 60 and -85 gives 10;
        // -35 or above gives 99 or 100, and -90 or below gives 0.
        rssi += 35;
        int signal;
        if (rssi >= 0) {
            signal = 100 - random.nextInt(2);
        } else if (rssi >= -20) {
            signal = rssi / 3 + 100;
        } else if (rssi >= -30) {
            signal = rssi + 110;
        } else if (rssi >= -45) {
            rssi += 30;
            signal = rssi * 4 + 80;
        } else if (rssi >= -55) {
            rssi += 45;
            signal = rssi * 2 + 20;
        } else {
            signal = 0;
        }

        fragment.binding.signalGauge.setProgress(signal);
        fragment.handler.postDelayed(this, 1500L);
    }
}
