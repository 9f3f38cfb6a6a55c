/*
 * Null-safe numeric readers over DeviceSensors that supply the indicator values built in
 * DeviceInfoExt. Each returns null when the sensors or the sub-block it needs is absent. Fuel is
 * the only value that can be derived rather than read.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DeviceSensors;
import com.melvitec.sdk.model.EvBatteryInfo;
import com.melvitec.sdk.model.FuelLevelInfo;
import com.melvitec.sdk.model.VoltageInfo;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public final class DeviceSensorsExt {

    private DeviceSensorsExt() {
    }

    /**
     * Shared by the row indicator and the scale indicator for EV_BATTERY.
     */
    @Nullable
    public static Integer getEvBatteryPercents(@Nullable DeviceSensors deviceSensors) {
        return Optional.ofNullable(deviceSensors)
                .map(DeviceSensors::getEvBatteryInfo)
                .map(EvBatteryInfo::getPercents)
                .orElse(null);
    }

    @Nullable
    public static Integer getEngineRpm(@Nullable DeviceSensors deviceSensors) {
        return deviceSensors == null ? null : deviceSensors.getEngineRpm();
    }

    @Nullable
    public static Double getVoltageValue(@Nullable DeviceSensors deviceSensors) {
        return Optional.ofNullable(deviceSensors)
                .map(DeviceSensors::getVoltageLevelInfo)
                .map(VoltageInfo::getValue)
                .orElse(null);
    }

    @Nullable
    public static Integer getOutsideTemperature(@Nullable DeviceSensors deviceSensors) {
        return deviceSensors == null ? null : deviceSensors.getOutsideTemperature();
    }

    /**
     * Prefers the reported percentage; otherwise derives it from liters over tank volume, with
     * both cut to whole numbers by intValue and the result truncated. Example: 45 liters in a 60
     * liter tank gives 45 / 60.0 × 100 = 75, and 37 of 60 gives 61.67, returned as 61. Null when
     * neither route has its inputs.
     */
    @Nullable
    public static Integer getFuelPercents(@Nullable DeviceSensors deviceSensors) {
        if (deviceSensors != null) {
            final FuelLevelInfo fuelLevelInfo = deviceSensors.getFuelLevelInfo();
            if (fuelLevelInfo == null) return null;
            if (fuelLevelInfo.getPercents() != null) return fuelLevelInfo.getPercents();
            if (fuelLevelInfo.getLiters() != null && fuelLevelInfo.getTankVolume() != null) {
                return (int) (fuelLevelInfo.getLiters().intValue() / (double) fuelLevelInfo.getTankVolume().intValue() * 100d);
            }
        }
        return null;
    }

}
