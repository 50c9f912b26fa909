/*
 * Shows the connected network's signal on the Wi-Fi signal screen, as a percentage on the gauge and
 * in dBm, and runs again every 1.5 s while the screen keeps it posted.
 */
package com.security.phonesecuritymaster.wifimanager;

class SignalStrengthUpdater implements Runnable {
    final WiFiSignalActivity activity;

    SignalStrengthUpdater(WiFiSignalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int rssi = activity.wifiHelper.getWifiInfo().getRssi();
        activity.binding.arProgressSignal.setProgress(Math.max(0, Math.min(100, 2 * (rssi + 100))));
        activity.binding.txtSignal.setText(String.format("%d dBm", rssi));
        activity.handler.postDelayed(this, 1500);
    }
}
