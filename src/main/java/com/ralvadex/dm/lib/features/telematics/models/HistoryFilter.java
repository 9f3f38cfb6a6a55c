/*
 * Holds the history list filter: a type bit mask, an optional date range and a category array,
 * with Gson names so it can be serialized as one value. It can tell whether it matches a cleared
 * filter or another filter. Equality compares the dates by value and the categories element by
 * element, and hashCode follows the same rule.
 */
package com.ralvadex.dm.lib.features.telematics.models;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Objects;

import org.threeten.bp.LocalDate;

public class HistoryFilter {

    /**
     * Each flag is a distinct power of two, so flags can be OR-ed into type; for example PARKING |
     * OVERSPEED is 2 + 32 = 34, and a type of 0 means no type is selected.
     */
    public static final int ROUTES = 1;
    public static final int PARKING = 1 << 1; // регистрация парковок
    public static final int TOWING = 1 << 2; // буксировка
    public static final int PERSONAL = 1 << 3; // личное
    public static final int BUSINESS = 1 << 4; // работа
    public static final int OVERSPEED = 1 << 5; // превышение скорости
    public static final int HIT = 1 << 6; // удар
    public static final int SERVICE_MODE = 1 << 7; // сервисный режим
    public static final int OUT_OF_ZONE = 1 << 8; // перемещение за пределы

    /**
     * A filter whose categories equal this array element by element and in the same order counts
     * as having no category filter; the same two values in the other order do not.
     */
    public static final HistoryItemCategory[] CATEGORIES_DEFAULT = new HistoryItemCategory[]{
            HistoryItemCategory.PRIVATE,
            HistoryItemCategory.BUSINESS
    };

    public static final String HISTORY_FILTER_PARAMS = "historyFilterParams";
    /**
     * The first integer is written as is and the next two are zero-padded to two digits, so 7
     * becomes "07".
     */
    public static final String HISTORY_FILTER_PREFS_DATE_PATTERN = "%d-%02d-%02d";
    public static final String HISTORY_FILTER_FROM_DATE = "historyFilterFromDate";
    public static final String HISTORY_FILTER_TILL_DATE = "historyFilterTillDate";

    @SerializedName("type")
    private int type;

    @SerializedName("dateFrom")
    private LocalDate dateFrom;

    @SerializedName("dateTill")
    private LocalDate dateTill;

    @SerializedName("categories")
    private HistoryItemCategory[] categories;

    public HistoryFilter() {
    }

    /**
     * The dates are immutable values, but getCategories returns the field itself, so the copy
     * shares the same categories array; only replacing it through setCategories keeps the copies
     * apart.
     */
    public HistoryFilter(HistoryFilter filter) {
        this.type = filter.getType();
        this.dateFrom = filter.getDateFrom();
        this.dateTill = filter.getDateTill();
        this.categories = filter.getCategories();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class match means a subclass instance never equals a HistoryFilter, even with
        // the same fields.
        if (o == null || getClass() != o.getClass()) return false;
        HistoryFilter that = (HistoryFilter) o;
        return type == that.type &&
                Objects.equals(dateFrom, that.dateFrom) &&
                Objects.equals(dateTill, that.dateTill) &&
                Arrays.equals(categories, that.categories);
    }

    @Override
    public int hashCode() {
        // categories are compared by content in equals, so hash them by content too
        return 31 * Objects.hash(type, dateFrom, dateTill) + Arrays.hashCode(categories);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LocalDate getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(LocalDate dateFrom) {
        this.dateFrom = dateFrom;
    }

    public LocalDate getDateTill() {
        return dateTill;
    }

    public void setDateTill(LocalDate dateTill) {
        this.dateTill = dateTill;
    }

    public HistoryItemCategory[] getCategories() {
        return categories;
    }

    public void setCategories(HistoryItemCategory[] categories) {
        this.categories = categories;
    }

    /**
     * True only when no type bit is set, both dates are null, and the categories are null or equal
     * to CATEGORIES_DEFAULT.
     */
    public boolean isFilterEmpty() {
        return isTypeEmpty()
                && isPeriodEmpty()
                && isCategoryEmpty();
    }

    public boolean isTypeEmpty() {
        return this.type == 0;
    }

    public boolean isPeriodEmpty() {
        return this.dateFrom == null
                && this.dateTill == null;
    }

    public boolean isCategoryEmpty() {
        return categories == null
                || Arrays.equals(categories, CATEGORIES_DEFAULT);
    }

    /**
     * A null filter gives false rather than being treated as an empty period.
     */
    public boolean isPeriodEquals(HistoryFilter filter) {
        return filter != null
                && Objects.equals(this.dateFrom, filter.dateFrom)
                && Objects.equals(this.dateTill, filter.dateTill);
    }

    public boolean isPeriodEquals(LocalDate dateFrom,
                                  LocalDate dateTill) {
        return Objects.equals(this.dateFrom, dateFrom)
                && Objects.equals(this.dateTill, dateTill);
    }

    @Override
    public String toString() {
        return "HistoryFilter{" +
                "type=" + type +
                ", dateFrom=" + dateFrom +
                ", dateTill=" + dateTill +
                ", categories=" + Arrays.toString(categories) +
                '}';
    }

}
