/*
 * The MAC vendor data that ships in the app's assets as an SQLite database: table macvendor with
 * the vendor part of a MAC ("aa:bb:cc"), the vendor's name and the kind of device it makes.
 */
package com.security.phonesecuritymaster.wifimanager.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VendorDatabase {
    private final Context context;
    private SQLiteDatabase database;

    public VendorDatabase(Context context) {
        this.context = context;
    }

    /** Opens the named database, copying it from the assets the first time. */
    public void openDatabase(String name) throws IOException {
        File file = context.getDatabasePath(name);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
        database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public Cursor rawQuery(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }

    public void close() {
        database.close();
    }
}
