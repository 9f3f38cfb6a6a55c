/*
 * Binds a schedule entry to the expandable row. The entry is converted to a LocalScheduleItem; its
 * selected weekday names become the title, its time plus a weekly-repeat note becomes the
 * subtitle, and its time fills the time label. A listener installed on each bind turns the row's
 * time, weekday and delete clicks into SchedulerCallback calls, each carrying the entry converted
 * back with toScheduleItem.
 */
package com.ralvadex.dm.lib.features.settings.ui.scheduler;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.settings.model.LocalScheduleItem;
import com.ralvadex.dm.lib.features.settings.model.ScheduleItemWithId;
import com.ralvadex.dm.lib.features.telematics.ui.BaseListListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.TextStyle;

public class SchedulerStartRenderer extends ViewRenderer<ScheduleItemWithId, SchedulerStartViewHolder> {

    private SchedulerCallback callback;

    private static final String WEEK_DAY_DIVIDER = ", ";

    public SchedulerStartRenderer(Context context, SchedulerCallback callback) {
        super(ScheduleItemWithId.class, context);
        this.callback = callback;
    }

    @Override
    public void onBindView(@NonNull ScheduleItemWithId item, @NonNull SchedulerStartViewHolder holder) {
        LocalScheduleItem scheduleItem = LocalScheduleItem.from(item);
        holder.expandableLayout.setTitle(getWeekDays(scheduleItem));
        holder.expandableLayout.setSubTitle(getSubTitle(scheduleItem));
        holder.expandableLayout.setTime(getTime(scheduleItem));
        holder.expandableLayout.setSchedulerListener(new OnSchedulerListener() {
            @Override
            public void onTimeClick() {
                callback.changeTime(scheduleItem.toScheduleItem());
            }

            @Override
            public void onDeleteClick() {
                callback.delete(scheduleItem.toScheduleItem());
            }

            @Override
            public void onChangeWeekDaysClick() {
                callback.changeWeekDays(scheduleItem.toScheduleItem());
            }

        });
    }

    protected String getTime(LocalScheduleItem item) {
        return DateFormatUtils.getTime(LocalTime.of(item.getHour(), item.getMinute()));
    }

    /**
     * Formats the same time as getTime and appends the localized weekly-repeat string after a
     * comma.
     */
    protected String getSubTitle(LocalScheduleItem item) {
        return DateFormatUtils.getTime(LocalTime.of(item.getHour(), item.getMinute())) + WEEK_DAY_DIVIDER + getContext().getString(R.string.settings_scheduler_repeat_weekly);
    }


    /**
     * Builds the names in Monday-to-Sunday order, with unselected days as empty strings, and
     * rotates them to the locale's week start. Only the non-empty names are then joined with
     * commas, so an entry with no selected days gives an empty string.
     */
    protected String getWeekDays(LocalScheduleItem scheduleItem) {
        List<String> weekDays = new ArrayList<String>();
        weekDays.add(getWeekDayName(DayOfWeek.MONDAY, scheduleItem.isMonday()));
        weekDays.add(getWeekDayName(DayOfWeek.TUESDAY, scheduleItem.isTuesday()));
        weekDays.add(getWeekDayName(DayOfWeek.WEDNESDAY, scheduleItem.isWednesday()));
        weekDays.add(getWeekDayName(DayOfWeek.THURSDAY, scheduleItem.isThursday()));
        weekDays.add(getWeekDayName(DayOfWeek.FRIDAY, scheduleItem.isFriday()));
        weekDays.add(getWeekDayName(DayOfWeek.SATURDAY, scheduleItem.isSaturday()));
        weekDays.add(getWeekDayName(DayOfWeek.SUNDAY, scheduleItem.isSunday()));

        // Rotate the list so it starts with the locale's first day of the week
        final int start = (DayOfWeek.SUNDAY.getValue() - DateFormatUtils.getFirstWeekDay().getValue() + 1) % 7;
        // Rotating right by start moves the week start to index 0. A Monday start gives (7 - 1 +
        // 1) % 7 = 0 and no change; a Sunday start gives 1, which moves Sunday from index 6 to the
        // front; a Saturday start gives 2.
        Collections.rotate(weekDays, start);

        StringBuilder builder = new StringBuilder("");
        for (String weekDay : weekDays) {
            if (!weekDay.isEmpty()) {
                builder.append(builder.length() == 0 ? "" : WEEK_DAY_DIVIDER)
                        .append(weekDay);
            }
        }
        return builder.toString();
    }

    /**
     * Returns the full standalone form in the default locale, or an empty string that getWeekDays
     * skips.
     */
    protected String getWeekDayName(DayOfWeek dayOfWeek, boolean selected) {
        return selected ? dayOfWeek.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()) : "";
    }

    @Override
    @NonNull
    public SchedulerStartViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new SchedulerStartViewHolder(parent);
    }


    /**
     * Receives the row actions; each method gets the entry as rebuilt from the LocalScheduleItem
     * when the click happens.
     */
    public interface SchedulerCallback extends BaseListListener {
        void changeTime(ScheduleItemWithId scheduleItem);

        void changeWeekDays(ScheduleItemWithId scheduleItem);

        void delete(ScheduleItemWithId scheduleItem);

    }
}
