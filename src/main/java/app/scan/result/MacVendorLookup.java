/*
 * Holds a device's IP address, its MAC address and an optional label. Static helpers take the first
 * eight characters of a MAC address, query the vendor table for that prefix to get an icon
 * resource or a vendor name, and store a user-chosen device name in the rename table under the
 * same prefix.
 */
package app.scan.result;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.wifimanager.database.RouterDeviceDatabase;
import com.security.phonesecuritymaster.wifimanager.database.VendorDatabase;

import java.io.IOException;
import java.io.Serializable;

public class MacVendorLookup implements Serializable {


    private String ipAddress;


    private String macAddress;

    /**
     * Optional display label; it stays null until setLabel is called.
     */
    private String label = null;

    public MacVendorLookup(String ipAddress, String macAddress) {
        this.ipAddress = ipAddress;
        this.macAddress=macAddress;

    }
    /**
     * Returns a drawable id for the type column that matches the prefix; when no row matches, the
     * default "device" is kept, and any type not listed in the switch also gives ic_unknown.
     */
    public static int getDeviceIcon(String macaddress, Context context) throws IOException {
        // Only the first eight characters are used, so "aa:bb:cc:11:22:33" queries with
        // "aa:bb:cc"; a string shorter than eight characters throws
        // StringIndexOutOfBoundsException.
        String MacVendorShortForm = macaddress.substring(0, 8);

        VendorDatabase vendorDatabase = new VendorDatabase(context);
        vendorDatabase.openDatabase("vendors");
        // The prefix is bound as a LIKE pattern with no wildcards, so it has to match the whole
        // stored value, and SQLite's default LIKE ignores ASCII case.
        Cursor cursor = vendorDatabase.rawQuery(
                "SELECT type FROM macvendor WHERE mac LIKE ?",
                new String[] { MacVendorShortForm });
        String type = "device";
        if (cursor.moveToFirst()) {
            type = cursor.getString(cursor.getColumnIndex("type"));
        }

        // The cursor and database are closed before the switch, because only the type string is
        // needed from here on.
        cursor.close();
        vendorDatabase.close();
        switch (type){
            case "apple":
                return R.drawable.ic_apple;
            case "computer":
                return R.drawable.ic_desktop;
            case "device":
                return R.drawable.ic_unknown;
            case "laptop":
                return R.drawable.ic_laptop;
            case "mobile":
                return R.drawable.ic_android;
            case "network":
                return R.drawable.ic_network;
            case "nintendo":
                return R.drawable.ic_game_controller;
            case "phone":
                return R.drawable.ic_phone;
            case "playstation":
                return R.drawable.ic_play_station;
            case "printer":
                return R.drawable.ic_print;
            case "samsung":
                return R.drawable.ic_samsung;
            case "software":
                return R.drawable.ic_software;
            case "router":
                return R.drawable.ic_router;
            case "telecom":
                return R.drawable.ic_telecom;
            case "tv":
                return R.drawable.ic_tv;
            case "xerox":
                return R.drawable.ic_xerox;
            case "xiaomi":
                return R.drawable.ic_xiaomi;

            default:
                return R.drawable.ic_unknown;
        }
    }

    /**
     * Runs the same prefix lookup as getDeviceIcon but reads the vendor column; IOException and
     * SQLiteException are caught, so a failure, like a missing row, returns "Unknown".
     */
    public static String getVendorName(String macaddress, Context context) {

        String MacVendorShortForm = macaddress.substring(0, 8);

        VendorDatabase vendorDatabase = new VendorDatabase(context);

        String vendor = "Unknown";
        try {
            vendorDatabase.openDatabase("vendors");

            Cursor cursor = vendorDatabase.rawQuery(
                    "SELECT vendor FROM macvendor WHERE mac LIKE ?",
                    new String[] { MacVendorShortForm });
            if (cursor.moveToFirst()) {

                vendor = cursor.getString(cursor.getColumnIndex("vendor"));

            }

            cursor.close();
            vendorDatabase.close();
        } catch (IOException | SQLiteException e) {
            e.printStackTrace();
        }

        return vendor;
    }

    /**
     * Stores a name under the eight-character MAC prefix, so all devices that share a prefix share
     * one entry; it inserts a row when no name exists and updates the row otherwise.
     */
    public static void saveDeviceName(String macaddress, String deviceName, Context context) throws IOException, SQLiteException {
        RouterDeviceDatabase routerDeviceDatabase = new RouterDeviceDatabase(context);

        String macid = macaddress.substring(0, 8);

        String oldName = routerDeviceDatabase.getDeviceName(macid);
        // An empty name from getDeviceName is taken to mean there is no row yet, so a new row is
        // inserted and the method returns before reaching the update path.
        if (oldName.isEmpty()) {
            SQLiteDatabase db = routerDeviceDatabase.getWritableDatabase();
            Log.i("SIze", "addDeviceMACId: ");

            ContentValues values = new ContentValues();
            values.put("macid", macid);
            values.put("device_name", deviceName);
            db.insert("RouterRename", null, values);
            db.close();
            return;

        }

        SQLiteDatabase db = null;
        try {

            db = routerDeviceDatabase.getWritableDatabase();

            // Asks for a writable database a second time when the first handle is null or already
            // closed.
            if (db == null || !db.isOpen()) {

                db = routerDeviceDatabase.getWritableDatabase();
            }

            // The macid is matched with LIKE here as well, so every row whose macid matches the
            // prefix gets the new name.
            db.execSQL("UPDATE RouterRename SET device_name=? WHERE macid LIKE ?",
                    new Object[] { deviceName, macid });
            db.close();

            return;

        } catch (SQLiteException e) {
            // A failed update reaches the caller, after the database is closed.
            if (db != null) db.close();
            throw e;
        }
    }


    public String getLabel() {
        return label;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Returns this, so a call can be chained straight after the constructor.
     */
    public MacVendorLookup setLabel(String label) {
        this.label = label;
        return this;
    }




}
