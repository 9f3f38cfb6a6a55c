/*
 * Drives the car care settings: automatic door opening and locking, travel mode and the turbo
 * timer. After a load, each feature's availability flag comes from the device capabilities and its
 * toggles and values come from the device settings. A feature the device lacks only has its flag
 * cleared and keeps its previous values. User actions first update the bound fields and then send,
 * through patch, a DeviceSettings holding only the changed section, so a failed request reloads
 * and overwrites those fields. The travel mode time is kept as local minutes since midnight with a
 * separate weekday, and is converted to UTC, including any day shift, before sending.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvitec.sdk.model.DeviceCapabilities;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.DoorsAutoLockSettings;
import com.melvitec.sdk.model.DoorsAutoOpenSettings;
import com.melvitec.sdk.model.TravelModeSettings;
import com.melvitec.sdk.model.TurboTimerSettings;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.DayOfWeekExt;
import com.ralvadex.dm.lib.features.model.ext.TravelModeSettingsExt;
import com.ralvadex.dm.lib.features.model.ext.WeekDayExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.settings.CarCareUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.Period;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.TextStyle;

public class CarCareViewModel extends BaseCarSettingViewModel {

    private static final int MINUTES_IN_HOUR = 60;

    /**
     * Maps each weekday's full name in the default locale to its value, in Monday-to-Sunday
     * insertion order; the day picker looks up the tapped text here. Names are computed once per
     * instance, so a later locale change is not reflected.
     */
    private final Map<String, DayOfWeek> daysOfWeek = new LinkedHashMap<String, DayOfWeek>() {{
        put(DayOfWeek.MONDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.MONDAY);
        put(DayOfWeek.TUESDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.TUESDAY);
        put(DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.WEDNESDAY);
        put(DayOfWeek.THURSDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.THURSDAY);
        put(DayOfWeek.FRIDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.FRIDAY);
        put(DayOfWeek.SATURDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.SATURDAY);
        put(DayOfWeek.SUNDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.SUNDAY);
    }};

    /**
     * Monday-first list of the keys; getLocaledNamesOfDays rotates a copy of it, so this order
     * stays fixed across calls.
     */
    private List<String> dayOfWeekNames = new ArrayList<>(daysOfWeek.keySet());

    /**
     * Null until the first successful load; while it is null, onChecked sends no turbo timer
     * request.
     */
    public DeviceCapabilities currentCapabilities;
    public ObservableBoolean automaticDoorsOpening = new ObservableBoolean();
    public ObservableBoolean automaticDoorsLocking = new ObservableBoolean();
    public ObservableBoolean exteriorLights = new ObservableBoolean();
    public ObservableBoolean turboTimer = new ObservableBoolean();

    /**
     * These start as true so the controls are shown until the capabilities say otherwise.
     */
    public ObservableBoolean automaticDoorsOpeningAvailable = new ObservableBoolean(true);
    public ObservableBoolean automaticDoorsLockingAvailable = new ObservableBoolean(true);
    public ObservableBoolean turboTimerAvailable = new ObservableBoolean(true);
    public ObservableBoolean travelModeAvailable = new ObservableBoolean(true);

    public ObservableBoolean travelModeEnabled = new ObservableBoolean();
    public ObservableField<DayOfWeek> travelModeDayOfWeek = new ObservableField<>(DayOfWeek.MONDAY);
    /**
     * Minutes since midnight in local time, for example 07:30 is 450; the default 0 stands for
     * 00:00.
     */
    public ObservableField<Integer> travelModeTime = new ObservableField<>(0);
    /**
     * Turbo timer duration in minutes, shared by the seek bar and by the label text in
     * turboTimerDimension.
     */
    public ObservableField<Integer> turboTimerValue = new ObservableField<>();
    public ObservableField<String> turboTimerDimension = new ObservableField<>("");

    @Inject
    public CarCareViewModel(BaseActivity baseActivity,
                            AccessManager accessManager,
                            ConnectedVehicleTelematicsRepository telematicsRepository,
                            VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        super(baseActivity, accessManager, telematicsRepository, userVehiclesRepository);
    }



    @Override
    protected void onSettingsLoadSuccess(UserVehicle userVehicle, DeviceSettings deviceSettings, DeviceCapabilities currentCapabilities) {
        super.onSettingsLoadSuccess(userVehicle, deviceSettings, currentCapabilities);

        this.currentCapabilities = currentCapabilities;

        if (currentCapabilities.isDoorsAutoOpenAvailable()) {
            automaticDoorsOpeningAvailable.set(true);
            // Boolean.TRUE.equals treats a null enabled flag as off, and a missing section also
            // counts as off.
            automaticDoorsOpening.set(deviceSettings.getDoorsAutoOpen() != null && Boolean.TRUE.equals(deviceSettings.getDoorsAutoOpen().isEnabled()));
        } else {
            automaticDoorsOpeningAvailable.set(false);
        }

        if (currentCapabilities.isDoorsAutoLockAvailable()) {
            automaticDoorsLockingAvailable.set(true);
            automaticDoorsLocking.set(deviceSettings.getDoorsAutoLock() != null && Boolean.TRUE.equals(deviceSettings.getDoorsAutoLock().isEnabled()));
        } else {
            automaticDoorsLockingAvailable.set(false);
        }

        if (currentCapabilities.isTravelModeAvailable()) {
            travelModeAvailable.set(true);

            // This must be set before the conversion below, because getDateTimeAs copies the
            // enabled flag from this field rather than from the device settings.
            travelModeEnabled.set(deviceSettings.getTravelMode() != null && Boolean.TRUE.equals(deviceSettings.getTravelMode().isEnabled()));
            if (deviceSettings.getTravelMode() != null) {
                // The device value is converted to local time: 22:15 on Monday with a +02:00
                // offset becomes 00:15, WeekDayExt.plus moves the day by one, and travelModeTime
                // becomes 15.
                TravelModeSettings time = getDateTimeAs(TimeZone.LOCAL, deviceSettings.getTravelMode());

                travelModeTime.set(time.getHour() * MINUTES_IN_HOUR + time.getMinute());
                travelModeDayOfWeek.set(WeekDayExt.toDayOfWeek(time.getDayOfWeek()));
            }
        } else {
            travelModeAvailable.set(false);
        }

        if (currentCapabilities.isTurboTimerAvailable()) {
            turboTimerAvailable.set(true);

            turboTimer.set(deviceSettings.getTurboTimer() != null && Boolean.TRUE.equals(deviceSettings.getTurboTimer().isEnabled()));

            // The shown duration is derived by CarCareUtils from the device setting together with
            // the capability minimum and maximum.
            int duration = CarCareUtils.getTurboTimerDuration(deviceSettings.getTurboTimer(), currentCapabilities.getMinTurboTimerDuration(), currentCapabilities.getMaxTurboTimerDuration());

            turboTimerValue.set(duration);
            setTurboTimerDimension(duration);
        } else {
            turboTimerAvailable.set(false);
        }
    }

    // Shifts the travel mode time by the current UTC offset, adjusting the day of week when the date changes
    private TravelModeSettings getDateTimeAs(TimeZone timezone, TravelModeSettings settings) {
        // This is today's offset in the system default zone, for example 7200 for UTC+02:00, and
        // it is applied to every weekday alike.
        int offsetSeconds = ZonedDateTime.now().getOffset().getTotalSeconds();
        LocalTime deviceTime = LocalTime.of(TravelModeSettingsExt.getHours(settings), TravelModeSettingsExt.getMinutes(settings));

        // Today's date serves only as an anchor; comparing it with the shifted date shows whether
        // the time crossed midnight.
        LocalDateTime from = LocalDateTime.of(LocalDate.now(), deviceTime);

        TravelModeSettings converted = null;

        switch (timezone) {
            case LOCAL: {
                LocalDateTime deviceTimeToLocal = LocalDateTime.of(LocalDate.now(), deviceTime).plusSeconds(offsetSeconds);

                // Offsets are at most 18 hours, so the shift is -1, 0 or 1; Period also handles
                // month ends, so 31 January to 1 February still yields 1.
                int daysShift = Period.between(from.toLocalDate(), deviceTimeToLocal.toLocalDate()).getDays();

                // The enabled flag is taken from travelModeEnabled, not from settings, so callers
                // must update that field first.
                converted = new TravelModeSettings(
                        travelModeEnabled.get(),
                        WeekDayExt.plus(settings.getDayOfWeek(), daysShift),
                        deviceTimeToLocal.getHour(),
                        deviceTimeToLocal.getMinute());
                break;
            }

            case UTC: {
                // Subtracting the offset turns local time into UTC: Tuesday 01:00 at UTC+02:00
                // becomes 23:00 with a shift of -1, so Monday is sent.
                LocalDateTime localTimeToUtc = LocalDateTime.of(LocalDate.now(), deviceTime).minusSeconds(offsetSeconds);

                int daysShift = Period.between(from.toLocalDate(), localTimeToUtc.toLocalDate()).getDays();

                converted = new TravelModeSettings(
                        travelModeEnabled.get(),
                        WeekDayExt.plus(settings.getDayOfWeek(), daysShift),
                        localTimeToUtc.getHour(),
                        localTimeToUtc.getMinute());
                break;
            }
        }

        return converted;
    }

    /**
     * Each case updates its bound flag before sending, and the DeviceSettings carries only that
     * feature's section; an unknown itemId sends nothing. The view argument is not read.
     */
    public void onChecked(int itemId, View view, boolean isChecked) {
        DeviceSettings settings = new DeviceSettings();

        switch (itemId) {
            // region "Turn on/off switch"
            case CarCareUtils.AUTOMATIC_DOORS_OPENING: {
                automaticDoorsOpening.set(isChecked);
                settings.setDoorsAutoOpen(new DoorsAutoOpenSettings(isChecked));
                patch(updateSettings(settings));
                break;
            }
            case CarCareUtils.AUTOMATIC_DOORS_LOCKING: {
                this.automaticDoorsLocking.set(isChecked);
                settings.setDoorsAutoLock(new DoorsAutoLockSettings(isChecked));
                patch(updateSettings(settings));
                break;
            }
            case CarCareUtils.TRAVEL_MODE: {
                travelModeEnabled.set(isChecked);

                // A time of 450 minutes splits into hour 7 and minute 30; a null time passes null
                // for both parts.
                final Integer travelTimeInMin = travelModeTime.get();

                TravelModeSettings travelModeSettings = new TravelModeSettings(
                        isChecked,
                        DayOfWeekExt.toWeekDay(travelModeDayOfWeek.get()),
                        travelTimeInMin != null ? (travelTimeInMin / MINUTES_IN_HOUR) : null,
                        travelTimeInMin != null ? (travelTimeInMin % MINUTES_IN_HOUR) : null
                );

                // The settings are sent in UTC, so the weekday sent may differ from the one shown,
                // as traced in getDateTimeAs.
                settings.setTravelMode(getDateTimeAs(TimeZone.UTC, travelModeSettings));
                patch(updateSettings(settings));
                break;
            }
            case CarCareUtils.TURBO_TIMER: {
                turboTimer.set(isChecked);
                // Before the first successful load the bounds are unknown, so only the local flag
                // changes and no request is made.
                if (currentCapabilities == null) {
                    break;
                }
                // Before sending, the duration is passed through CarCareUtils with the capability
                // bounds, which onChanged does not do.
                settings.setTurboTimer(new TurboTimerSettings(
                        isChecked,
                        CarCareUtils.getTurboTimerDuration(
                                turboTimerValue.get(),
                                currentCapabilities.getMinTurboTimerDuration(),
                                currentCapabilities.getMaxTurboTimerDuration()
                        )));
                patch(updateSettings(settings));
                break;
            }
            // endregion
        }
    }

    /**
     * Called while the seek bar moves; it updates only the shown value and its label and sends
     * nothing.
     */
    public void onProgressChanged(int itemId, int progress) {
        switch (itemId) {
            case CarCareUtils.TURBO_TIMER: {
                turboTimerValue.set(progress);
                setTurboTimerDimension(progress);
                break;
            }
        }
    }

    /**
     * Sends the final seek bar value with enabled set to true whatever the current turboTimer flag
     * is, and without passing it through CarCareUtils.
     */
    public void onChanged(int itemId, int value) {
        switch (itemId) {
            case CarCareUtils.TURBO_TIMER: {
                DeviceSettings settings = new DeviceSettings();
                settings.setTurboTimer(new TurboTimerSettings(true, value));
                patch(updateSettings(settings));
                break;
            }
        }
    }

    /**
     * The dialog lists the days starting from the locale's first weekday; the callback maps the
     * tapped text back through daysOfWeek, so the list position is not needed.
     */
    public void openTravelDay() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.settings_scheduled_start_change_day)
                .items(getLocaledNamesOfDays())
                .itemsColorAttr(R.attr.textColorAlertDialogListItem)
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
                .itemsCallback((dialog, itemView, position, text) -> {
                    DayOfWeek dayOfWeek = daysOfWeek.get(text);

                    travelModeDayOfWeek.set(dayOfWeek);

                    // Unboxing travelModeTime requires it to be non-null, and its default is 0;
                    // the chosen day and stored time are converted to UTC before patching.
                    TravelModeSettings travelModeSettings = getDateTimeAs(TimeZone.UTC, new TravelModeSettings(
                            travelModeEnabled.get(),
                            DayOfWeekExt.toWeekDay(travelModeDayOfWeek.get()),
                            travelModeTime.get() / MINUTES_IN_HOUR,
                            travelModeTime.get() % MINUTES_IN_HOUR
                    ));

                    DeviceSettings settings = new DeviceSettings();
                    settings.setTravelMode(travelModeSettings);
                    patch(updateSettings(settings));
                })
                .negativeText(R.string.cancel).show();
    }

    @BindingAdapter("app:travelModeDay")
    public static void setTravelModeDay(TextView textView, DayOfWeek dayOfWeek) {
        textView.setText(dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()));
    }

    public void openTravelTime() {
        // The picker opens on the stored time, so 450 minutes shows as 07:30, and it uses a
        // 24-hour clock when DateFormatUtils reports one. The picked time is stored, converted to
        // UTC and sent.
        new TimePickerDialog(getContext(), R.style.Vanilla_Theme_Dlg, (picker, hours, minutes) -> {
            travelModeTime.set(hours * MINUTES_IN_HOUR + minutes);

            TravelModeSettings travelModeSettings = getDateTimeAs(TimeZone.UTC, new TravelModeSettings(
                    travelModeEnabled.get(),
                    DayOfWeekExt.toWeekDay(travelModeDayOfWeek.get()),
                    travelModeTime.get() / MINUTES_IN_HOUR,
                    travelModeTime.get() % MINUTES_IN_HOUR
            ));

            DeviceSettings settings = new DeviceSettings();
            settings.setTravelMode(travelModeSettings);
            patch(updateSettings(settings));
        }, travelModeTime.get() / MINUTES_IN_HOUR, travelModeTime.get() % MINUTES_IN_HOUR, DateFormatUtils.is24HourFormat()).show();
    }

    @BindingAdapter("app:travelModeTime")
    public static void setTravelModeTime(TextView textView, Integer time) {
        // time must be non-null and below 1440, since LocalTime.of rejects an hour of 24 or more;
        // 450 is shown as 07:30 in the format that DateFormatUtils picks.
        textView.setText(DateFormatUtils.getTime(LocalTime.of(time / MINUTES_IN_HOUR, time % MINUTES_IN_HOUR)));
    }

    private List<String> getLocaledNamesOfDays() {
        List<String> localedNames = new ArrayList<>(dayOfWeekNames);
        // Calendar.SATURDAY is 7, so the distance is (8 - first weekday value) % 7. A value of 1
        // gives 0 and keeps Monday first, 7 gives 1 and moves Sunday to the front, and 6 gives 2
        // and puts Saturday first.
        Collections.rotate(localedNames, (java.util.Calendar.SATURDAY - DateFormatUtils.getFirstWeekDay().getValue() + 1) % java.util.Calendar.SATURDAY);
        return localedNames;
    }

    private void setTurboTimerDimension(int minutes) {
        // For example, 5 gives the number 5, a space and the localized minute unit string.
        turboTimerDimension.set(String.format(Locale.getDefault(), "%d %s", minutes, getContext().getString(R.string.settings_running_duration_min_units)));
    }

    /**
     * Inside this class TimeZone refers to this nested enum: LOCAL adds the current offset to a
     * UTC time, and UTC subtracts it from a local one.
     */
    private enum TimeZone {
        LOCAL,
        UTC
    }
}
