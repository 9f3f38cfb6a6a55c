package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.ui.calendar.CalendarUtils;

import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;
import org.threeten.bp.temporal.WeekFields;

/**
 * Day pickerModel provides list of days which will be displayed inside {@link VerticalDayPickerView}
 * and allows to configure its behavior. It has 2 types of {@link CalendarItem}:
 * 1) {@link MonthItem} -- month item defines month block for displaying.
 * 2) {@link DayItem} -- day item defines cell which will be displayed inside month BLock.
 */
public interface PickerModel {

    /**
     * Update start date of pickerModel at runtime. It will recalculate items inside pickerModel.
     *
     * @param startDate -- new start date of pickerModel.
     */
    void updateStartDate(LocalDate startDate);


    /**
     * Update end date of pickerModel at runtime. It will recalculate items inside pickerModel.
     *
     * @param endDate -- new end date of pickerModel.
     */
    void updateEndDate(LocalDate endDate);


    /**
     * Update locale at runtime. It will recalculate all days. Locale can change name of month
     * and start week day.
     *
     * @param locale -- new locale
     */
    void updateLocale(Locale locale);


    /**
     * @param localDate - date
     * @return position of {@link LocalDate} inside {@link CalendarPickerModel}
     * or -1 if it fail
     */
    int indexOf(LocalDate localDate);


    /**
     * @param year  - year
     * @param month - month
     * @return position of {@link LocalDate} inside {@link CalendarPickerModel}
     * or -1 if it fail
     */
    int indexOfMonth(int year, int month);


    /**
     * Get item at specified position
     *
     * @param position item position
     * @return item or null if it's not available
     * @see CalendarItem
     */
    @Nullable
    CalendarItem getItemAt(int position);


    /**
     * Get the size of the pickerModel
     *
     * @return size of pickerModel
     */
    int getItemsCount();


    /**
     * Get the Date for the specific position
     *
     * @param position item position
     * @return date or null if it's not available
     */
    @Nullable
    default LocalDate getDateAt(int position) {
        // Headers and out-of-range positions return null. Anything that is not a MonthItem is cast
        // to DayItem.
        final CalendarItem item = getItemAt(position);
        if (item == null || item instanceof MonthItem) {
            return null;
        }

        // The date can still be null if the day index falls outside the period's days.
        final DayItem dayItem = (DayItem) item;
        return dayItem.date;
    }


    /**
     * Helper class for returning day data
     */
    class DayItem implements CalendarItem {
        final LocalDate date;
        final boolean isVisible;
        final boolean isEnabled;
        final boolean inFirstWeek;
        final boolean inLastWeek;
        final boolean isFirstWeekDay;
        final boolean isLastWeekDay;

        /**
         * position is a 0-based day index counted from periodStart, not from the 1st of the month.
         */
        DayItem(PeriodItem month, int position) {
            this.date = month.getDateAt(position);
            this.isVisible = month.isVisible(date);
            this.isEnabled = month.isEnabled(date);
            this.inFirstWeek = month.inFirstWeek(date);
            this.inLastWeek = month.inLastWeek(date);
            this.isFirstWeekDay = month.isFirstDayOfWeek(date);
            this.isLastWeekDay = month.isLastDayOfWeek(date);
        }

        @Override
        public String toString() {
            return "DayItem{" +
                    "date=" + date +
                    ", isEnabled=" + isEnabled +
                    ", isVisible=" + isVisible +
                    ", inFirstWeek=" + inFirstWeek +
                    ", isFirstWeekDay=" + isFirstWeekDay +
                    '}';
        }
    }


    /**
     * Helper class for returning month data
     */
    class MonthItem implements CalendarItem {
        final LocalDate month;

        MonthItem(PeriodItem month) {
            // Uses the period's month, which is always the 1st of that month.
            this(month.month);
        }

        MonthItem(LocalDate date) {
            this.month = date;
        }
    }


    /**
     * Basic type for pickerModel items: {@link MonthItem} and {@link DayItem}
     */
    interface CalendarItem {
    }


    /**
     * PeriodItem contains information about amount of days inside month.
     */
    class PeriodItem {
        /**
         * Set to day 1 of startDate's month in the constructor.
         */
        final LocalDate month; //Some date within this month
        final LocalDate startDate;
        final LocalDate endDate;
        final LocalDate periodStart;
        final LocalDate periodEnd;
        final int daysAmount;
        final DayOfWeek firstDayOfWeek;
        final DayOfWeek lastDayOfWeek;


        PeriodItem(LocalDate startDate, LocalDate endDate, Locale locale) {
            this.month = startDate.withDayOfMonth(1);
            this.startDate = startDate;
            this.endDate = endDate;

            final WeekFields weekFields = WeekFields.of(locale);
            // periodStart moves back from the 1st to the locale's first weekday. periodEnd moves
            // forward from the last day of the month to the last weekday, so the grid always holds
            // whole weeks.
            this.periodStart = startDate.withDayOfMonth(1).with(TemporalAdjusters.previousOrSame(weekFields.getFirstDayOfWeek()));
            this.periodEnd = endDate.with(TemporalAdjusters.lastDayOfMonth()).with(TemporalAdjusters.nextOrSame(weekFields.getFirstDayOfWeek().plus(6)));
            // until() excludes periodEnd, hence the +1. For example, in a Monday-first locale, a
            // 31-day month starting on a Wednesday gives 2 + 31 + 2 = 35 days.
            this.daysAmount = (int) periodStart.until(periodEnd, ChronoUnit.DAYS) + 1;
            this.firstDayOfWeek = weekFields.getFirstDayOfWeek();
            this.lastDayOfWeek = firstDayOfWeek.plus(6);
        }


        int getDaysAmount() {
            return daysAmount;
        }


        /**
         * @param position - position of {@link LocalDate}
         * @return {@link LocalDate} for the specified position inside {@link PeriodItem#periodStart}
         */
        @Nullable
        LocalDate getDateAt(int position) {
            if (position < 0 || position >= daysAmount) {
                return null;
            }

            return periodStart.plusDays(position);
        }


        /**
         * @param localDate - date
         * @return Position of {@link LocalDate} for the specified date
         * or -1 if date is not in this {@link PeriodItem}
         */
        int indexOf(LocalDate localDate) {
            // Only dates in this month match, so padding days from neighbouring months return -1.
            // The index counts from periodStart: with 2 leading days, the 1st maps to 2.
            if (!CalendarUtils.hasSameMonth(month, localDate)) {
                return -1;
            }

            return (int) periodStart.until(localDate, ChronoUnit.DAYS);
        }


        /**
         * Padding days from neighbouring months are not visible.
         */
        boolean isVisible(LocalDate date) {
            return CalendarUtils.hasSameMonth(date, month);
        }


        boolean isEnabled(LocalDate date) {
            // A date is enabled only within startDate..endDate, both inclusive. Days of the month
            // before a mid-month start are therefore disabled.
            return (date.isBefore(startDate) || date.isAfter(endDate)) == false;
        }


        boolean inFirstWeek(@Nullable LocalDate date) {
            if (date == null) {
                return false;
            }

            // Within the grid, this is day indices 0–6, the first row.
            return Math.abs(periodStart.until(date, ChronoUnit.DAYS)) < 7;
        }


        boolean inLastWeek(@Nullable LocalDate date) {
            if (date == null) {
                return false;
            }

            // Within the grid, this is the last seven day indices, the last row.
            return Math.abs(date.until(periodEnd, ChronoUnit.DAYS)) < 7;
        }


        boolean isFirstDayOfWeek(@Nullable LocalDate date) {
            if (date == null) {
                return false;
            }

            return date.getDayOfWeek() == firstDayOfWeek;
        }


        boolean isLastDayOfWeek(@Nullable LocalDate date) {
            if (date == null) {
                return false;
            }

            return date.getDayOfWeek() == lastDayOfWeek;
        }
    }
}
