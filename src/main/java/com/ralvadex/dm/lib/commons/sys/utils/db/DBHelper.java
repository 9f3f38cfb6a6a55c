package com.ralvadex.dm.lib.commons.sys.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's cache database: the two tables that DatabaseManager reads and writes. A cache, so an
 * upgrade drops and recreates the tables.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "dm_cache.db";
    private static final int DB_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + DatabaseManager.TBL_CACHE
                + " (id TEXT PRIMARY KEY, body TEXT, type INTEGER, providerId TEXT)");
        db.execSQL("CREATE TABLE " + DatabaseManager.TBL_RESPONSE_CACHE
                + " (id TEXT PRIMARY KEY, body TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + DatabaseManager.TBL_CACHE);
        db.execSQL("DROP TABLE IF EXISTS " + DatabaseManager.TBL_RESPONSE_CACHE);
        onCreate(db);
    }
}
