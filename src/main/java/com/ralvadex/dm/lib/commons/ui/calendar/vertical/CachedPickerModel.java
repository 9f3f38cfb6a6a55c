/*
 * Wraps another PickerModel and memoizes its items per position and its item count. Each update
 * method forwards to the wrapped model first and then drops both caches, so the next read rebuilds
 * from the new dates or locale. Index lookups pass straight through and are not cached.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import androidx.collection.SparseArrayCompat;

import java.util.Locale;

import org.threeten.bp.LocalDate;

public class CachedPickerModel implements PickerModel {

    private final PickerModel pickerModel;
    /**
     * Keyed by position. A null item from the wrapped model is stored, but get also returns null
     * for it, so such a position is fetched again on every call.
     */
    private final SparseArrayCompat<CalendarItem> cachedItems = new SparseArrayCompat<>();
    /**
     * Null means the count has not been fetched since the last clearCache.
     */
    private Integer cachedCount;


    public CachedPickerModel(PickerModel pickerModel) {
        this.pickerModel = pickerModel;
    }


    @Override
    public CalendarItem getItemAt(int position) {
        CalendarItem item = cachedItems.get(position);
        if (item != null) {
            return item;
        }

        item = pickerModel.getItemAt(position);
        cachedItems.put(position, item);
        return item;
    }


    @Override
    public int getItemsCount() {
        if (cachedCount != null) {
            return cachedCount;
        }

        cachedCount = pickerModel.getItemsCount();
        return cachedCount;
    }


    @Override
    public void updateStartDate(LocalDate startDate) {
        pickerModel.updateStartDate(startDate);
        clearCache();
    }


    @Override
    public void updateEndDate(LocalDate endDate) {
        pickerModel.updateEndDate(endDate);
        clearCache();
    }


    @Override
    public void updateLocale(Locale locale) {
        pickerModel.updateLocale(locale);
        clearCache();
    }


    @Override
    public int indexOf(LocalDate date) {
        return pickerModel.indexOf(date);
    }


    @Override
    public int indexOfMonth(int year, int month) {
        return pickerModel.indexOfMonth(year, month);
    }


    private void clearCache() {
        cachedItems.clear();
        cachedCount = null;
    }
}
