/*
 * Wraps a SQLite database, opened through a DBHelper, as a key-value response cache whose rows
 * carry an id, a time and a text body. Reads and writes convert between ResponseCacheItem objects
 * and rows through the populate and generate helpers. Each public call catches database errors and
 * reports failure as null or -1 instead of throwing. The helper is created in the constructor and
 * closed by destroy, after which the manager must not be used again.
 */
package com.ralvadex.dm.lib.commons.sys.utils.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;

import timber.log.Timber;

public class DatabaseManager {

    public static final String TBL_CACHE = "dm_cache";
    public static final String TBL_RESPONSE_CACHE = "dm_response_cache";

    /**
     * Owns the database connection; destroy sets it to null, so every other method depends on
     * destroy not having run yet.
     */
    private DBHelper dbh = null;
    private Context context = null;

    public DatabaseManager(Context inContext) {
        context = inContext;
        dbh = new DBHelper(context);
    }

    public void destroy() {
        dbh.close();
        dbh = null;
    }

    /**
     * Reads the row at the cursor's current position by column name, so the query must include the
     * id, time and body columns.
     */
    ResponseCacheItem populateResponseCacheItem(Cursor cursor) {
        ResponseCacheItem item = new ResponseCacheItem(cursor.getString(cursor.getColumnIndex("id")));
        item.time = cursor.getLong(cursor.getColumnIndex("time"));
        item.body = cursor.getString(cursor.getColumnIndex("body"));
        return item;
    }

    ContentValues generateResponseCacheItem(ResponseCacheItem item) {
        final ContentValues values = new ContentValues();
        values.put("id", item.id);
        values.put("time", item.time);
        values.put("body", item.body);
        return values;
    }

    public ResponseCacheItem getResponseCacheItem(String id) {
        try {
            // A null column list selects every column; the id is bound as an argument rather than
            // pasted into the where clause.
            Cursor cursor = dbh.getReadableDatabase().query(TBL_RESPONSE_CACHE, null, "id=?", new String[]{id}, null, null, null);
            ResponseCacheItem item = null;
            try {
                // Walks every matching row and keeps the last one; with no match, item stays null.
                while (cursor.moveToNext()) {
                    item = populateResponseCacheItem(cursor);
                }
            } finally {
                // Closed in finally so the cursor is released even if reading a column throws.
                cursor.close();
            }
            return item;
        } catch (SQLiteException e){
            Timber.e("SQLiteException in DatabaseManager.getResponseCacheItem", e);
            return null;
        }
    }

    public long insertResponseCacheItem(ResponseCacheItem item) {
        // CONFLICT_IGNORE skips a row that breaks a table constraint instead of overwriting it,
        // which is why callers delete the old row before inserting a replacement.
        return insertData(TBL_RESPONSE_CACHE, generateResponseCacheItem(item), false, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public long delete(CacheItem item) {
        return delete(TBL_CACHE, "id=?", new String[]{item.id});
    }

    public long delete(ResponseCacheItem item) {
        return delete(TBL_RESPONSE_CACHE, "id=?", new String[]{item.id});
    }

    /**
     * Returns the number of rows removed, or -1 if SQLite failed.
     */
    protected long delete(String table, String where, String[] whereArgs) {
        try {
            return dbh.getWritableDatabase().delete(table, where, whereArgs);
        } catch (SQLiteException e) {
            Timber.d("SQLiteException in DatabaseManager.delete", e);
            return -1;
        }
    }

    @SuppressLint("NewApi")
    protected long insertData(String table, ContentValues contentValues, boolean insertOrThrow, int conflictAlgorithm) {
        long newID;

        try {
            SQLiteDatabase sqLiteDatabase = dbh.getWritableDatabase();
            // The conflict-aware insert runs whenever an algorithm is given and the platform has
            // it, and -1 falls through to insertOrThrow or plain insert. Example:
            // insertResponseCacheItem passes CONFLICT_IGNORE and false, so on any current device
            // the first branch runs.
            if (conflictAlgorithm != -1 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                newID = sqLiteDatabase.insertWithOnConflict(table, null, contentValues, conflictAlgorithm);
            }
            else if (insertOrThrow) {
                newID = sqLiteDatabase.insertOrThrow(table, null, contentValues);
            }
            else {
                newID = sqLiteDatabase.insert(table, null, contentValues);
            }
        }
        catch (Exception e) {
            // Catching Exception also covers the SQLException that insertOrThrow raises, so every
            // failure ends as -1.
            Timber.e(e);
            newID = -1;
        }

        return newID;
    }

    public static class CacheItem {
        public String id;
        public String body;
        public int type;
        public String providerId;

        public CacheItem(String id) {
            this.id = id;
        }
    }

    public static class ResponseCacheItem {
        public String id;
        public String body;
        public long time;

        public ResponseCacheItem(String id) {
            this.id = id;
        }
    }
}
