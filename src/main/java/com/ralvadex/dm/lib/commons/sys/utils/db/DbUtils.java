/*
 * Stores single objects and lists as Gson JSON in the response-cache table of one shared
 * DatabaseManager, keyed by a caller-chosen name. init must run before any other method, because
 * the static manager starts as null; clear closes it. Each save deletes the row for its name and
 * then inserts a new one. Each load returns null when the row is missing or the JSON does not
 * parse into the given type.
 */
package com.ralvadex.dm.lib.commons.sys.utils.db;

import android.annotation.SuppressLint;
import android.app.Application;

import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.sys.utils.db.DatabaseManager.ResponseCacheItem;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class DbUtils {

    /**
     * Holds the one manager for the process, built from the Application passed to init.
     */
    @SuppressLint("StaticFieldLeak")
    private static DatabaseManager databaseManager;

    public static void init(Application application) {
        databaseManager = new DatabaseManager(application);
    }

    public static void clear() {
        if (databaseManager != null) {
            databaseManager.destroy();
        }
    }

    //  user data

    public static void cleanUserData() {
        //  do nothing
    }

    //  list

    public static <T extends Serializable> void saveList(List<T> list, String listName) {
        // Deleting first is what lets a save replace an earlier value, because the insert ignores
        // conflicts; the time field is left at 0.
        final ResponseCacheItem cacheItem = new ResponseCacheItem(listName);
        getDatabaseManager().delete(cacheItem);

        // A null list only removes the stored entry, so a later getList for the name returns null.
        if (list != null) {
            cacheItem.body = DmApplication.getApp().getGson().toJson(list);
            getDatabaseManager().insertResponseCacheItem(cacheItem);
        }
    }

    public static <T extends Serializable> List<T> getList(String listName, Type typeToken) {
        final ResponseCacheItem cacheItem = getDatabaseManager().getResponseCacheItem(listName);

        if (cacheItem != null) {
            List<T> list;
            try {
                // The type token carries the generic element type, for example a TypeToken for a
                // List of some item class, which Gson needs to build the right element objects.
                list = DmApplication.getApp().getGson().fromJson(cacheItem.body, typeToken);
            } catch (Exception e) {
                list = null;
            }
            return list;
        }
        return null;
    }

    //  item

    public static <T extends Serializable> void saveItem(T item, String itemName) {
        final ResponseCacheItem cacheItem = new ResponseCacheItem(itemName);
        // Same delete-then-insert order as saveList; a null item just clears the name.
        getDatabaseManager().delete(cacheItem);

        if (item != null) {
            cacheItem.body = DmApplication.getApp().getGson().toJson(item);
            getDatabaseManager().insertResponseCacheItem(cacheItem);
        }
    }

    public static <T extends Serializable> T getItem(String itemName, Type typeToken) {
        final ResponseCacheItem cacheItem = getDatabaseManager().getResponseCacheItem(itemName);

        if (cacheItem != null) {
            T item;
            try {
                item = DmApplication.getApp().getGson().fromJson(cacheItem.body, typeToken);
            } catch (Exception e) {
                // Any parse failure becomes null, so callers cannot tell a corrupt entry from a
                // missing one.
                item = null;
            }
            return item;
        }
        return null;
    }

    public static void removeItem(String itemName) {
        final ResponseCacheItem cacheItem = new ResponseCacheItem(itemName);
        getDatabaseManager().delete(cacheItem);
    }

    private static DatabaseManager getDatabaseManager() {
        return databaseManager;
    }
}
