/*
 * Shows the scheduled start list from the view model and answers its change events by opening an
 * editor. A time change opens a time picker and a day change opens a week day dialog. Edits are
 * made on a LocalScheduleItem built from the event's item and reach the view model only through
 * savePreset. Setting a time on an item with no days leads into the day dialog, so the time picker
 * never saves a preset without days directly. init runs in every onStart.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.databinding.ActivityScheduledStartBinding;
import com.ralvadex.dm.lib.features.settings.SchedulerStartWeekDaysDialog;
import com.ralvadex.dm.lib.features.settings.model.LocalScheduleItem;
import com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ScheduledStartActivity extends BaseActivity {

    public static Intent getCreateIntent(Context context) {
        return new Intent(context, ScheduledStartActivity.class);
    }

    @Inject
    SchedulerStartViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackButton();
        registerViewModel(viewModel);
        ActivityScheduledStartBinding binding = DataBindingUtil.bind(getContentView());
        binding.setVm(viewModel);
        // Errors are logged with Timber, but under Rx rules an error still ends this subscription,
        // and later change events are not received.
        registerDisposable(viewModel.getScheduleItemChangeEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleScheduleItemChangeEvent, Timber::e));
    }

    protected void handleScheduleItemChangeEvent(SchedulerStartViewModel.ScheduleItemChangeEvent changeEvent) {
        LocalScheduleItem item = LocalScheduleItem.from(changeEvent.scheduleItem);
        // changeTime is checked first, so an event with both flags opens only the time picker;
        // with neither flag set, nothing opens.
        if (changeEvent.changeTime)
            onChangeTime(item);
        else if (changeEvent.changeDay)
            onChangeDays(item);
    }

    protected void onChangeTime(LocalScheduleItem item) {
        // The picker starts at the item's current hour and minute, and DateFormatUtils chooses
        // between 24-hour and 12-hour mode.
        new TimePickerDialog(this, R.style.Vanilla_Theme_Dlg, (view, hourOfDay, minute) -> {
            item.setHour(hourOfDay);
            item.setMinute(minute);
            // Example: an item at 7:00 with no days, set to 8:30, becomes 8:30 and opens the day
            // dialog; only that dialog's callback then saves it.
            if (item.isDaysFilled())
                viewModel.savePreset(item.toScheduleItem());
            else
                onChangeDays(item);
        }, item.getHour(), item.getMinute(), DateFormatUtils.is24HourFormat()).show();
    }

    protected void onChangeDays(LocalScheduleItem item) {
        SchedulerStartWeekDaysDialog dialog = new SchedulerStartWeekDaysDialog(this, item, item1 -> {
            // Saves item1, the item the dialog passes back, rather than the item passed into
            // onChangeDays.
            viewModel.savePreset(item1.toScheduleItem());
            return true;
        });
        dialog.show();
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_scheduled_start;
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.init();
    }
}
