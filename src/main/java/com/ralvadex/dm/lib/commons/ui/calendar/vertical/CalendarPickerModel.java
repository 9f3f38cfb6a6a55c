/*
 * Builds the flat item list for the vertical picker. The date range is split into one PeriodItem
 * per calendar month, and each month contributes one header position followed by its grid of day
 * cells. getItemAt, indexOf and indexOfMonth each walk the periods and add daysAmount + 1 per
 * month to map between positions and dates. Each update method replaces one input and rebuilds the
 * period list, so positions taken before an update no longer match.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import com.ralvadex.dm.lib.commons.ui.calendar.CalendarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAdjusters;

public class CalendarPickerModel implements PickerModel {

    private LocalDate start;
    private LocalDate end;
    private Locale locale;
    private List<PeriodItem> items;


    CalendarPickerModel(LocalDate start, LocalDate end) {
        this(start, end, Locale.getDefault());
    }


    CalendarPickerModel(LocalDate start, LocalDate end, Locale locale) {
        this.start = start;
        this.end = end;
        this.locale = locale;
        this.items = generateDates(locale);
    }


    /**
     * Only the first and last periods are clipped to start and end; months in between run from
     * their first to their last day. For example, start Jan 15 and end Mar 10 give Jan 15–31, all
     * of Feb and Mar 1–10; the loop then moves to Apr 1, which is after end, and stops.
     */
    private List<PeriodItem> generateDates(Locale locale) {
        if (CalendarUtils.hasSameMonth(start, end)) {
            return Collections.singletonList(new PeriodItem(start, end, locale));
        }

        // Get the start and end period dates for displaying in RecyclerView
        LocalDate periodStart = start;
        LocalDate periodEnd = start.with(TemporalAdjusters.lastDayOfMonth());

        List<PeriodItem> periods = new ArrayList<>();

        // Generate PeriodItems for each month in dates range
        do {
            // Generate period item for the current month
            PeriodItem period = new PeriodItem(periodStart, periodEnd, locale);
            periods.add(period);

            // Get the start of the next period
            periodStart = periodStart.plusMonths(1).withDayOfMonth(1);

            // Get the end of the period. Check if this period is the last one
            if (CalendarUtils.hasSameMonth(periodStart, end)) {
                periodEnd = end;
            } else {
                periodEnd = periodStart.with(TemporalAdjusters.lastDayOfMonth());
            }
        } while (!periodStart.isAfter(end));

        return periods;
    }


    @Override
    public CalendarItem getItemAt(int position) {
        // The bound check recounts all periods on every call.
        if (position < 0 || position >= getItemsCount()) {
            return null;
        }

        int totalItems = 0;
        for (PeriodItem period : items) {
            // With periods of 35 and 42 cells, position 35 stays in the first period and yields
            // DayItem index 34. Position 36 fails this test, moves totalItems to 36 and becomes
            // the second month's header.
            if (position > totalItems + period.getDaysAmount()) {
                totalItems += period.getDaysAmount() + 1; //1 -- Month type
                continue;
            }

            int periodPosition = position - totalItems;
            if (periodPosition == 0) {
                return new MonthItem(period);
            } else {
                return new DayItem(period, --periodPosition); //-- Because one position is MonthType
            }
        }

        return null;
    }


    @Override
    public int getItemsCount() {
        int itemsCount = 0;
        for (PeriodItem period : items) {
            itemsCount += period.getDaysAmount() + 1;
        }

        return itemsCount;
    }


    @Override
    public void updateStartDate(LocalDate startDate) {
        // A null start falls back to one year before today; a null end below falls back to one
        // year after today.
        this.start = startDate == null ? LocalDate.now().minusYears(1) : startDate;
        this.items = generateDates(locale);
    }


    @Override
    public void updateEndDate(LocalDate endDate) {
        this.end = endDate == null ? LocalDate.now().plusYears(1) : endDate;
        this.items = generateDates(locale);
    }


    @Override
    public void updateLocale(Locale locale) {
        this.locale = locale;
        this.items = generateDates(locale);
    }


    @Override
    public int indexOf(LocalDate localDate) {
        int count = 0;
        for (PeriodItem item : items) {
            final int indexOf = item.indexOf(localDate);
            if (indexOf == -1) {
                count += item.getDaysAmount() + 1;
                continue;
            }

            // One is added to step over the month header that comes before the period's cells.
            return count + 1 + indexOf;
        }

        return -1;
    }

    @Override
    public int indexOfMonth(int year, int month) {
        int count = 0;
        for (PeriodItem item : items) {
            if (item.month.getMonthValue() == month && item.month.getYear() == year) {
                // Returns the month's header position, not the position of its first day.
                return count;
            }
            count += item.getDaysAmount() + 1;
        }

        return -1;
    }

}
