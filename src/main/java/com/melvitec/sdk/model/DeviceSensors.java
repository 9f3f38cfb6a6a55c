/*
 * Holds one snapshot of vehicle sensor readings, with each field bound to a JSON key of the same
 * spelling through Gson's @SerializedName. Gson can build an instance through the no-argument
 * constructor and then fill the fields by reflection; calling code can instead use the
 * all-argument constructor and then read or replace each value through plain accessors. Almost
 * every field is a boxed, @Nullable type, so null stands for a reading that was not reported,
 * while three fields are marked @NonNull. The class does no checking or conversion of its own, and
 * toString prints every value in declaration order.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance works only if every non-null nested object (fuel, voltage,
 * doors, windows, acceleration, tire pressure, EV battery) is itself Serializable, otherwise
 * writeObject throws NotSerializableException.
 */
public class DeviceSensors implements Serializable {

    /**
     * A boxed Boolean lets null mean "not reported" as distinct from false, and the same holds for
     * every Boolean field below; a caller writing if (sensors.isEngineOn()) unboxes the value and
     * throws NullPointerException when the key was absent.
     */
    @SerializedName("engineOn")
    @Nullable
    private Boolean engineOn;

    @SerializedName("ignitionOn")
    @Nullable
    private Boolean ignitionOn;

    /**
     * Integer rather than int, so a missing or JSON null value stays null instead of becoming 0,
     * which would look like a real reading.
     */
    @SerializedName("engineRpm")
    @Nullable
    private Integer engineRpm;

    @SerializedName("mileage")
    @Nullable
    private Integer mileage;

    @SerializedName("isMileageEditable")
    @NonNull
    private Boolean isMileageEditable;

    @SerializedName("speed")
    @Nullable
    private Integer speed;

    @SerializedName("fuelLevelInfo")
    @NonNull
    private FuelLevelInfo fuelLevelInfo;

    @SerializedName("fuelConsumption")
    @Nullable
    private Integer fuelConsumption;

    /**
     * The only Double field, so a JSON value such as 3.5 keeps its fraction here, while the
     * Integer fields cannot accept fractional JSON numbers.
     */
    @SerializedName("engineOilLevel")
    @Nullable
    private Double engineOilLevel;

    @SerializedName("lights")
    @Nullable
    private Boolean lights;

    /**
     * The field name and the JSON key are both voltageLevelInfo, while the accessor pair is
     * getVoltageLevelInfo and setVoltageLevelInfo; renaming the field without keeping the
     * annotation value would stop Gson from filling it.
     */
    @SerializedName("voltageLevelInfo")
    @NonNull
    private VoltageInfo voltageLevelInfo;

    @SerializedName("unitTemperature")
    @Nullable
    private Integer unitTemperature;

    @SerializedName("insideTemperature")
    @Nullable
    private Integer insideTemperature;

    @SerializedName("outsideTemperature")
    @Nullable
    private Integer outsideTemperature;

    /**
     * Nested object deserialized by Gson from the JSON object under the doors key; null when the
     * key is absent.
     */
    @SerializedName("doors")
    @Nullable
    private DoorStatus doors;

    @SerializedName("windows")
    @Nullable
    private WindowStatus windows;

    @SerializedName("acceleration")
    @Nullable
    private Acceleration acceleration;

    @SerializedName("tirePressure")
    @Nullable
    private TirePressure tirePressure;

    @SerializedName("airbagCutoff")
    @Nullable
    private Boolean airbagCutoff;

    @SerializedName("brakesFluidTrouble")
    @Nullable
    private Boolean brakesFluidTrouble;

    @SerializedName("handbrake")
    @Nullable
    private Boolean handbrake;

    /**
     * Trip counters A and B are stored separately from mileage, and nothing here relates them to
     * each other or to the total.
     */
    @SerializedName("mileageTripA")
    @Nullable
    private Integer mileageTripA;

    @SerializedName("mileageTripB")
    @Nullable
    private Integer mileageTripB;

    @SerializedName("oilReplaceDistance")
    @Nullable
    private Integer oilReplaceDistance;

    @SerializedName("engineTemperatureTrouble")
    @Nullable
    private Boolean engineTemperatureTrouble;

    @SerializedName("checkEngineTrouble")
    @Nullable
    private Boolean checkEngineTrouble;

    /**
     * The field name already contains "Is", so the getter generated from it reads
     * isAbsEspIsDisabled; that name is kept as it stands.
     */
    @SerializedName("absEspIsDisabled")
    @Nullable
    private Boolean absEspIsDisabled;

    @SerializedName("gearboxTemperatureTrouble")
    @Nullable
    private Boolean gearboxTemperatureTrouble;

    @SerializedName("maintenanceRequired")
    @Nullable
    private Boolean maintenanceRequired;

    @SerializedName("oilPressureTrouble")
    @Nullable
    private Boolean oilPressureTrouble;

    @SerializedName("batteryTrouble")
    @Nullable
    private Boolean batteryTrouble;

    @SerializedName("airbagTrouble")
    @Nullable
    private Boolean airbagTrouble;

    @SerializedName("tractionControlTrouble")
    @Nullable
    private Boolean tractionControlTrouble;

    @SerializedName("headlightsTrouble")
    @Nullable
    private Boolean headlightsTrouble;

    @SerializedName("washerFluidAlert")
    @Nullable
    private Boolean washerFluidAlert;

    /**
     * Null when the payload carries no evBatteryInfo object, so callers check for null before
     * reading any EV battery detail.
     */
    @SerializedName("evBatteryInfo")
    @Nullable
    private EvBatteryInfo evBatteryInfo;

    @SerializedName("evPowerDownAlert")
    @Nullable
    private Boolean evPowerDownAlert;

    /**
     * Stored as an Integer with no range check, so any integer in the payload is kept exactly as
     * received.
     */
    @SerializedName("oilFreshnessPercents")
    @Nullable
    private Integer oilFreshnessPercents;

    @SerializedName("globalServiceDistance")
    @Nullable
    private Integer globalServiceDistance;

    @SerializedName("frontBrakesPads")
    @Nullable
    private Integer frontBrakesPads;

    @SerializedName("rearBrakesPads")
    @Nullable
    private Integer rearBrakesPads;

    public DeviceSensors() { }

    /**
     * Parameters follow the field declaration order; long runs share a type, for example nine
     * Boolean parameters from engineTemperatureTrouble to washerFluidAlert, so swapping two
     * arguments in that run still compiles and silently assigns the wrong readings.
     */
    public DeviceSensors(@Nullable Boolean engineOn,
                         @Nullable Boolean ignitionOn,
                         @Nullable Integer engineRpm,
                         @Nullable Integer mileage,
                         @NonNull Boolean isMileageEditable,
                         @Nullable Integer speed,
                         @NonNull FuelLevelInfo fuelLevelInfo,
                         @Nullable Integer fuelConsumption,
                         @Nullable Double engineOilLevel,
                         @Nullable Boolean lights,
                         @NonNull VoltageInfo voltageLevelInfo,
                         @Nullable Integer unitTemperature,
                         @Nullable Integer insideTemperature,
                         @Nullable Integer outsideTemperature,
                         @Nullable DoorStatus doors,
                         @Nullable WindowStatus windows,
                         @Nullable Acceleration acceleration,
                         @Nullable TirePressure tirePressure,
                         @Nullable Boolean airbagCutoff,
                         @Nullable Boolean brakesFluidTrouble,
                         @Nullable Boolean handbrake,
                         @Nullable Integer mileageTripA,
                         @Nullable Integer mileageTripB,
                         @Nullable Integer oilReplaceDistance,
                         @Nullable Boolean engineTemperatureTrouble,
                         @Nullable Boolean checkEngineTrouble,
                         @Nullable Boolean absEspIsDisabled,
                         @Nullable Boolean gearboxTemperatureTrouble,
                         @Nullable Boolean maintenanceRequired,
                         @Nullable Boolean oilPressureTrouble,
                         @Nullable Boolean batteryTrouble,
                         @Nullable Boolean airbagTrouble,
                         @Nullable Boolean tractionControlTrouble,
                         @Nullable Boolean headlightsTrouble,
                         @Nullable Boolean washerFluidAlert,
                         @Nullable EvBatteryInfo evBatteryInfo,
                         @Nullable Boolean evPowerDownAlert,
                         @Nullable Integer oilFreshnessPercents,
                         @Nullable Integer globalServiceDistance,
                         @Nullable Integer frontBrakesPads,
                         @Nullable Integer rearBrakesPads) {
        // Each argument is assigned as given, with no null checks on the @NonNull parameters, and
        // the nested objects are stored by reference rather than copied.
        this.engineOn = engineOn;
        this.ignitionOn = ignitionOn;
        this.engineRpm = engineRpm;
        this.mileage = mileage;
        this.isMileageEditable = isMileageEditable;
        this.speed = speed;
        this.fuelLevelInfo = fuelLevelInfo;
        this.fuelConsumption = fuelConsumption;
        this.engineOilLevel = engineOilLevel;
        this.lights = lights;
        this.voltageLevelInfo = voltageLevelInfo;
        this.unitTemperature = unitTemperature;
        this.insideTemperature = insideTemperature;
        this.outsideTemperature = outsideTemperature;
        this.doors = doors;
        this.windows = windows;
        this.acceleration = acceleration;
        this.tirePressure = tirePressure;
        this.airbagCutoff = airbagCutoff;
        this.brakesFluidTrouble = brakesFluidTrouble;
        this.handbrake = handbrake;
        this.mileageTripA = mileageTripA;
        this.mileageTripB = mileageTripB;
        this.oilReplaceDistance = oilReplaceDistance;
        this.engineTemperatureTrouble = engineTemperatureTrouble;
        this.checkEngineTrouble = checkEngineTrouble;
        this.absEspIsDisabled = absEspIsDisabled;
        this.gearboxTemperatureTrouble = gearboxTemperatureTrouble;
        this.maintenanceRequired = maintenanceRequired;
        this.oilPressureTrouble = oilPressureTrouble;
        this.batteryTrouble = batteryTrouble;
        this.airbagTrouble = airbagTrouble;
        this.tractionControlTrouble = tractionControlTrouble;
        this.headlightsTrouble = headlightsTrouble;
        this.washerFluidAlert = washerFluidAlert;
        this.evBatteryInfo = evBatteryInfo;
        this.evPowerDownAlert = evPowerDownAlert;
        this.oilFreshnessPercents = oilFreshnessPercents;
        this.globalServiceDistance = globalServiceDistance;
        this.frontBrakesPads = frontBrakesPads;
        this.rearBrakesPads = rearBrakesPads;
    }

    /**
     * Boolean getters use the is prefix even though they return a nullable Boolean; Gson reads and
     * writes the fields directly, so these names do not affect the JSON keys.
     */
    @Nullable
    public Boolean isEngineOn() {
        return engineOn;
    }

    /**
     * Accepts null, which restores the "not reported" state; the setters below behave the same way
     * for their own fields.
     */
    public void setEngineOn(@Nullable Boolean engineOn) {
        this.engineOn = engineOn;
    }

    @Nullable
    public Boolean isIgnitionOn() {
        return ignitionOn;
    }

    public void setIgnitionOn(@Nullable Boolean ignitionOn) {
        this.ignitionOn = ignitionOn;
    }

    @Nullable
    public Integer getEngineRpm() {
        return engineRpm;
    }

    public void setEngineRpm(@Nullable Integer engineRpm) {
        this.engineRpm = engineRpm;
    }

    @Nullable
    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(@Nullable Integer mileage) {
        this.mileage = mileage;
    }

    @NonNull
    public Boolean isMileageEditable() {
        return isMileageEditable;
    }

    /**
     * The setter is named setIsMileageEditable because the field itself starts with "is".
     */
    public void setIsMileageEditable(@NonNull Boolean isMileageEditable) {
        this.isMileageEditable = isMileageEditable;
    }

    @Nullable
    public Integer getSpeed() {
        return speed;
    }

    public void setSpeed(@Nullable Integer speed) {
        this.speed = speed;
    }

    /**
     * Returns the stored FuelLevelInfo reference, so changes made through it are visible in this
     * instance.
     */
    @NonNull
    public FuelLevelInfo getFuelLevelInfo() {
        return fuelLevelInfo;
    }

    public void setFuelLevelInfo(@NonNull FuelLevelInfo fuelLevelInfo) {
        this.fuelLevelInfo = fuelLevelInfo;
    }

    @Nullable
    public Integer getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(@Nullable Integer fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    @Nullable
    public Double getEngineOilLevel() {
        return engineOilLevel;
    }

    public void setEngineOilLevel(@Nullable Double engineOilLevel) {
        this.engineOilLevel = engineOilLevel;
    }

    @Nullable
    public Boolean isLights() {
        return lights;
    }

    public void setLights(@Nullable Boolean lights) {
        this.lights = lights;
    }

    /**
     * Like getFuelLevelInfo, returns the shared reference rather than a copy.
     */
    @NonNull
    public VoltageInfo getVoltageLevelInfo() {
        return voltageLevelInfo;
    }

    public void setVoltageLevelInfo(@NonNull VoltageInfo voltageLevelInfo) {
        this.voltageLevelInfo = voltageLevelInfo;
    }

    @Nullable
    public Integer getUnitTemperature() {
        return unitTemperature;
    }

    public void setUnitTemperature(@Nullable Integer unitTemperature) {
        this.unitTemperature = unitTemperature;
    }

    @Nullable
    public Integer getInsideTemperature() {
        return insideTemperature;
    }

    public void setInsideTemperature(@Nullable Integer insideTemperature) {
        this.insideTemperature = insideTemperature;
    }

    @Nullable
    public Integer getOutsideTemperature() {
        return outsideTemperature;
    }

    public void setOutsideTemperature(@Nullable Integer outsideTemperature) {
        this.outsideTemperature = outsideTemperature;
    }

    /**
     * Returns the stored DoorStatus object itself, so changes made through it affect this
     * snapshot; the other nested getters behave the same way.
     */
    @Nullable
    public DoorStatus getDoors() {
        return doors;
    }

    public void setDoors(@Nullable DoorStatus doors) {
        this.doors = doors;
    }

    @Nullable
    public WindowStatus getWindows() {
        return windows;
    }

    public void setWindows(@Nullable WindowStatus windows) {
        this.windows = windows;
    }

    @Nullable
    public Acceleration getAcceleration() {
        return acceleration;
    }

    public void setAcceleration(@Nullable Acceleration acceleration) {
        this.acceleration = acceleration;
    }

    @Nullable
    public TirePressure getTirePressure() {
        return tirePressure;
    }

    public void setTirePressure(@Nullable TirePressure tirePressure) {
        this.tirePressure = tirePressure;
    }

    /**
     * Reports airbagCutoff exactly as received, with null when the payload lacked the key.
     */
    @Nullable
    public Boolean isAirbagCutoff() {
        return airbagCutoff;
    }

    public void setAirbagCutoff(@Nullable Boolean airbagCutoff) {
        this.airbagCutoff = airbagCutoff;
    }

    @Nullable
    public Boolean isBrakesFluidTrouble() {
        return brakesFluidTrouble;
    }

    public void setBrakesFluidTrouble(@Nullable Boolean brakesFluidTrouble) {
        this.brakesFluidTrouble = brakesFluidTrouble;
    }

    @Nullable
    public Boolean isHandbrake() {
        return handbrake;
    }

    public void setHandbrake(@Nullable Boolean handbrake) {
        this.handbrake = handbrake;
    }

    @Nullable
    public Integer getMileageTripA() {
        return mileageTripA;
    }

    public void setMileageTripA(@Nullable Integer mileageTripA) {
        this.mileageTripA = mileageTripA;
    }

    @Nullable
    public Integer getMileageTripB() {
        return mileageTripB;
    }

    public void setMileageTripB(@Nullable Integer mileageTripB) {
        this.mileageTripB = mileageTripB;
    }

    @Nullable
    public Integer getOilReplaceDistance() {
        return oilReplaceDistance;
    }

    public void setOilReplaceDistance(@Nullable Integer oilReplaceDistance) {
        this.oilReplaceDistance = oilReplaceDistance;
    }

    @Nullable
    public Boolean isEngineTemperatureTrouble() {
        return engineTemperatureTrouble;
    }

    public void setEngineTemperatureTrouble(@Nullable Boolean engineTemperatureTrouble) {
        this.engineTemperatureTrouble = engineTemperatureTrouble;
    }

    @Nullable
    public Boolean isCheckEngineTrouble() {
        return checkEngineTrouble;
    }

    public void setCheckEngineTrouble(@Nullable Boolean checkEngineTrouble) {
        this.checkEngineTrouble = checkEngineTrouble;
    }

    /**
     * Method name derived from the field absEspIsDisabled, so the "Is" appears twice.
     */
    @Nullable
    public Boolean isAbsEspIsDisabled() {
        return absEspIsDisabled;
    }

    public void setAbsEspIsDisabled(@Nullable Boolean absEspIsDisabled) {
        this.absEspIsDisabled = absEspIsDisabled;
    }

    @Nullable
    public Boolean isGearboxTemperatureTrouble() {
        return gearboxTemperatureTrouble;
    }

    public void setGearboxTemperatureTrouble(@Nullable Boolean gearboxTemperatureTrouble) {
        this.gearboxTemperatureTrouble = gearboxTemperatureTrouble;
    }

    @Nullable
    public Boolean isMaintenanceRequired() {
        return maintenanceRequired;
    }

    public void setMaintenanceRequired(@Nullable Boolean maintenanceRequired) {
        this.maintenanceRequired = maintenanceRequired;
    }

    @Nullable
    public Boolean isOilPressureTrouble() {
        return oilPressureTrouble;
    }

    public void setOilPressureTrouble(@Nullable Boolean oilPressureTrouble) {
        this.oilPressureTrouble = oilPressureTrouble;
    }

    @Nullable
    public Boolean isBatteryTrouble() {
        return batteryTrouble;
    }

    public void setBatteryTrouble(@Nullable Boolean batteryTrouble) {
        this.batteryTrouble = batteryTrouble;
    }

    @Nullable
    public Boolean isAirbagTrouble() {
        return airbagTrouble;
    }

    public void setAirbagTrouble(@Nullable Boolean airbagTrouble) {
        this.airbagTrouble = airbagTrouble;
    }

    @Nullable
    public Boolean isTractionControlTrouble() {
        return tractionControlTrouble;
    }

    public void setTractionControlTrouble(@Nullable Boolean tractionControlTrouble) {
        this.tractionControlTrouble = tractionControlTrouble;
    }

    @Nullable
    public Boolean isHeadlightsTrouble() {
        return headlightsTrouble;
    }

    public void setHeadlightsTrouble(@Nullable Boolean headlightsTrouble) {
        this.headlightsTrouble = headlightsTrouble;
    }

    @Nullable
    public Boolean isWasherFluidAlert() {
        return washerFluidAlert;
    }

    public void setWasherFluidAlert(@Nullable Boolean washerFluidAlert) {
        this.washerFluidAlert = washerFluidAlert;
    }

    /**
     * Returns null for payloads without EV data, which is the normal case whenever the
     * evBatteryInfo key is absent.
     */
    @Nullable
    public EvBatteryInfo getEvBatteryInfo() {
        return evBatteryInfo;
    }

    public void setEvBatteryInfo(@Nullable EvBatteryInfo evBatteryInfo) {
        this.evBatteryInfo = evBatteryInfo;
    }

    @Nullable
    public Boolean isEvPowerDownAlert() {
        return evPowerDownAlert;
    }

    public void setEvPowerDownAlert(@Nullable Boolean evPowerDownAlert) {
        this.evPowerDownAlert = evPowerDownAlert;
    }

    /**
     * No scaling is applied; the integer is returned exactly as it was deserialized or set.
     */
    @Nullable
    public Integer getOilFreshnessPercents() {
        return oilFreshnessPercents;
    }

    public void setOilFreshnessPercents(@Nullable Integer oilFreshnessPercents) {
        this.oilFreshnessPercents = oilFreshnessPercents;
    }

    @Nullable
    public Integer getGlobalServiceDistance() {
        return globalServiceDistance;
    }

    public void setGlobalServiceDistance(@Nullable Integer globalServiceDistance) {
        this.globalServiceDistance = globalServiceDistance;
    }

    /**
     * Front and rear pad values are held in separate fields, and this class never combines or
     * compares them.
     */
    @Nullable
    public Integer getFrontBrakesPads() {
        return frontBrakesPads;
    }

    public void setFrontBrakesPads(@Nullable Integer frontBrakesPads) {
        this.frontBrakesPads = frontBrakesPads;
    }

    /**
     * Last accessor pair; it mirrors the last constructor parameter and the last entry printed by
     * toString.
     */
    @Nullable
    public Integer getRearBrakesPads() {
        return rearBrakesPads;
    }

    public void setRearBrakesPads(@Nullable Integer rearBrakesPads) {
        this.rearBrakesPads = rearBrakesPads;
    }


    /**
     * Builds the text through the getters rather than the fields, so a subclass that overrides a
     * getter changes the printed value too.
     */
    @Override
    public String toString() {
        // Every value is wrapped in single quotes, and string concatenation prints null as the
        // word null. For example, with engineOn null and engineRpm 800 the output begins
        // DeviceSensors {engineOn='null', ignitionOn=..., engineRpm='800'. Nested objects appear
        // through their own toString, and a field added to the class must also be added here by
        // hand to be printed.
        return "DeviceSensors {" + "engineOn='" + isEngineOn() + "', ignitionOn='" + isIgnitionOn() + "', engineRpm='" + getEngineRpm() + "', mileage='" +
                getMileage() + "', isMileageEditable='" + isMileageEditable() + "', speed='" + getSpeed() + "', fuelLevelInfo='" + getFuelLevelInfo() +
                "', fuelConsumption='" + getFuelConsumption() + "', engineOilLevel='" + getEngineOilLevel() + "', lights='" + isLights() +
                "', voltageLevelInfo='" + getVoltageLevelInfo() + "', unitTemperature='" + getUnitTemperature() + "', insideTemperature='" +
                getInsideTemperature() + "', outsideTemperature='" + getOutsideTemperature() + "', doors='" + getDoors() + "', windows='" + getWindows() +
                "', acceleration='" + getAcceleration() + "', tirePressure='" + getTirePressure() + "', airbagCutoff='" + isAirbagCutoff() +
                "', brakesFluidTrouble='" + isBrakesFluidTrouble() + "', handbrake='" + isHandbrake() + "', mileageTripA='" + getMileageTripA() +
                "', mileageTripB='" + getMileageTripB() + "', oilReplaceDistance='" + getOilReplaceDistance() + "', engineTemperatureTrouble='" +
                isEngineTemperatureTrouble() + "', checkEngineTrouble='" + isCheckEngineTrouble() + "', absEspIsDisabled='" + isAbsEspIsDisabled() +
                "', gearboxTemperatureTrouble='" + isGearboxTemperatureTrouble() + "', maintenanceRequired='" + isMaintenanceRequired() +
                "', oilPressureTrouble='" + isOilPressureTrouble() + "', batteryTrouble='" + isBatteryTrouble() + "', airbagTrouble='" +
                isAirbagTrouble() + "', tractionControlTrouble='" + isTractionControlTrouble() + "', headlightsTrouble='" + isHeadlightsTrouble() +
                "', washerFluidAlert='" + isWasherFluidAlert() + "', evBatteryInfo='" + getEvBatteryInfo() + "', evPowerDownAlert='" + isEvPowerDownAlert() +
                "', oilFreshnessPercents='" + getOilFreshnessPercents() + "', globalServiceDistance='" + getGlobalServiceDistance() + "', frontBrakesPads='" +
                getFrontBrakesPads() + "', rearBrakesPads='" + getRearBrakesPads() + "'}";
    }

}
