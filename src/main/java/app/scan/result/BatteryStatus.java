/*
 * The battery's state as the battery broadcast reports it: status, plug, health, level in percent,
 * temperature in tenths of a degree, voltage in mV, technology, and the charge it stores. It can
 * also be read from preferences under the same keys; absent keys give unknown values.
 */
package app.scan.result;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;

/**
 * Both constructors fill the same eight final fields, so a status read from a broadcast and one
 * read back from preferences are used the same way through the getters.
 */
public class BatteryStatus {
    /** The broadcast's charge counter extra, in µAh. */
    private static final String EXTRA_CHARGE_COUNTER = "charge_counter";
    private final int status;
    private final int plugged;
    private final int health;
    private final int level;
    private final int temperature;
    private final int voltage;
    private final String technology;
    private final String storage;

    public BatteryStatus(Intent intent) {
        status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Converts the raw level into a percent of the scale, with integer division that rounds
        // down: level 45 with scale 50 gives 90, and level 1 with scale 3 gives 33. A scale of
        // zero or below gives 0 instead of dividing by zero. A missing scale counts as 100, so the
        // level is then used as it stands.
        level = scale > 0 ? intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale : 0;
        temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        int chargeCounter = intent.getIntExtra(EXTRA_CHARGE_COUNTER, -1);
        // The counter is in µAh and is divided by 1000, rounding down: 2950000 becomes "2950 mAh".
        // A missing extra reads as -1 and leaves the text empty.
        storage = chargeCounter < 0 ? "" : String.format("%d mAh", chargeCounter / 1000);
    }

    /**
     * Nothing is rescaled here, so the level must already be saved as a percent, and the charge
     * must be saved as text under the same key. SharedPreferences.getString throws
     * ClassCastException if that key holds a number.
     */
    public BatteryStatus(SharedPreferences preferences) {
        status = preferences.getInt(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        plugged = preferences.getInt(BatteryManager.EXTRA_PLUGGED, 0);
        health = preferences.getInt(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        level = preferences.getInt(BatteryManager.EXTRA_LEVEL, 0);
        temperature = preferences.getInt(BatteryManager.EXTRA_TEMPERATURE, 0);
        voltage = preferences.getInt(BatteryManager.EXTRA_VOLTAGE, 0);
        // An absent technology reads as an empty string here. The intent constructor keeps null
        // instead, because getStringExtra returns null for a missing extra.
        technology = preferences.getString(BatteryManager.EXTRA_TECHNOLOGY, "");
        storage = preferences.getString(EXTRA_CHARGE_COUNTER, "");
    }

    public int getStatus() {
        return status;
    }

    public int getPlugged() {
        return plugged;
    }

    public int getHealth() {
        return health;
    }

    public int getLevel() {
        return level;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public String getTechnology() {
        return technology;
    }

    public String getStorage() {
        return storage;
    }
}
