/*
 * Keeps the overall date range, the range mode and the selected date for the horizontal picker,
 * and splits the range into month items for the adapter. The default range runs from the 1st of
 * the month five years before the given date to the end of the month five years after it. Changing
 * the mode, start or end date recalculates the range and notifies onDatesRangeChanged. A selection
 * that then falls outside the range is cleared and reported as null through onSelectionChanged.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.horizontal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;

import timber.log.Timber;

public class PickerModel {

    static final int DEFAULT_YEARS_PERIOD = 5;
    static final int NO_POSITION = -1;

    interface PickerModelCallbacks {

        void onSelectionChanged(LocalDate selectedDate);

        void onDatesRangeChanged();
    }

    @NonNull
    private LocalDate startDate;
    @NonNull
    private LocalDate endDate;
    private final PickerModelCallbacks modelCallbacks;
    private Mode mode = Mode.FullRange;
    @Nullable
    private LocalDate selectedDate;

    PickerModel(LocalDate currentDate, @NonNull PickerModelCallbacks modelCallbacks) {

        startDate = generateDefaultStartDate(currentDate);
        endDate = generateDefaultEndDate(currentDate);
        this.modelCallbacks = modelCallbacks;
    }

    private LocalDate generateDefaultEndDate(LocalDate currentDate) {

        return currentDate.plusYears(DEFAULT_YEARS_PERIOD).with(TemporalAdjusters.lastDayOfMonth());
    }

    private LocalDate generateDefaultStartDate(LocalDate currentDate) {

        return currentDate.minusYears(DEFAULT_YEARS_PERIOD).withDayOfMonth(1);
    }

    int length() {

        return calculateMonthAmount(startDate, endDate);
    }

    /**
     * The first and last months are cut to the range's own start and end; the months in between
     * are whole. Example: if startDate is the 15th, item 0 runs from the 15th to the end of that
     * month. Positions out of bounds give null.
     */
    @Nullable
    MonthItem getDateAt(int position) {

        int amount = length();
        if (position < 0 || position >= amount) {
            return null;
        }
        if (position == 0) {
            return new MonthItem(startDate, startDate.with(TemporalAdjusters.lastDayOfMonth()));
        }
        if (position == amount - 1) {
            return new MonthItem(endDate.withDayOfMonth(1), endDate);
        }
        LocalDate start = startDate
                .plusMonths(position)
                .withDayOfMonth(1);

        return new MonthItem(start, start.with(TemporalAdjusters.lastDayOfMonth()));
    }

    private boolean isOutOfRange(LocalDate selectedDate) {
        return selectedDate.isBefore(startDate) || selectedDate.isAfter(endDate);
    }

    @Nullable
    LocalDate getSelectedDate() {

        return selectedDate;
    }

    void changeMode(Mode mode) {
        this.mode = mode;
        updateRange();
    }

    void setStartDate(LocalDate startDate) {

        this.startDate = startDate;
        updateRange();
    }

    void setEndDate(LocalDate endDate) {

        this.endDate = endDate;
        updateRange();
    }

    /**
     * A date outside the range is stored as null, and with notify set, listeners get that null.
     */
    void setSelectedDate(@NonNull LocalDate selectedDate, boolean notify) {

        this.selectedDate = isOutOfRange(selectedDate) ? null : selectedDate;
        if (notify) {
            modelCallbacks.onSelectionChanged(this.selectedDate);
        }
    }

    void clearSelection() {

        this.selectedDate = null;
        modelCallbacks.onSelectionChanged(this.selectedDate);
    }

    int getMonthPosition(int year, int month) {

        LocalDate newDate = LocalDate.of(year, month, 1);
        if (newDate.isBefore(startDate.withDayOfMonth(1)) || newDate.isAfter(endDate)) {
            return NO_POSITION;
        }
        // Whole months counted from the first day of startDate's month give the adapter position of that month.
        long newMonthPosition = ChronoUnit.MONTHS.between(startDate.withDayOfMonth(1), newDate);
        return (int) newMonthPosition;
    }

    @NonNull
    public LocalDate getStartDate() {
        return startDate;
    }

    @NonNull
    public LocalDate getEndDate() {
        return endDate;
    }

    /**
     * Counts calendar months from startDate's month to endDate's month, both included, by stepping
     * one month at a time; for example, a range from one month to two months later gives 3.
     */
    private static int calculateMonthAmount(LocalDate startDate, LocalDate endDate) {

        int monthes = 1;
        LocalDate date = startDate;
        while (date.getMonthValue() != endDate.getMonthValue() || date.getYear() != endDate.getYear()) {
            monthes++;
            date = date.plusMonths(1);
        }
        return monthes;
    }

    /**
     * Both ends are recalculated before the range callback fires, and any selection left outside
     * the new range is cleared afterwards with its own callback.
     */
    private void updateRange() {
        startDate = calculateStartDate(startDate, mode);
        endDate = calculateEndDate(endDate, mode);
        modelCallbacks.onDatesRangeChanged();
        if (selectedDate != null && isOutOfRange(selectedDate)) {
            selectedDate = null;
            modelCallbacks.onSelectionChanged(null);
        }

    }

    /**
     * Past keeps a start date that is before today and otherwise falls back to the default
     * five-years-back start; Future always starts today; FullRange keeps the given date.
     */
    private LocalDate calculateStartDate(LocalDate startDate, @NonNull Mode mode) {
        final LocalDate currentDate = LocalDate.now();
        switch (mode) {
            case Past:
                return startDate.isAfter(currentDate) || startDate.isEqual(currentDate) ? generateDefaultStartDate(currentDate) : startDate;
            case Future:
                return currentDate;
            case FullRange:
                return startDate;
            default:
                Timber.wtf("Unknown mode=%s; return today date", mode.toString());
                return currentDate;
        }
    }

    /**
     * Past always ends today; Future keeps an end date that is after today and otherwise falls
     * back to the default five-years-ahead end; FullRange keeps the given date.
     */
    private LocalDate calculateEndDate(LocalDate endDate, @NonNull Mode mode) {
        final LocalDate currentDate = LocalDate.now();
        switch (mode) {
            case Past:
                return currentDate;
            case Future:
                return endDate.isBefore(currentDate) || endDate.isEqual(currentDate) ? generateDefaultEndDate(currentDate) : endDate;
            case FullRange:
                return endDate;
            default:
                Timber.wtf("Unknown mode=%s; return today date", mode.toString());
                return currentDate;
        }
    }

    public Mode getMode() {
        return mode;
    }
}
