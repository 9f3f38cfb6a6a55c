/*
 * Converts a schedule entry (hour, minute, seven day flags) into a frame shifted by a zone offset,
 * and converts it back again. The static from methods resolve an offset and pass it to the private
 * constructor. That offset comes from the system default zone, from a given zone at the current
 * instant, or is given directly. The constructor adds the offset and, when the time crosses
 * midnight, rotates the day flags by one day. The setters edit the shifted copy, and
 * toScheduleItem subtracts the same stored offset, rotating days the opposite way. compareTo
 * orders items by time of day only.
 */
package com.ralvadex.dm.lib.features.settings.model;

import com.melvitec.sdk.model.ScheduleItem;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

public class LocalScheduleItem implements Comparable<LocalScheduleItem> {
    /**
     * Minutes in a day, used to wrap shifted times back into 0..1439.
     */
    public static final int ONE_DAY_IN_MIN = 24 * 60;

    /**
     * Offset captured once at construction, in whole minutes. toScheduleItem reuses it, so the
     * round trip subtracts exactly what was added, even after the setters change the time.
     */
    private final int offsetMinutes;
    private String id;

    private Boolean enabled;
    private Integer hour;
    private Integer minute;
    private Boolean monday;
    private Boolean tuesday;
    private Boolean wednesday;
    private Boolean thursday;
    private Boolean friday;
    private Boolean saturday;
    private Boolean sunday;

    private LocalScheduleItem(ScheduleItemWithId scheduleItem, ZoneOffset offset) {
        id = scheduleItem.getId();
        // offset in seconds
        offsetMinutes = offset.getTotalSeconds() / 60;

        // Source time as minutes since midnight plus the offset; for example 23:30 with +02:00
        // gives 1410 + 120 = 1530. With hour 0–23, minute 0–59 and ZoneOffset limited to ±18
        // hours, the sum stays within one day either side, so a single wrap is enough.
        int minutes = (60 * scheduleItem.getHour()) + scheduleItem.getMinute() + offsetMinutes;

        // For example, 00:30 with −05:00 gives 30 − 300 = −270, which wraps to 1170, that is
        // 19:30. Every source day flag moves to the day before, so a source Monday becomes local
        // Sunday.
        if (minutes < 0) {
            // if it goes back one day, backward day mapping
            minutes += ONE_DAY_IN_MIN;

            enabled = scheduleItem.isEnabled();
            hour = minutes / 60;
            minute = minutes % 60;
            sunday = scheduleItem.isMonday();
            monday = scheduleItem.isTuesday();
            tuesday = scheduleItem.isWednesday();
            wednesday = scheduleItem.isThursday();
            thursday = scheduleItem.isFriday();
            friday = scheduleItem.isSaturday();
            saturday = scheduleItem.isSunday();
        } else if (minutes >= ONE_DAY_IN_MIN) {
            // if it goes ahead one day, forward day mapping
            minutes -= ONE_DAY_IN_MIN;

            enabled = scheduleItem.isEnabled();
            hour = minutes / 60;
            minute = minutes % 60;
            // Continuing the 23:30 at +02:00 example, 1530 − 1440 = 90 gives 01:30. Each flag
            // moves one day later, so a source Sunday lands on local Monday.
            tuesday = scheduleItem.isMonday();
            wednesday = scheduleItem.isTuesday();
            thursday = scheduleItem.isWednesday();
            friday = scheduleItem.isThursday();
            saturday = scheduleItem.isFriday();
            sunday = scheduleItem.isSaturday();
            monday = scheduleItem.isSunday();
        } else {
            // No midnight crossing: only the time shifts, and the days copy straight across.
            enabled = scheduleItem.isEnabled();
            hour = minutes / 60;
            minute = minutes % 60;
            monday = scheduleItem.isMonday();
            tuesday = scheduleItem.isTuesday();
            wednesday = scheduleItem.isWednesday();
            thursday = scheduleItem.isThursday();
            friday = scheduleItem.isFriday();
            saturday = scheduleItem.isSaturday();
            sunday = scheduleItem.isSunday();
        }
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    /**
     * Day getters treat a null flag as false, so a day set to null counts as unselected in
     * isDaysFilled.
     */
    public boolean isMonday() {
        return Boolean.TRUE.equals(monday);
    }

    public void setMonday(Boolean monday) {
        this.monday = monday;
    }

    public boolean isTuesday() {
        return Boolean.TRUE.equals(tuesday);
    }

    public void setTuesday(Boolean tuesday) {
        this.tuesday = tuesday;
    }

    public boolean isWednesday() {
        return Boolean.TRUE.equals(wednesday);
    }

    public void setWednesday(Boolean wednesday) {
        this.wednesday = wednesday;
    }

    public boolean isThursday() {
        return Boolean.TRUE.equals(thursday);
    }

    public void setThursday(Boolean thursday) {
        this.thursday = thursday;
    }

    public boolean isFriday() {
        return Boolean.TRUE.equals(friday);
    }

    public void setFriday(Boolean friday) {
        this.friday = friday;
    }

    public boolean isSaturday() {
        return Boolean.TRUE.equals(saturday);
    }

    public void setSaturday(Boolean saturday) {
        this.saturday = saturday;
    }

    public boolean isSunday() {
        return Boolean.TRUE.equals(sunday);
    }

    public void setSunday(Boolean sunday) {
        this.sunday = sunday;
    }

    public ScheduleItemWithId toScheduleItem() {
        // Reverses the constructor by subtracting the stored offset from the current hour and
        // minute. Unboxing throws NullPointerException if either was set to null.
        int minutes = 60 * hour + minute - offsetMinutes;
        // The source time is a day later than local, so the flags are passed starting from local
        // Sunday, in the same positional order as the final return. This undoes the constructor's
        // backward rotation; for example, local 19:30 at −05:00 gives 1170 + 300 = 1470, which
        // wraps to 00:30.
        if (minutes >= ONE_DAY_IN_MIN) {
            minutes -= ONE_DAY_IN_MIN;
            return new ScheduleItemWithId(id, new ScheduleItem(enabled, minutes / 60, minutes % 60,
                    sunday, monday, tuesday, wednesday, thursday, friday, saturday));
        } else if (minutes < 0) {
            // The source time is a day earlier, so the flags start from local Tuesday, undoing the
            // forward rotation. For example, local 01:30 at +02:00 gives 90 − 120 = −30, which
            // wraps to 1410, that is 23:30.
            minutes += ONE_DAY_IN_MIN;
            return new ScheduleItemWithId(id, new ScheduleItem(enabled, minutes / 60, minutes % 60,
                    tuesday, wednesday, thursday, friday, saturday, sunday, monday));
        }
        return new ScheduleItemWithId(id, new ScheduleItem(enabled, minutes / 60, minutes % 60,
                monday, tuesday, wednesday, thursday, friday, saturday, sunday));
    }

    public static LocalScheduleItem from(ScheduleItemWithId scheduleItem) {
        return from(scheduleItem, ZoneId.systemDefault());
    }

    public static LocalScheduleItem from(ScheduleItemWithId scheduleItem, ZoneId zoneId) {
        // Uses the zone's offset at the current instant, not at the scheduled time, so across a
        // daylight-saving change the shift differs by the size of that change.
        return from(scheduleItem, ZoneOffset.from(Instant.now().atZone(zoneId)));
    }

    public static LocalScheduleItem from(ScheduleItemWithId scheduleItem, ZoneOffset offset) {
        return new LocalScheduleItem(scheduleItem, offset);
    }

    @Override
    public String toString() {
        return "LocalScheduleItem{" +
                "offsetMinutes = " + offsetMinutes +
                ", enabled=" + enabled +
                ", hour=" + hour +
                ", minute=" + minute +
                ", monday=" + monday +
                ", tuesday=" + tuesday +
                ", wednesday=" + wednesday +
                ", thursday=" + thursday +
                ", friday=" + friday +
                ", saturday=" + saturday +
                ", sunday=" + sunday +
                '}';
    }

    /**
     * True when at least one day flag is exactly TRUE.
     */
    public boolean isDaysFilled() {
        return isMonday() || isTuesday() || isWednesday() || isThursday() || isFriday() || isSaturday() || isSunday();
    }

    /**
     * Sets every day flag to false rather than null; enabled, hour and minute are left unchanged.
     */
    public void resetDays() {
        this.monday = false;
        this.tuesday = false;
        this.wednesday = false;
        this.thursday = false;
        this.friday = false;
        this.saturday = false;
        this.sunday = false;
    }

    @Override
    public int compareTo(LocalScheduleItem localScheduleItem) {
        // Compares hour first, then minute; days, enabled and id are ignored, so two items at the
        // same time compare as 0. A null hour or minute throws NullPointerException on unboxing.
        if (this.getHour().intValue() > localScheduleItem.getHour()) {
            return 1;
        }
        if (this.getHour() < localScheduleItem.getHour()) {
            return -1;
        } else if (this.getMinute() > localScheduleItem.getMinute()) {
            return 1;
        } else if (this.getMinute() < localScheduleItem.getMinute()) {
            return -1;
        }
        return 0;
    }
}
