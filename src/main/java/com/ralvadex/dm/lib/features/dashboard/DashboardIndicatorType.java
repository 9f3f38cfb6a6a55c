/*
 * Lists every indicator a dashboard config may name, covering engine state, fuel, mileage,
 * temperatures, fault alerts, battery data and brake pads. Each constant's SerializedName equals
 * its own name, so Gson and Enum.valueOf accept the same strings. DashboardFeatureToggle parses
 * config names with valueOf, which is case-sensitive and throws for an unknown name.
 */
package com.ralvadex.dm.lib.features.dashboard;

import com.google.gson.annotations.SerializedName;

public enum DashboardIndicatorType {
    /**
     * Declaration order sets ordinal(), so inserting a constant shifts the ordinals of every later
     * one. The config matches constants by name only, so renaming a constant breaks configs that
     * use the old name.
     */
    @SerializedName("engineOn") engineOn,
    @SerializedName("ignitionOn") ignitionOn,
    @SerializedName("speed") speed,
    @SerializedName("fuelLevel") fuelLevel,
    @SerializedName("fuelLevelLiters") fuelLevelLiters,
    @SerializedName("fuelConsumption") fuelConsumption,
    @SerializedName("fuelLevelCruisingRange") fuelLevelCruisingRange,
    @SerializedName("mileage") mileage,
    @SerializedName("voltage") voltage,
    @SerializedName("airbagCutoff") airbagCutoff,
    @SerializedName("unitTemperature") unitTemperature,
    @SerializedName("outsideTemperature") outsideTemperature,
    @SerializedName("handbrakeIsSet") handbrakeIsSet,
    @SerializedName("mileageTripA") mileageTripA,
    @SerializedName("mileageTripB") mileageTripB,
    @SerializedName("oilReplaceDistance") oilReplaceDistance,
    @SerializedName("engineTemperatureTrouble") engineTemperatureTrouble,
    @SerializedName("brakeFluidTrouble") brakeFluidTrouble,
    @SerializedName("checkEngineTrouble") checkEngineTrouble,
    @SerializedName("absEspIsDisabled") absEspIsDisabled,
    @SerializedName("gearboxTemperatureTrouble") gearboxTemperatureTrouble,
    @SerializedName("maintenanceRequired") maintenanceRequired,
    @SerializedName("tireStatus") tireStatus,
    @SerializedName("oilPressureTrouble") oilPressureTrouble,
    @SerializedName("batteryTrouble") batteryTrouble,
    @SerializedName("airbagTrouble") airbagTrouble,
    @SerializedName("tractionControlTrouble") tractionControlTrouble,
    @SerializedName("headlightsTrouble") headlightsTrouble,
    @SerializedName("washerFluidAlert") washerFluidAlert,
    @SerializedName("evBatteryIsCharging") evBatteryIsCharging,
    @SerializedName("evBatteryLevelPercents") evBatteryLevelPercents,
    @SerializedName("evBatteryCruisingRange") evBatteryCruisingRange,
    @SerializedName("evPowerDownAlert") evPowerDownAlert,
    @SerializedName("evBatteryCapacity") evBatteryCapacity,
    @SerializedName("evBatteryTemperature") evBatteryTemperature,
    @SerializedName("evBatteryTroubles") evBatteryTroubles,
    @SerializedName("evBatteryVoltage") evBatteryVoltage,
    @SerializedName("engineRpm") engineRpm,
    @SerializedName("globalServiceDistance") globalServiceDistance,
    @SerializedName("frontBrakesPads") frontBrakesPads,
    /**
     * The trailing comma after the last constant is legal Java and adds no constant.
     */
    @SerializedName("rearBrakesPads") rearBrakesPads,
}
