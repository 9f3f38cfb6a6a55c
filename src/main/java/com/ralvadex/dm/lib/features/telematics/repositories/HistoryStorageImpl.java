/*
 * Reads the applied history filter from, and writes it to, key-value storage under three keys.
 * Saving copies only the type and categories into a fresh filter for the JSON and writes each end
 * of the period on its own. Reading starts from the default categories and overrides them with the
 * stored type and categories when any JSON is present. It then parses each date separately, so
 * either end of the period can be missing.
 */
package com.ralvadex.dm.lib.features.telematics.repositories;

import com.google.gson.Gson;
import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;

import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * Keeps the applied history filter between launches: its type and categories as JSON, its period
 * as two "yyyy-mm-dd" strings. Nothing stored gives an empty filter.
 */
public class HistoryStorageImpl implements HistoryStorage {

    private final KeyValueStorage storage;
    private final Gson gson;

    @Inject
    public HistoryStorageImpl(KeyValueStorage storage, Gson gson) {
        this.storage = storage;
        this.gson = gson;
    }

    @Override
    public HistoryFilter getHistoryFilter() {
        String json = storage.getString(HistoryFilter.HISTORY_FILTER_PARAMS, null);
        // When no JSON is stored, the filter keeps only the default categories and its default
        // type.
        HistoryFilter stored = json == null ? null : gson.fromJson(json, HistoryFilter.class);
        HistoryFilter filter = new HistoryFilter();
        filter.setCategories(HistoryFilter.CATEGORIES_DEFAULT);
        if (stored != null) {
            filter.setType(stored.getType());
            filter.setCategories(stored.getCategories());
        }
        // A missing key gives a null date, so an open-ended period reads back as it was saved.
        filter.setDateFrom(parse(storage.getString(HistoryFilter.HISTORY_FILTER_FROM_DATE, null)));
        filter.setDateTill(parse(storage.getString(HistoryFilter.HISTORY_FILTER_TILL_DATE, null)));
        return filter;
    }

    @Override
    public void saveHistoryFilter(HistoryFilter filter) {
        // A fresh filter holds only the type and categories, so the JSON never includes the dates.
        HistoryFilter params = new HistoryFilter();
        params.setType(filter.getType());
        params.setCategories(filter.getCategories());
        storage.putString(HistoryFilter.HISTORY_FILTER_PARAMS, gson.toJson(params));
        storage.putString(HistoryFilter.HISTORY_FILTER_FROM_DATE, format(filter.getDateFrom()));
        storage.putString(HistoryFilter.HISTORY_FILTER_TILL_DATE, format(filter.getDateTill()));
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is. The pattern has to produce
     * the ISO form that parse reads back, with month 3 and day 7 written as "03" and "07".
     */
    private static String format(LocalDate date) {
        return date == null ? null : String.format(Locale.US, HistoryFilter.HISTORY_FILTER_PREFS_DATE_PATTERN,
                date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    /**
     * LocalDate.parse accepts only the ISO "yyyy-MM-dd" form and throws DateTimeParseException on
     * any other text.
     */
    private static LocalDate parse(String text) {
        return text == null ? null : LocalDate.parse(text);
    }
}
