/*
 * Turns a dealer's weekly WorkDay schedule into display forms. prepareWorkWeek builds a fixed
 * seven-slot week, filling gaps and rotating it to the locale's first weekday.
 * formatOpenClosedTime takes a moment, moves it into the dealer's fixed UTC offset and produces
 * "open" or "closed" text, with a countdown to closing or opening, or the next opening day and
 * time. Days are matched by their ISO DayOfWeek value, from 1 for Monday to 7 for Sunday; the
 * other helpers handle day names and classify a single WorkDay.
 */
package com.ralvadex.dm.lib.features.dealers;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.WorkDay;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.Period;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.Temporal;

public class WorkDayUtils {
    /**
     * Sorts the caller's list in place. A list longer than seven is returned unchanged and
     * unsorted, and null input returns null.
     */
    public static List<WorkDay> prepareWorkWeek(List<WorkDay> weekSchedule) {
        if (weekSchedule != null) {
            if (weekSchedule.size() > 7) return weekSchedule;
            // Entries without a day sort first with key 0. The sort is stable, so when a day
            // appears twice, the later entry is placed last and wins its slot.
            Collections.sort(weekSchedule, (a, b) -> Integer.compare(getSortKey(a), getSortKey(b)));
            // A fixed-size list of seven nulls, so slots can be set but the list cannot grow.
            List newWeekSchedule = Arrays.asList(new WorkDay[7]);

            for (int i = 0; i < weekSchedule.size(); ++i) {
                if (weekSchedule.get(i) == null || weekSchedule.get(i).getDayOfWeek() == null) continue;
                // ISO value minus one picks the slot, so Monday goes to index 0 and Sunday to
                // index 6.
                newWeekSchedule.set(weekSchedule.get(i).getDayOfWeek().getValue() - 1, weekSchedule.get(i));
            }
            for (int j = 0; j < newWeekSchedule.size(); ++j) {
                if (newWeekSchedule.get(j) != null) continue;
                // Every day missing from the input gets a fresh WorkDay for that day, so all seven
                // slots are non-null.
                newWeekSchedule.set(j, new WorkDay(DayOfWeek.of(j + 1)));
            }
            // Collections.rotate moves the element at index i to (i + shift) mod 7. With a shift
            // of 1, for example, Sunday moves from index 6 to index 0.
            Collections.rotate(newWeekSchedule, Utils.getFirstWeekDayShift());
            return newWeekSchedule;
        }
        return weekSchedule;
    }

    private static int getSortKey(WorkDay workDay) {
        return (workDay == null || workDay.getDayOfWeek() == null) ? 0 : workDay.getDayOfWeek().getValue();
    }

    /**
     * Only the first character is upper-cased, and toUpperCase uses the default locale.
     */
    public static String getNameDayByNumber(DayOfWeek dayNumber) {
        String dayName = dayNumber.getDisplayName(TextStyle.FULL, Locale.getDefault());
        return dayName.substring(0, 1).toUpperCase() + dayName.substring(1);
    }

    public static String getNameDayByNumberShort(DayOfWeek dayNumber) {
        String dayName = dayNumber.getDisplayName(TextStyle.SHORT, Locale.getDefault());
        return dayName.substring(0, 1).toUpperCase() + dayName.substring(1);
    }

    /**
     * Compares against today in the device's default zone, not in the dealer's offset.
     */
    public static boolean isToday(DayOfWeek dayNumber) {
        return LocalDate.now().getDayOfWeek() == dayNumber;
    }

    /**
     * Counts as a day off only when both times are null; a day with just one time set is still
     * treated as a working day.
     */
    public static boolean isDayOff(@NonNull WorkDay workDay) {
        return workDay.getStartTime() == null && workDay.getEndTime() == null;
    }

    /**
     * True only when start and end are both exactly 00:00. Both times must be non-null, so call
     * this only after isDayOff has returned false.
     */
    public static boolean isWorkAllDay(@NonNull WorkDay workDay) {
        return workDay.getStartTime().getHour() == workDay.getEndTime().getHour()
                && workDay.getStartTime().getMinute() == workDay.getEndTime().getMinute()
                && workDay.getStartTime().getHour() == 0
                && workDay.getStartTime().getMinute() == 0;
    }

    public static SpannableString formatOpenClosedTime(ZonedDateTime zonedDateTime, Resources res, @NonNull Dealer dealer) {
        // The dealer's offset is a whole number of hours; for example, getUtcDiff of 3 gives
        // UTC+03:00. All later date and time math uses this shifted moment.
        zonedDateTime = zonedDateTime.withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.ofHours(dealer.getUtcDiff())));
        OffsetDateTime now = zonedDateTime.toOffsetDateTime();
        // Keyed by ISO day value 1–7; entries without a day and day-off entries are skipped, and a
        // repeated day keeps the last entry.
        SparseArray<WorkDay> workDays = new SparseArray();

        for (WorkDay workDay : dealer.getWorkDays()) {
            if (workDay.getDayOfWeek() == null || isDayOff(workDay)) continue;
            workDays.put(workDay.getDayOfWeek().getValue(), workDay);
        }

        // A schedule with no working days at all gives plain "closed" text with no detail.
        if (workDays.size() == 0) {
            return getClosedInfo(res, null);
        }
        // Today's entry is looked up by the weekday in the dealer's offset, which can differ from
        // the device's weekday near midnight.
        WorkDay workDay = workDays.get(zonedDateTime.getDayOfWeek().getValue());
        if ((workDay != null) && WorkDayUtils.isWorkAllDay(workDay)) {
            return new SpannableString(res.getString(R.string.work_all_day));
        }

        if (workDay != null) {
            // Today's opening and closing times are placed on the dealer's current date in the
            // dealer's offset so they compare directly with now.
            LocalDateTime startTime = LocalDateTime.of(now.toLocalDate(), workDay.getStartTime());
            LocalDateTime endTime = LocalDateTime.of(now.toLocalDate(), workDay.getEndTime());
            OffsetDateTime startTimeOffset = OffsetDateTime.of(startTime, ZoneOffset.ofHours(dealer.getUtcDiff()));
            OffsetDateTime endTimeOffset = OffsetDateTime.of(endTime, ZoneOffset.ofHours(dealer.getUtcDiff()));
            // Both ends are inclusive: at exactly the closing time the dealer still shows as open,
            // with a zero-minute countdown.
            if (!now.isBefore(startTimeOffset) && !now.isAfter(endTimeOffset)) {
                return getOpenInfo(res, res.getString(R.string.message_dealer_time_close, WorkDayUtils.getDurationString(res, now, endTimeOffset)));
            }
            // Before opening time, the text says closed and shows time until opening. After
            // closing, control falls through to the search for the next working day.
            if (now.isBefore(startTimeOffset)) {
                return getClosedInfo(res, res.getString(R.string.message_dealer_time_open, WorkDayUtils.getDurationString(res, now, startTimeOffset)));
            }
        }

        // The search starts from tomorrow. Because workDays is non-empty, it ends within seven
        // steps, and if today is the only working day it lands on the same weekday next week.
        LocalDate timeOfOpenDay = now.toLocalDate();
        do {
            timeOfOpenDay = timeOfOpenDay.plusDays(1);
        }
        while (workDays.get(timeOfOpenDay.getDayOfWeek().getValue()) == null);

        // The next opening time is built in the dealer's offset, then converted to the device's
        // zone for display.
        ZonedDateTime startTimeOpenDay = OffsetDateTime.of(
                LocalDateTime.of(timeOfOpenDay, workDays.get(timeOfOpenDay.getDayOfWeek().getValue()).getStartTime()),
                ZoneOffset.ofHours(dealer.getUtcDiff())).atZoneSameInstant(ZoneId.systemDefault());
        // A gap of exactly one day gets the "tomorrow" wording; any longer gap names the weekday
        // instead.
        if (Period.between(now.toLocalDate(), timeOfOpenDay).getDays() == 1) {
            return getClosedInfo(res, res.getString(R.string.message_dealer_time_open_tomorrow, DateFormatUtils.getTime(startTimeOpenDay)));
        }

        return getClosedInfo(res, res.getString(
                R.string.message_dealer_time_open_dayofweek,
                timeOfOpenDay.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()),
                DateFormatUtils.getTime(startTimeOpenDay)));
    }

    private static SpannableString getOpenInfo(Resources res, String time) {
        String openInfo = res.getString(R.string.dealer_opened);
        if (Utils.isNotNullAndEmpty(time)) {
            openInfo += (" (" + time + ")");
        }
        return new SpannableString(openInfo);
    }

    /**
     * Only the "closed" word gets the alert colour; the bracketed detail after it keeps the
     * default text colour.
     */
    private static SpannableString getClosedInfo(Resources res, String time) {
        String closedInfo = res.getString(R.string.dealer_closed);
        int mainColor = res.getColor(R.color.txt_alert);
        String additionalInfo = closedInfo;
        if (Utils.isNotNullAndEmpty(time)) {
            additionalInfo += (" (" + time + ")");
        }
        SpannableString spannableString = new SpannableString(additionalInfo);
        spannableString.setSpan(new ForegroundColorSpan(mainColor), 0, closedInfo.length(), 18);
        return spannableString;
    }

    /**
     * Each branch truncates toward zero and shows the next smaller unit as a remainder. For
     * example, 26 h 30 min gives days 1 and hours 2; 90 min gives hours 1 and minutes 30; 45 min
     * gives just minutes 45. Unit labels come from string resources.
     */
    private static String getDurationString(Resources res, Temporal startTime, Temporal endTime) {
        if (Duration.between(startTime, endTime).toDays() >= 1) {
            return String.format(Locale.getDefault(), "%d %s %d %s",
                    Duration.between(startTime, endTime).toDays(),
                    res.getString(R.string.duration_d),
                    Duration.between(startTime, endTime).toHours() % 24,
                    res.getString(R.string.duration_h));
        }
        if (Duration.between(startTime, endTime).toHours() >= 1) {
            return String.format(Locale.getDefault(), "%d %s %d %s",
                    Duration.between(startTime, endTime).toHours(),
                    res.getString(R.string.duration_h),
                    Duration.between(startTime, endTime).toMinutes() % 60,
                    res.getString(R.string.duration_min));
        }
        return String.format(Locale.getDefault(), "%d %s",
                Duration.between(startTime, endTime).toMinutes(),
                res.getString(R.string.duration_min));
    }
}
