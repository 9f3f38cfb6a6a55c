/*
 * Shows a multi-choice dialog of week days for a schedule item, with the item's current days
 * already checked. Dialog indices follow a locale-ordered week list, which builds the labels and
 * converts indices to and from DayOfWeek. On OK the item's days are reset, rewritten from the
 * checked indices, and the item is passed to the callback. The OK button is disabled whenever
 * nothing is checked.
 */
package com.ralvadex.dm.lib.features.settings;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.model.ext.DayOfWeekExt;
import com.ralvadex.dm.lib.features.settings.model.LocalScheduleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

public class SchedulerStartWeekDaysDialog {
    /**
     * Week order for the default locale, fixed at construction. A list index equals a dialog item
     * index, so labels, preselection and decoding of the selection must all use this list.
     */
    private final List<DayOfWeek> week;
    private Context context;
    private MaterialDialog dialog;
    private LocalScheduleItem scheduleItem;
    private SchedulerStartWeekDaysDialog.CallBack callBack;

    public SchedulerStartWeekDaysDialog(Context context, LocalScheduleItem scheduleItem, SchedulerStartWeekDaysDialog.CallBack callBack) {
        this.context = context;
        this.scheduleItem = scheduleItem;
        this.callBack = callBack;


        week = DayOfWeekExt.getWeek(Locale.getDefault());
    }

    public void show() {
        Integer[] selectedItems = getSelectedItems();
        dialog = new MaterialDialog.Builder(context)
                .backgroundColor(ContextCompat.getColor(context, R.color.bg_ui))
                .title(getTitle())
                .items(getWeekDaysName())
                .itemsColor(context.getResources().getColor(R.color.txt_primary))
                .alwaysCallMultiChoiceCallback()
                .itemsCallbackMultiChoice(selectedItems, (dialog, which, text) -> {
                    // Runs on every toggle because of alwaysCallMultiChoiceCallback. Returning
                    // true accepts the change, and OK is disabled as soon as no day is checked.
                    dialog.getActionButton(DialogAction.POSITIVE).setEnabled(which.length > 0);
                    return true;
                })
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> selectDays(dialog.getSelectedIndices()))
                .show();

        // The toggle callback does not run on open, so the initial state is set here. An item with
        // no days starts with OK disabled.
        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(selectedItems.length > 0);
    }

    private Integer[] getSelectedItems() {
        List<Integer> selectedDays = new ArrayList<>();
        if (scheduleItem.isMonday()) {
            // Each index is the day's position in the locale week; for example, if the list starts
            // with Sunday, Monday is 1.
            selectedDays.add(week.indexOf(DayOfWeek.MONDAY));
        }
        if (scheduleItem.isTuesday()) {
            selectedDays.add(week.indexOf(DayOfWeek.TUESDAY));
        }
        if (scheduleItem.isWednesday()) {
            selectedDays.add(week.indexOf(DayOfWeek.WEDNESDAY));
        }
        if (scheduleItem.isThursday()) {
            selectedDays.add(week.indexOf(DayOfWeek.THURSDAY));
        }
        if (scheduleItem.isFriday()) {
            selectedDays.add(week.indexOf(DayOfWeek.FRIDAY));
        }
        if (scheduleItem.isSaturday()) {
            selectedDays.add(week.indexOf(DayOfWeek.SATURDAY));
        }
        if (scheduleItem.isSunday()) {
            selectedDays.add(week.indexOf(DayOfWeek.SUNDAY));
        }

        return selectedDays.toArray(new Integer[selectedDays.size()]);
    }

    private boolean selectDays(Integer[] selectedDayNums) {
        // Clearing first makes unchecked days false, because the switch below only sets days to
        // true.
        scheduleItem.resetDays();
        for (Integer dayNum : selectedDayNums) {
            DayOfWeek dayOfWeek = week.get(dayNum);
            switch (dayOfWeek) {
                case MONDAY:
                    scheduleItem.setMonday(true);
                    break;
                case TUESDAY:
                    scheduleItem.setTuesday(true);
                    break;
                case WEDNESDAY:
                    scheduleItem.setWednesday(true);
                    break;
                case THURSDAY:
                    scheduleItem.setThursday(true);
                    break;
                case FRIDAY:
                    scheduleItem.setFriday(true);
                    break;
                case SATURDAY:
                    scheduleItem.setSaturday(true);
                    break;
                case SUNDAY:
                    scheduleItem.setSunday(true);
                    break;
            }
        }
        // The positive-button lambda discards this boolean.
        return callBack.onWeekDaysSelected(scheduleItem);
    }

    private String[] getWeekDaysName() {
        String[] days = new String[week.size()];
        for (int i = 0; i < days.length; i++) {
            // Labels are full localized day names in the same order as week.
            days[i] = week.get(i).getDisplayName(TextStyle.FULL, Locale.getDefault());
        }
        return days;
    }

    /**
     * Shows the change-day title once the item already has days, otherwise the choose-day title.
     * It is protected, so a subclass may override it.
     */
    protected String getTitle() {
        int title = R.string.settings_scheduled_start_choose_day;
        if (scheduleItem.isDaysFilled()) {
            title = R.string.settings_scheduled_start_change_day;
        }
        return context.getString(title);
    }


    /**
     * Receives the same item instance given to the constructor, updated in place after OK.
     */
    public interface CallBack {
        boolean onWeekDaysSelected(LocalScheduleItem item);
    }
}
