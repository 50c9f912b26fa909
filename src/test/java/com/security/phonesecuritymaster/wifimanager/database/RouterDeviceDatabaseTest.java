package com.security.phonesecuritymaster.wifimanager.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.scan.result.MacVendorLookup;

import com.security.phonesecuritymaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterDeviceDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void knownDevicesAndRenamesAreStored() throws Exception {
        RouterDeviceDatabase database = new RouterDeviceDatabase(context);
        assertFalse(database.hasMacId("aa:bb:cc:00:11:22"));
        database.addMacId("aa:bb:cc:00:11:22");
        assertTrue(new RouterDeviceDatabase(context).hasMacId("aa:bb:cc:00:11:22"));
        database.removeMacId("aa:bb:cc:00:11:22");
        assertFalse(database.hasMacId("aa:bb:cc:00:11:22"));

        assertEquals("", database.getDeviceName("aa:bb:cc:00:11:22"));
        MacVendorLookup.saveDeviceName("aa:bb:cc:00:11:22", "Kitchen tablet", context);
        MacVendorLookup.saveDeviceName("aa:bb:cc:00:11:22", "Hall tablet", context);
        assertEquals("Hall tablet", database.getDeviceName("aa:bb:cc:99:99:99"));
    }

    @Test
    public void vendorAndIconComeFromTheVendorData() throws Exception {
        assertEquals("TP-Link", MacVendorLookup.getVendorName("C0:25:E9:12:34:56", context));
        assertEquals(R.drawable.ic_router, MacVendorLookup.getDeviceIcon("c0:25:e9:12:34:56", context));
        assertEquals("Unknown", MacVendorLookup.getVendorName("02:00:00:12:34:56", context));
        assertEquals(R.drawable.ic_unknown, MacVendorLookup.getDeviceIcon("02:00:00:12:34:56", context));
    }
}
