/*
 * Static calendar helpers: a day count per 1-based month using the Gregorian leap-year rule, a
 * same-month test for two dates, and a localized month label that shows the year only when it
 * differs from a reference year and always starts with a capital letter.
 */
package com.ralvadex.dm.lib.commons.ui.calendar;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Formatter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class CalendarUtils {

    /**
     * Month is 1-based (1 is January); any value outside 1..12 falls through the switch and throws
     * IllegalArgumentException.
     */
    public static int getDaysInMonth(int month, int year) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                // && binds tighter than ||, so a year is leap when divisible by 4 but not by 100,
                // or when divisible by 400: 2024 gives 29, 1900 gives 28, 2000 gives 29.
                return ((year % 4 == 0) && !(year % 100 == 0) || (year % 400 == 0)) ? 29 : 28;
        }
        throw new IllegalArgumentException("Invalid Month");
    }

    /**
     * The day is ignored: 2024-03-01 and 2024-03-31 match, while 2023-03-01 and 2024-03-01 do not.
     */
    public static boolean hasSameMonth(LocalDate first, LocalDate second) {
        return first.getMonth() == second.getMonth() && first.getYear() == second.getYear();
    }

    /**
     * Same result as the overload below, with the reference year taken from today's date on the
     * system clock.
     */
    public static String getMonthAndYearString(Context context, LocalDate localDate) {
        int flags = DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_DATE;
        LocalDate now = LocalDate.now();
        if (localDate.getYear() != now.getYear()) {
            flags |= DateUtils.FORMAT_SHOW_YEAR;
        } else {
            flags |= DateUtils.FORMAT_NO_YEAR;
        }
        // formatDateRange takes epoch millis, so the date is pinned to local midnight; passing the
        // same value as start and end formats one date, not a range.
        final long millis = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();

        final String stringDate = DateUtils.formatDateRange(context, new Formatter(), millis, millis, flags).toString();

        StringBuilder sb = new StringBuilder(stringDate);
        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
        return sb.toString();
    }

    /**
     * For example, with currentYear 2024 the date 2024-03-10 gets a month-only label, while
     * 2025-03-10 also gets its year; the exact wording comes from the locale.
     */
    public static String getMonthAndYearString(Context context, LocalDate localDate, int currentYear) {
        int flags = DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_DATE;
        if (localDate.getYear() != currentYear) {
            flags |= DateUtils.FORMAT_SHOW_YEAR;
        } else {
            flags |= DateUtils.FORMAT_NO_YEAR;
        }
        final long millis = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();

        final String stringDate = DateUtils.formatDateRange(context, new Formatter(), millis, millis, flags).toString();
        final StringBuilder sb = new StringBuilder(stringDate);
        // Only the first character is raised to upper case; the rest keeps the formatter's casing.
        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));

        return sb.toString();
    }
}
