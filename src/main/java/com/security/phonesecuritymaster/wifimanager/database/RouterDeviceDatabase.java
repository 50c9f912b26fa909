/*
 * The Wi-Fi manager's own records: the names the user gave to devices (table RouterRename, keyed by
 * the first eight characters of the MAC, the vendor part) and the MACs of the devices marked known.
 */
package com.security.phonesecuritymaster.wifimanager.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RouterDeviceDatabase extends SQLiteOpenHelper {
    public RouterDeviceDatabase(Context context) {
        super(context, "router_devices.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE RouterRename (macid TEXT PRIMARY KEY, device_name TEXT)");
        db.execSQL("CREATE TABLE KnownDevice (mac TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The name given to devices of this MAC's vendor part, or "" when none was given. */
    public String getDeviceName(String mac) {
        String macid = mac.length() > 8 ? mac.substring(0, 8) : mac;
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT device_name FROM RouterRename WHERE macid = ?", new String[]{macid})) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    public boolean hasMacId(String mac) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT mac FROM KnownDevice WHERE mac = ?", new String[]{mac})) {
            return cursor.moveToFirst();
        }
    }

    public void addMacId(String mac) {
        ContentValues values = new ContentValues();
        values.put("mac", mac);
        getWritableDatabase().insertWithOnConflict("KnownDevice", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void removeMacId(String mac) {
        getWritableDatabase().delete("KnownDevice", "mac = ?", new String[]{mac});
    }
}
