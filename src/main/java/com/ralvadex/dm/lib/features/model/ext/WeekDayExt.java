package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.WeekDay;

import org.threeten.bp.DayOfWeek;

public final class WeekDayExt {

    private WeekDayExt() {
    }

    public static DayOfWeek toDayOfWeek(WeekDay weekDay) {
        return DayOfWeek.valueOf(weekDay.name().toUpperCase(java.util.Locale.US));
    }

    /**
     * The week day that many days later (earlier when negative), round the week.
     */
    public static WeekDay plus(WeekDay weekDay, int days) {
        return DayOfWeekExt.toWeekDay(toDayOfWeek(weekDay).plus(days));
    }
}
