package app.scan.result;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryStatusTest {
    @Test
    public void fieldsComeFromTheBatteryBroadcast() {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_LEVEL, 150)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra("charge_counter", 2500000);
        BatteryStatus status = new BatteryStatus(intent);
        assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, status.getStatus());
        assertEquals(BatteryManager.BATTERY_PLUGGED_USB, status.getPlugged());
        assertEquals(BatteryManager.BATTERY_HEALTH_GOOD, status.getHealth());
        assertEquals(75, status.getLevel());
        assertEquals(315, status.getTemperature());
        assertEquals(4100, status.getVoltage());
        assertEquals("Li-ion", status.getTechnology());
        assertEquals("2500 mAh", status.getStorage());
    }
}
