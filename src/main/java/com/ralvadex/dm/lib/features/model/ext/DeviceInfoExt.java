/*
 * Static null-tolerant readers over a DeviceInfo snapshot. Each one walks a single getter chain
 * (state, sensors, capabilities or health) and returns a plain value, an Optional, or a fallback
 * such as false, LOCKED, NONE or an empty model. Capability checks decide whether a control or
 * indicator is offered at all, and sensor reads give its current value. The two composite
 * builders, getRawIndicatorsData and getScaleIndicator, take the indicator list or scale kind from
 * the remote-car-control capabilities and fetch each value through DeviceSensorsExt. The class has
 * no fields, so every call rereads the object it is given.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.CarIndicator;
import com.melvitec.sdk.model.Dashboard;
import com.melvitec.sdk.model.DeviceCapabilities;
import com.melvitec.sdk.model.DeviceInfo;
import com.melvitec.sdk.model.DeviceSensors;
import com.melvitec.sdk.model.DeviceState;
import com.melvitec.sdk.model.DoorStatus;
import com.melvitec.sdk.model.EngineButtonState;
import com.melvitec.sdk.model.LastReportInfo;
import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.RemoteCarControl;
import com.melvitec.sdk.model.RemoteCarControlRowIndicator;
import com.melvitec.sdk.model.RemoteCarControlScaleIndicator;
import com.melvitec.sdk.model.RemoteCarControlState;
import com.melvitec.sdk.model.SensorsState;
import com.melvitec.sdk.model.TirePressure;
import com.melvitec.sdk.model.TirePressureInfo;
import com.melvitec.sdk.model.VehicleHealthState;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.rcc.models.DoorsIndicatorsState;
import com.ralvadex.dm.lib.features.rcc.models.LockState;
import com.ralvadex.dm.lib.features.rcc.models.RowIndicator;
import com.ralvadex.dm.lib.features.rcc.models.RowIndicatorsData;
import com.ralvadex.dm.lib.features.rcc.models.ScaleIndicator;

import java.util.ArrayList;
import java.util.List;

public final class DeviceInfoExt {

    private DeviceInfoExt() {
    }

    /**
     * Returns null rather than an Optional when the device info, its state or the sensors state is
     * absent.
     */
    @Nullable
    public static SensorsState getSensorsState(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getState)
                .map(DeviceState::getSensorsState)
                .orElse(null);
    }

    @Nullable
    public static MovingState getMovingState(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getState)
                .map(DeviceState::getMovingState)
                .orElse(null);
    }

    /**
     * Unlike the two readers above, this returns the Optional itself, so callers can chain further
     * reads on the door status.
     */
    @NonNull
    public static Optional<DoorStatus> getDoorStatus(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getSensors)
                .map(DeviceSensors::getDoors);
    }

    /**
     * The last report is reached through the health section rather than the sensors; the Optional
     * contract is the same as getDoorStatus.
     */
    @NonNull
    public static Optional<LastReportInfo> getLastReportInfo(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getHealth)
                .map(VehicleHealthState::getLastReport);
    }

    /**
     * Capability flag taken from the capabilities block; a missing link anywhere in the chain
     * reads as false.
     */
    public static boolean isShowAlarmWarningMessage(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getCapabilities)
                .map(DeviceCapabilities::isShowAlarmWarningMessage)
                .orElse(false);
    }

    public static boolean isEngineOn(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getSensors)
                .map(DeviceSensors::isEngineOn)
                .orElse(false);
    }

    /**
     * Returns the central-lock sensor value itself. A missing device, sensors, doors or flag also
     * reads as false, so false does not separate unlocked from unknown. Compare
     * isCentralLockButtonAvailable, which tests only presence.
     */
    public static boolean isCentralLockLocked(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getSensors)
                .map(DeviceSensors::getDoors)
                .map(DoorStatus::isCentralLock)
                .orElse(false);
    }

    /**
     * Returns the trunk door flag directly, and absent data gives false; getTrunkIndicatorState
     * maps the same flag to UNLOCKED.
     */
    public static boolean isTrunkUnlocked(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getSensors)
                .map(DeviceSensors::getDoors)
                .map(DoorStatus::isTrunk)
                .orElse(false);
    }

    /**
     * Availability comes from the remote-car-control car indicator list, not from the sensors:
     * true only if that list contains TRUNK. The hood and doors checks below differ only in the
     * indicator they look for.
     */
    public static boolean isTrunkIndicatorAvailable(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getCapabilities)
                .map(DeviceCapabilities::getRemoteCarControl)
                .map(RemoteCarControl::getCar)
                .map(list -> list.contains(CarIndicator.TRUNK))
                .orElse(false);
    }

    public static boolean isHoodIndicatorAvailable(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getCapabilities)
                .map(DeviceCapabilities::getRemoteCarControl)
                .map(RemoteCarControl::getCar)
                .map(list -> list.contains(CarIndicator.HOOD))
                .orElse(false);
    }

    public static boolean isDoorsIndicatorAvailable(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getCapabilities)
                .map(DeviceCapabilities::getRemoteCarControl)
                .map(RemoteCarControl::getCar)
                .map(list -> list.contains(CarIndicator.DOORS))
                .orElse(false);
    }

    /**
     * Wraps the whole door status in DoorsIndicatorsState. With no door data, the fully locked
     * state is returned instead of an empty result.
     */
    @NonNull
    public static DoorsIndicatorsState getDoorsIndicatorState(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getSensors)
                .map(DeviceSensors::getDoors)
                .map(DoorsIndicatorsState::new)
                .orElse(DoorsIndicatorsState.locked());
    }

    /**
     * Maps the trunk flag to LockState: true gives UNLOCKED, false gives LOCKED, and absent data
     * also gives LOCKED.
     */
    @NonNull
    public static LockState getTrunkIndicatorState(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getSensors)
                .map(DeviceSensors::getDoors)
                .map(DoorStatus::isTrunk)
                .map(open -> open ? LockState.UNLOCKED : LockState.LOCKED)
                .orElse(LockState.LOCKED);
    }

    /**
     * Same mapping as the trunk, applied to the hood flag.
     */
    @NonNull
    public static LockState getHoodIndicatorState(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getSensors)
                .map(DeviceSensors::getDoors)
                .map(DoorStatus::isHood)
                .map(open -> open ? LockState.UNLOCKED : LockState.LOCKED)
                .orElse(LockState.LOCKED);
    }

    /**
     * The dashboard and remote-car-control capabilities keep separate indicator lists, so tire
     * pressure can be listed in one and not the other. This checks the dashboard list;
     * isRccTiresAvailable checks the remote-car-control list.
     */
    public static boolean isDashboardTiresAvailable(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getCapabilities)
                .map(DeviceCapabilities::getDashboard)
                .map(Dashboard::getCar)
                .map(list -> list.contains(CarIndicator.TIRES_PRESSURE))
                .orElse(false);
    }

    public static boolean isRccTiresAvailable(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getCapabilities)
                .map(DeviceCapabilities::getRemoteCarControl)
                .map(RemoteCarControl::getCar)
                .map(list -> list.contains(CarIndicator.TIRES_PRESSURE))
                .orElse(false);
    }

    /**
     * There is one reader per wheel. Each returns the Optional from the sensors' tire pressure
     * block, which is empty when the device, the sensors, the pressure block or that wheel is
     * missing.
     */
    public static Optional<TirePressureInfo> getLeftForeTireInfo(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getSensors)
                .map(DeviceSensors::getTirePressure)
                .map(TirePressure::getLeftFore);
    }

    public static Optional<TirePressureInfo> getLeftRearTireInfo(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getSensors)
                .map(DeviceSensors::getTirePressure)
                .map(TirePressure::getLeftRear);
    }

    public static Optional<TirePressureInfo> getRightForeTireInfo(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getSensors)
                .map(DeviceSensors::getTirePressure)
                .map(TirePressure::getRightFore);
    }

    public static Optional<TirePressureInfo> getRightRearTireInfo(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getSensors)
                .map(DeviceSensors::getTirePressure)
                .map(TirePressure::getRightRear);
    }

    /**
     * Builds the indicator row in the order the capabilities list it. The sensors may be null
     * here; each DeviceSensorsExt reader then returns null, and the indicator is still added with
     * a null value. Example: indicators [RPM, NONE, VOLTAGE] give two entries, RPM with the engine
     * rpm and VOLTAGE with the voltage value.
     */
    public static RowIndicatorsData getRawIndicatorsData(@Nullable DeviceInfo deviceInfo) {
        // A missing device, capabilities block or remote-car-control block each short-circuits to
        // the empty data, so no row is built without a capability list.
        if (deviceInfo == null) return RowIndicatorsData.empty();

        final DeviceSensors deviceSensors = deviceInfo.getSensors();
        final DeviceCapabilities deviceCapabilities = deviceInfo.getCapabilities();
        if (deviceCapabilities == null) return RowIndicatorsData.empty();

        final RemoteCarControl remoteCarControl = deviceCapabilities.getRemoteCarControl();
        if (remoteCarControl == null) return RowIndicatorsData.empty();
        final List<RowIndicator> indicatorsList = new ArrayList<>();
        Number value;
        for (RemoteCarControlRowIndicator indicator : remoteCarControl.getIndicators()) {
            // NONE entries are dropped entirely rather than added with a null value.
            if (indicator == RemoteCarControlRowIndicator.NONE) continue;

            switch (indicator) {
                case RPM:
                    value = DeviceSensorsExt.getEngineRpm(deviceSensors);
                    break;
                case EV_BATTERY:
                    value = DeviceSensorsExt.getEvBatteryPercents(deviceSensors);
                    break;
                case OUTSIDE_TEMPERATURE:
                    value = DeviceSensorsExt.getOutsideTemperature(deviceSensors);
                    break;
                case VOLTAGE:
                    value = DeviceSensorsExt.getVoltageValue(deviceSensors);
                    break;
                case NONE:
                default:
                    value = null;
            }
            // The value is a Number, so Integer readings and the Double voltage fit the same slot.
            indicatorsList.add(new RowIndicator(indicator, value));
        }
        return new RowIndicatorsData(indicatorsList);
    }

    /**
     * Picks the single scale kind from the capabilities and reads its percentage. FUEL goes
     * through getFuelPercents, which can derive the figure from liters; EV_BATTERY uses the
     * battery percentage.
     */
    public static ScaleIndicator getScaleIndicator(@Nullable DeviceInfo deviceInfo) {
        if (deviceInfo == null) return ScaleIndicator.empty();

        final DeviceCapabilities deviceCapabilities = deviceInfo.getCapabilities();
        if (deviceCapabilities == null) return ScaleIndicator.empty();

        final RemoteCarControlScaleIndicator scaleIndicator = Optional.ofNullable(deviceCapabilities.getRemoteCarControl())
                .map(RemoteCarControl::getScale)
                .orElse(null);
        // Only a missing scale returns the empty indicator. NONE falls through to the switch and
        // yields a ScaleIndicator of NONE with a null value, which isScaleIndicatorAvailable
        // treats as unavailable.
        if (scaleIndicator == null) return ScaleIndicator.empty();
        // The sensors are not null-checked here; the DeviceSensorsExt readers return null for a
        // null argument.
        final DeviceSensors sensors = deviceInfo.getSensors();

        Integer value;
        switch (scaleIndicator) {
            case FUEL:
                value = DeviceSensorsExt.getFuelPercents(sensors);
                break;
            case EV_BATTERY:
                value = DeviceSensorsExt.getEvBatteryPercents(sensors);
                break;
            case NONE:
            default:
                value = null;
        }
        return new ScaleIndicator(scaleIndicator, value);
    }

    /**
     * True for any scale kind other than NONE, matching what getScaleIndicator fills with a value.
     */
    public static boolean isScaleIndicatorAvailable(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getCapabilities)
                .map(DeviceCapabilities::getRemoteCarControl)
                .map(RemoteCarControl::getScale)
                .map(scale -> scale != RemoteCarControlScaleIndicator.NONE)
                .orElse(false);
    }

    /**
     * Any engine button state except UNAVAILABLE counts as available.
     */
    public static boolean isEngineButtonAvailable(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getCapabilities)
                .map(DeviceCapabilities::getRemoteCarControl)
                .map(RemoteCarControl::getEngineButton)
                .map(engineButtonState -> engineButtonState != EngineButtonState.UNAVAILABLE)
                .orElse(false);
    }

    /**
     * Uses the dedicated trunk capability flag, which is separate from the TRUNK entry checked by
     * isTrunkIndicatorAvailable.
     */
    public static boolean isTrunkButtonAvailable(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getCapabilities)
                .map(DeviceCapabilities::isTrunkAvailable)
                .orElse(false);
    }

    /**
     * Tests only that a central-lock value exists, whatever it is, so a known unlocked state still
     * counts as available.
     */
    public static boolean isCentralLockButtonAvailable(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getSensors)
                .map(DeviceSensors::getDoors)
                .map(DoorStatus::isCentralLock)
                .isPresent();
    }

    /**
     * UNTRACKED, CONNECTING_WITH_DEVICE and a missing moving state all give false; every other
     * moving state gives true. Reuses getMovingState, which also tolerates a null device.
     */
    public static boolean isLocationButtonAvailable(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoExt::getMovingState)
                .map(movingState -> (movingState != MovingState.UNTRACKED) && (movingState != MovingState.CONNECTING_WITH_DEVICE))
                .orElse(false);
    }

    /**
     * NONE stands in for any missing link, so callers get a non-null state.
     */
    public static RemoteCarControlState getRccState(@Nullable DeviceInfo deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfo::getCapabilities)
                .map(DeviceCapabilities::getRemoteCarControl)
                .map(RemoteCarControl::getState)
                .orElse(RemoteCarControlState.NONE);
    }
}
