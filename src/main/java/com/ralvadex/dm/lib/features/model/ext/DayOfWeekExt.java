package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.WeekDay;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DayOfWeekExt {

    private DayOfWeekExt() {
    }

    /**
     * The seven days in the locale's order, starting with its first day of the week.
     */
    public static List<DayOfWeek> getWeek(Locale locale) {
        DayOfWeek first = WeekFields.of(locale).getFirstDayOfWeek();
        List<DayOfWeek> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(first.plus(i));
        }
        return week;
    }

    /**
     * The backend's week day of the same name.
     */
    public static WeekDay toWeekDay(DayOfWeek dayOfWeek) {
        for (WeekDay weekDay : WeekDay.values()) {
            if (weekDay.name().equalsIgnoreCase(dayOfWeek.name())) {
                return weekDay;
            }
        }
        throw new IllegalArgumentException("No WeekDay for " + dayOfWeek);
    }
}
