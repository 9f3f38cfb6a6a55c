/*
 * Manages the start-by-schedule entries of a car's device settings as a sorted list shown through
 * a renderer adapter. Loaded settings are copied into a local list. Renderer callbacks and
 * addPreset either emit change events for the view to handle, or edit the local list and patch the
 * whole schedule. When a patch succeeds, the list is rebuilt on the main thread from the returned
 * settings, and dataState is READY or EMPTY depending on whether any items remain.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.melvitec.sdk.model.DeviceCapabilities;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.ScheduleItem;
import com.melvitec.sdk.model.StartByScheduleSettings;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.ScheduleItemExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.settings.model.ScheduleItemWithId;
import com.ralvadex.dm.lib.features.settings.ui.StartOfSchedulerDivider;
import com.ralvadex.dm.lib.features.settings.ui.scheduler.SchedulerStartRenderer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class SchedulerStartViewModel extends BaseCarSettingViewModel implements SchedulerStartRenderer.SchedulerCallback {

    /**
     * Working list shown by the adapter; onScheduleItemsChanged replaces it, and delete and
     * savePreset edit it in place before patching.
     */
    private List<ScheduleItemWithId> items = new ArrayList<>();
    private final PublishSubject<ScheduleItemChangeEvent> scheduleItemChangeEventSubject = PublishSubject.create();
    private ListConfig config;
    private DeviceSettings settings;

    private RendererRecyclerViewAdapter adapter = new RendererRecyclerViewAdapter();

    @Inject
    public SchedulerStartViewModel(BaseActivity baseActivity,
                                   AccessManager accessManager,
                                   ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository,
                                   VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        super(baseActivity, accessManager, connectedVehicleTelematicsRepository, userVehiclesRepository);
        // The renderer gets this view model as its callback, so row actions arrive at changeTime,
        // changeWeekDays and delete.
        adapter.registerRenderer(new SchedulerStartRenderer(getContext(), this));
        config = new ListConfig.Builder(adapter)
                .addItemDecoration(new StartOfSchedulerDivider(getContext()))
                .build(getContext());
    }

    @Override
    protected void onSettingsLoadSuccess(UserVehicle userVehicle, DeviceSettings deviceSettings, DeviceCapabilities deviceCapabilities) {

        this.settings = deviceSettings;
        // READY requires the schedule, its item list and at least one item. Otherwise the state is
        // EMPTY and the list is cleared.
        dataState.set(deviceSettings.getStartBySchedule() != null && deviceSettings.getStartBySchedule().getItems() != null && deviceSettings.getStartBySchedule().getItems().size() != 0 ?
                DataState.READY : DataState.EMPTY);

        if (dataState.get() == DataState.READY) {
            onScheduleItemsChanged(deviceSettings.getStartBySchedule().getItems());
        } else {
            onScheduleItemsChanged(new ArrayList<ScheduleItem>());
        }
    }

    /**
     * Wraps a copy of each item in ScheduleItemWithId, sorts the result with the localized
     * comparator and hands the same list to the adapter. Example: an empty input gives an empty
     * adapter and EMPTY.
     */
    protected void onScheduleItemsChanged(List<ScheduleItem> items) {
        this.items = new ArrayList<>();
        for (ScheduleItem scheduleItem : items) {
            this.items.add(new ScheduleItemWithId(scheduleItem.copy()));
        }

        Collections.sort(this.items, ScheduleItemExt.LOCALIZED_COMPARATOR);
        adapter.setItems(this.items);
        adapter.notifyDataSetChanged();
        dataState.set(this.items.size() > 0 ? DataState.READY : DataState.EMPTY);
    }

    public Observable<ScheduleItemChangeEvent> getScheduleItemChangeEvent() {
        return scheduleItemChangeEventSubject.hide();
    }

    /**
     * A new preset asks for both time and week days.
     */
    public void addPreset() {
        scheduleItemChangeEventSubject.onNext(new ScheduleItemChangeEvent(true, true));
    }

    @Override
    public void changeTime(ScheduleItemWithId scheduleItem) {
        // Only the time is to be edited for this existing item.
        scheduleItemChangeEventSubject.onNext(new ScheduleItemChangeEvent(scheduleItem, true, false));
    }

    @Override
    public void changeWeekDays(ScheduleItemWithId scheduleItem) {
        // Only the week days are to be edited for this existing item.
        scheduleItemChangeEventSubject.onNext(new ScheduleItemChangeEvent(scheduleItem, false, true));
    }

    @Override
    public void delete(ScheduleItemWithId scheduleItem) {
        // remove matches by ScheduleItemWithId equality; when nothing matches, the list is
        // unchanged but the schedule is still patched.
        items.remove(scheduleItem);
        patchCurrentState();
    }

    public void savePreset(ScheduleItemWithId scheduleItem) {
        // An item from a changeTime or changeWeekDays event matches an existing entry and is
        // replaced in place. A new one from addPreset gives -1 and is appended.
        int index = items.indexOf(scheduleItem);
        if (index >= 0) {
            items.set(index, scheduleItem);
        } else {
            items.add(scheduleItem);
        }

        patchCurrentState();
    }

    private void patchCurrentState() {
        // The patch carries only startBySchedule, holding a snapshot of the whole local list, so
        // the schedule is always sent in full.
        final DeviceSettings deviceSettings = new DeviceSettings();
        deviceSettings.setStartBySchedule(new StartByScheduleSettings(new ArrayList<ScheduleItem>(items)));
        // When the patch succeeds, the list is rebuilt from the schedule the update returns rather
        // than kept as edited locally.
        patch(updateSettings(deviceSettings).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(settings -> onScheduleItemsChanged(settings.getStartBySchedule().getItems())));
    }

    public ListConfig getListConfig() {
        return config;
    }

    /**
     * Event for the view naming the item to edit and whether its time, its days or both should be
     * asked for.
     */
    public static class ScheduleItemChangeEvent {
        public final ScheduleItemWithId scheduleItem;
        public final boolean changeTime;
        public final boolean changeDay;

        /**
         * Builds a new enabled item set to the current UTC hour and minute. Example: at 14:05 UTC
         * the hour is 14 and the minute is 5.
         */
        public ScheduleItemChangeEvent(boolean changeTime, boolean changeDay) {
            ScheduleItem scheduleItem = new ScheduleItem();
            scheduleItem.setEnabled(true);
            LocalDateTime now = LocalDateTime.now(ZoneId.of("UTC"));
            scheduleItem.setHour(now.getHour());
            scheduleItem.setMinute(now.getMinute());
            this.scheduleItem = new ScheduleItemWithId(scheduleItem);
            this.changeTime = changeTime;
            this.changeDay = changeDay;
        }

        public ScheduleItemChangeEvent(ScheduleItemWithId scheduleItem, boolean changeTime, boolean changeDay) {
            this.scheduleItem = scheduleItem;
            this.changeTime = changeTime;
            this.changeDay = changeDay;
        }
    }
}
