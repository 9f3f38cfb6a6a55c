/*
 * Holds a car's comfort-start settings in BehaviorSubjects that the screen observes: how many
 * scheduled-start presets exist, the auto-start running duration with its bounds, and the
 * outside-temperature trigger with its direction and threshold. The base class's load callback
 * fills every subject from the loaded DeviceSettings and DeviceCapabilities. Each input method
 * builds a DeviceSettings holding only the changed section and passes updateSettings(...) to
 * patch; several of them update their subject only once that request succeeds. The travel-mode
 * flag from the last load gates the inputs and scheduled start: while it is on, a dialog explains
 * why, and the stored value is re-emitted so the control shows it again.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvitec.sdk.model.AutoStartSettings;
import com.melvitec.sdk.model.DeviceCapabilities;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.StartByTemperatureSettings;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.settings.model.OutsideTemperatureStartWhenType;
import com.ralvadex.dm.lib.features.settings.routing.SettingsScreens;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class DriverComfortViewModel extends BaseCarSettingViewModel {

    /**
     * Number of scheduled-start items; it is 0 before the first load and whenever the settings
     * have no schedule.
     */
    private final BehaviorSubject<Integer> schedulerPresetsCountSubject = BehaviorSubject.createDefault(0);

    /**
     * The current auto-start duration. Its bounds from the capabilities follow on the next two
     * lines. Every subject starts with a default, so subscribers get a value before any load.
     */
    private final BehaviorSubject<Integer> runningDurationSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Integer> runningDurationMaxSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Integer> runningDurationMinSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Boolean> outsideTemperatureTriggerSubject = BehaviorSubject.createDefault(false);
    /**
     * ABOVE by default. It becomes NONE only when the loaded settings have no start-by-temperature
     * section.
     */
    private final BehaviorSubject<OutsideTemperatureStartWhenType> outsideTemperatureStartWhenType = BehaviorSubject.createDefault(OutsideTemperatureStartWhenType.ABOVE);
    private final BehaviorSubject<Integer> outsideTemperatureMaxSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Integer> outsideTemperatureMinSubject = BehaviorSubject.createDefault(0);
    /**
     * The slider's threshold. During a drag, changeTemperatureProgress updates it locally before
     * anything is sent.
     */
    private final BehaviorSubject<Integer> outsideTemperatureValueSubject = BehaviorSubject.createDefault(0);

    /**
     * Set only in onSettingsLoadSuccess. It gates openScheduledStart and every input method below.
     */
    private boolean isTravelModeEnabled = false;

    @Inject
    public DriverComfortViewModel(BaseActivity activity, AccessManager accessManager,
                                  ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository,
                                  VanillaUserVehiclesRepositoryRx userVehiclesRepositoryRx) {
        super(activity, accessManager, connectedVehicleTelematicsRepository, userVehiclesRepositoryRx);
    }

    @Override
    protected void onSettingsLoadSuccess(UserVehicle vehicle, DeviceSettings setup, DeviceCapabilities capabilities){
        super.onSettingsLoadSuccess(vehicle, setup, capabilities);
        // A missing travel-mode section or a null isEnabled both count as off.
        isTravelModeEnabled = setup.getTravelMode()!= null && Boolean.TRUE.equals(setup.getTravelMode().isEnabled());

        // A missing schedule or item list emits 0 instead of leaving the previous count in place.
        if(setup.getStartBySchedule()!=null && setup.getStartBySchedule().getItems()!=null) {
            schedulerPresetsCountSubject.onNext(setup.getStartBySchedule().getItems().size());
        }
        else {
            schedulerPresetsCountSubject.onNext(0);
        }

        runningDurationMaxSubject.onNext(capabilities.getMaxAutoStartDuration());
        runningDurationMinSubject.onNext(capabilities.getMinAutoStartDuration());
        // A missing duration resets the value to 0 rather than keeping an older one.
        if (setup.getAutoStart()!=null && setup.getAutoStart().getDuration()!=null) {
            runningDurationSubject.onNext(setup.getAutoStart().getDuration());
        } else {
            runningDurationSubject.onNext(0);
        }

        outsideTemperatureMaxSubject.onNext(capabilities.getMaxAutoStartTemperature());
        outsideTemperatureMinSubject.onNext(capabilities.getMinAutoStartTemperature());

        StartByTemperatureSettings startByTemperatureSettings = setup.getStartByTemperature();

        if (startByTemperatureSettings != null) {
            boolean lowTemperatureStartEnabled = Boolean.TRUE.equals(startByTemperatureSettings.isLowTemperatureEnabled());
            boolean highTemperatureStartEnabled = Boolean.TRUE.equals(startByTemperatureSettings.isHighTemperatureEnabled());

            // The trigger is on when either the low or the high side is enabled.
            outsideTemperatureTriggerSubject.onNext(lowTemperatureStartEnabled || highTemperatureStartEnabled);
            // When both sides are enabled, the high side wins and the direction shows ABOVE. A
            // null threshold leaves the previously emitted value in place.
            if (highTemperatureStartEnabled) {
                outsideTemperatureStartWhenType.onNext(OutsideTemperatureStartWhenType.ABOVE);
                if (startByTemperatureSettings.getHighTemperatureValue() != null) {
                    outsideTemperatureValueSubject.onNext(startByTemperatureSettings.getHighTemperatureValue());
                }
            } else {
                if (lowTemperatureStartEnabled) {
                    outsideTemperatureStartWhenType.onNext(OutsideTemperatureStartWhenType.BELOW);
                    if (startByTemperatureSettings.getLowTemperatureValue() != null) {
                        outsideTemperatureValueSubject.onNext(startByTemperatureSettings.getLowTemperatureValue());
                    }

                } else {
                    // When neither side is enabled, the direction still defaults to ABOVE, so it
                    // has a value once the trigger is switched on.
                    outsideTemperatureStartWhenType.onNext(OutsideTemperatureStartWhenType.ABOVE);
                }
            }
        } else {
            outsideTemperatureTriggerSubject.onNext(false);
            // With NONE, changeTemperatureValue matches neither of its branches and patches a
            // DeviceSettings with no temperature section.
            outsideTemperatureStartWhenType.onNext(OutsideTemperatureStartWhenType.NONE);
        }
    }

    public Observable<Integer> getSchedulerPresetsCount() {
        // hide() exposes the subject read-only, so observers cannot push values into it.
        return schedulerPresetsCountSubject.hide();
    }

    public Observable<Integer> getRunningDuration() {
        return runningDurationSubject.hide();
    }

    public Observable<Integer> getRunningDurationMax() {
        return runningDurationMaxSubject.hide();
    }

    public Observable<Integer> getRunningDurationMin() {
        return runningDurationMinSubject.hide();
    }

    public Observable<Boolean> getOutsideTemperatureTrigger() {
        return outsideTemperatureTriggerSubject.hide();
    }

    public Observable<OutsideTemperatureStartWhenType> getOutsideTemperatureStartWhenType() {
        return outsideTemperatureStartWhenType;
    }

    /**
     * Whether a threshold can be edited follows the trigger exactly.
     */
    public Observable<Boolean> getOutsideTemperatureValueAvailable() {
        return getOutsideTemperatureTrigger();
    }

    public Observable<Integer> getOutsideTemperatureMax() {
        return outsideTemperatureMaxSubject.hide();
    }

    public Observable<Integer> getOutsideTemperatureMin() {
        return outsideTemperatureMinSubject.hide();
    }

    public Observable<Integer> getOutsideTemperatureValue() {
        return outsideTemperatureValueSubject.hide();
    }

    /**
     * In travel mode, scheduled start is not opened and only the info dialog is shown.
     */
    public void openScheduledStart() {
        if(isTravelModeEnabled){
            showTravelModeInfo();
        } else {
            SettingsScreens.openScheduledStart(getActivity());
        }
    }

    /**
     * An info-only dialog with a single OK button. It is shared by every input that travel mode
     * blocks.
     */
    private void showTravelModeInfo(){
        new BaseDialog.Builder(getContext())
                .title(getString(R.string.settings_travel_mode))
                .description(getString(R.string.settings_convenience_travel_mode_on_desc))
                .positiveText(getString(R.string.ok))
                .show();
    }

    public void openTempDirection() {
        // The list position from the callback indexes this array, so it must stay in the same
        // order as items below.
        OutsideTemperatureStartWhenType[] types = new OutsideTemperatureStartWhenType[]{OutsideTemperatureStartWhenType.ABOVE, OutsideTemperatureStartWhenType.BELOW};

        String[] items = new String[]{
                getString(OutsideTemperatureStartWhenType.ABOVE.getNameResId()),
                getString(OutsideTemperatureStartWhenType.BELOW.getNameResId()),
        };

        new MaterialDialog.Builder(getContext())
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
                .title(R.string.settings_temperature_border)
                .items(items)
                .itemsColor(getContext().getResources().getColor(R.color.txt_primary))
                .positiveText(R.string.cancel)
                .itemsCallback((dialog, itemView, position, text) -> borderChanged(types[position]))
                .show();
    }

    /**
     * Picking a direction enables that side and disables the other, and sends both thresholds as
     * null. For example, BELOW becomes (false, null, true, null).
     */
    private void borderChanged(OutsideTemperatureStartWhenType value){
        boolean aboveEnabled = value == OutsideTemperatureStartWhenType.ABOVE;
        boolean belowEnabled = !aboveEnabled;

        StartByTemperatureSettings newStartByTemperatureSettings= new StartByTemperatureSettings(aboveEnabled, null, belowEnabled, null);
        DeviceSettings settings = new DeviceSettings();
        settings.setStartByTemperature(newStartByTemperatureSettings);
        // The direction subject changes only after the update succeeds, in onSettingsUpdated.
        patch(updateSettings(settings).doOnSuccess((response) -> onSettingsUpdated(value, response)));
    }

    /**
     * Takes the threshold for the new direction from the server response. If that threshold is
     * null, the old value stays shown.
     */
    private void onSettingsUpdated(OutsideTemperatureStartWhenType type, DeviceSettings response){
        StartByTemperatureSettings startByTemperatureSettings = response.getStartByTemperature();

        outsideTemperatureStartWhenType.onNext(type);

        if(type == OutsideTemperatureStartWhenType.ABOVE && startByTemperatureSettings.getHighTemperatureValue() != null){
            outsideTemperatureValueSubject.onNext(startByTemperatureSettings.getHighTemperatureValue());
        }
        if(type == OutsideTemperatureStartWhenType.BELOW && startByTemperatureSettings.getLowTemperatureValue() != null){
            outsideTemperatureValueSubject.onNext( startByTemperatureSettings.getLowTemperatureValue());
        }
    }

    // **************************************************
    // INPUTS
    // **************************************************

    public void changeRunningDurationValue(int newValue) {
        if(isTravelModeEnabled){
            showTravelModeInfo();
            // Re-emitting the stored duration makes observers redraw it, which undoes the user's
            // drag.
            resubmit(runningDurationSubject);
        } else {
            DeviceSettings settings = new DeviceSettings();
            settings.setAutoStart(new AutoStartSettings(newValue));
            patch(updateSettings(settings)
                    .doOnSuccess((s)->runningDurationSubject.onNext(newValue))
                    .doOnError((e) -> resubmit(runningDurationSubject)));
        }
    }

    public void changeOutsideTemperatureTrigger(boolean value) {
        if(isTravelModeEnabled){
            resubmit(outsideTemperatureTriggerSubject);
            showTravelModeInfo();
        } else {
            DeviceSettings settings = new DeviceSettings();
            // Switching on enables only the high side and sends the rest as null. Switching off
            // sends (false, null, false, null), which disables both sides.
            if(value){
                settings.setStartByTemperature(new StartByTemperatureSettings(true, null, null, null));
            }else {
                settings.setStartByTemperature(new StartByTemperatureSettings(false, null, false, null));
            }
            // The trigger subject changes only once the update succeeds.
            patch(updateSettings(settings).doOnSuccess((s)-> outsideTemperatureTriggerSubject.onNext(value)));
        }
    }

    /**
     * Local only, for live feedback while dragging. Nothing is sent until changeTemperatureValue.
     * In travel mode the stored value stays, so the released slider snaps back to it.
     */
    public void changeTemperatureProgress(int progress) {
        // In travel mode the drag is ignored, so the subject keeps the stored threshold.
        if(!isTravelModeEnabled){
            outsideTemperatureValueSubject.onNext(progress);
        }
    }

    public void changeTemperatureValue(int value) {
        if(isTravelModeEnabled){
            showTravelModeInfo();
            resubmit(outsideTemperatureValueSubject);
            return;
        }
        // The direction is read at the moment the slider is released, so a direction chosen
        // earlier decides which side gets the value.
        OutsideTemperatureStartWhenType type = outsideTemperatureStartWhenType.getValue();

        DeviceSettings settings = new DeviceSettings();
        if(type == OutsideTemperatureStartWhenType.ABOVE){
            // For example, with ABOVE and a value of 5, the request is (true, 5, false, null).
            settings.setStartByTemperature(new StartByTemperatureSettings(true, value, false, null));
        }
        else if(type == OutsideTemperatureStartWhenType.BELOW){
            settings.setStartByTemperature(new StartByTemperatureSettings(false, null, true, value));
        }

        // No success handler is needed because changeTemperatureProgress has already put this
        // value into the subject.
        patch(updateSettings(settings));
    }

    /**
     * Re-emits the current value so subscribers redraw it. Nothing is emitted when the subject
     * holds no value, which cannot happen for the default-created subjects here.
     */
    private static <T> void resubmit(BehaviorSubject<T> subject){
        T value = subject.getValue();
        if (value != null) {
            subject.onNext(value);
        }
    }
}
