/*
 * Gson-mapped sensor readings for one device, which ProviderRemoto reads from the sensors member
 * of DeviceInformation. Every field is a boxed type or an object, so a key missing from the JSON
 * leaves null rather than false or zero. Callers must check for null before unboxing. Each field
 * has a plain getter and setter with no conversion or validation.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.melvitec.sdk.model.Acceleration;
import com.melvitec.sdk.model.EvBatteryInfo;
import com.melvitec.sdk.model.FuelLevelInfo;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

public class DeviceSensors extends ModelAbstract {

    /**
     * Boxed Boolean: null means the key was absent, which is distinct from false. Writing if
     * (getEngineOn()) on a null value throws a NullPointerException when it is unboxed.
     */
    @SerializedName("engineOn")
    private Boolean engineOn;

    @SerializedName("ignitionOn")
    private Boolean ignitionOn;

    @SerializedName("engineRpm")
    private Integer engineRPM;

    @SerializedName("mileage")
    private Integer mileage;

    /**
     * The field name starts with "is", but the accessors are getMileageEditable and
     * setMileageEditable. The JSON key comes from the annotation, not from either name.
     */
    @SerializedName("isMileageEditable")
    private Boolean isMileageEditable;

    /**
     * Integer fields take whole numbers only. Under Gson, a JSON number with a fraction, such as
     * 12.5, fails to parse into an Integer and aborts deserialization of the whole record.
     */
    @SerializedName("speed")
    private Integer speed;

    @SerializedName("fuelLevel")
    private Integer fuelLevel;

    /**
     * fuelLevel and fuelLevelInfo are separate keys, and nothing in this class keeps them
     * consistent with each other.
     */
    @SerializedName("fuelLevelInfo")
    private FuelLevelInfo fuelLevelInfo;

    @SerializedName("fuelConsumption")
    private Integer fuelConsumption;

    /**
     * This Double, and the Float for voltage below, keep fractional JSON values, unlike the
     * Integer fields.
     */
    @SerializedName("engineOilLevel")
    private Double engineOilLevel;

    @SerializedName("lights")
    private Boolean lights;

    @SerializedName("voltage")
    private Float voltage;

    /**
     * VoltageLevelInfo, Doors, Windows and TirePressure are not imported, so they resolve to
     * classes in this package. Acceleration, FuelLevelInfo and EvBatteryInfo come from the sdk
     * model package.
     */
    @SerializedName("voltageLevelInfo")
    private VoltageLevelInfo voltageLevelInfo;

    @SerializedName("unitTemperature")
    private Integer unitTemperature;

    @SerializedName("outsideTemperature")
    private Integer outsideTemperature;

    /**
     * Nested objects stay null when their key is absent, so check the object before reading its
     * members.
     */
    @SerializedName("doors")
    private Doors doors;

    @SerializedName("windows")
    private Windows windows;

    @SerializedName("acceleration")
    private Acceleration acceleration;

    @SerializedName("tirePressure")
    private TirePressure tirePressure;

    @SerializedName("airbagCutoff")
    private Boolean airbagCutoff;

    @SerializedName("brakesFluidTrouble")
    private Boolean brakesFluidTrouble;

    @SerializedName("handbrake")
    private Boolean handbrake;

    /**
     * Two trip counters, each mapped to its own key; neither is derived from mileage here.
     */
    @SerializedName("mileageTripA")
    private Integer mileageTripA;

    @SerializedName("mileageTripB")
    private Integer mileageTripB;

    @SerializedName("engineTemperatureTrouble")
    private Boolean engineTemperatureTrouble;

    @SerializedName("checkEngineTrouble")
    private Boolean checkEngineTrouble;

    @SerializedName("absEspIsDisabled")
    private Boolean absEspIsDisabled;

    @SerializedName("gearboxTemperatureTrouble")
    private Boolean gearboxTemperatureTrouble;

    @SerializedName("maintenanceRequired")
    private Boolean maintenanceRequired;

    @SerializedName("oilPressureTrouble")
    private Boolean oilPressureTrouble;

    @SerializedName("batteryTrouble")
    private Boolean batteryTrouble;

    @SerializedName("airbagTrouble")
    private Boolean airbagTrouble;

    @SerializedName("tractionControlTrouble")
    private Boolean tractionControlTrouble;

    @SerializedName("headlightsTrouble")
    private Boolean headlightsTrouble;

    @SerializedName("washerFluidAlert")
    private Boolean washerFluidAlert;

    @SerializedName("evBatteryInfo")
    private EvBatteryInfo evBatteryInfo;

    @SerializedName("evPowerDownAlert")
    private Boolean evPowerDownAlert;

    /**
     * Same Integer rule as above: a fractional JSON value here fails parsing rather than being
     * rounded.
     */
    @SerializedName("oilReplaceDistance")
    private Integer oilReplaceDistance;

    @SerializedName("oilFreshnessPercents")
    private Integer oilFreshnessPercents;

    /**
     * Returns the boxed value exactly as stored, which is null if the key was absent from the
     * JSON.
     */
    public Boolean getEngineOn() {
        return engineOn;
    }

    public void setEngineOn(Boolean engineOn) {
        this.engineOn = engineOn;
    }

    public Boolean getIgnitionOn() {
        return ignitionOn;
    }

    public void setIgnitionOn(Boolean ignitionOn) {
        this.ignitionOn = ignitionOn;
    }

    public Integer getEngineRPM() {
        return engineRPM;
    }

    public void setEngineRPM(Integer engineRPM) {
        this.engineRPM = engineRPM;
    }

    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    /**
     * Accessor for the isMileageEditable field; the bean name drops the "is" prefix.
     */
    public Boolean getMileageEditable() {
        return isMileageEditable;
    }

    /**
     * No "this." is needed because the parameter name differs from the field name.
     */
    public void setMileageEditable(Boolean mileageEditable) {
        isMileageEditable = mileageEditable;
    }

    public Integer getSpeed() {
        return speed;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public Integer getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(Integer fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public FuelLevelInfo getFuelLevelInfo() {
        return fuelLevelInfo;
    }

    public void setFuelLevelInfo(FuelLevelInfo fuelLevelInfo) {
        this.fuelLevelInfo = fuelLevelInfo;
    }

    public Integer getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(Integer fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public Double getEngineOilLevel() {
        return engineOilLevel;
    }

    public void setEngineOilLevel(Double engineOilLevel) {
        this.engineOilLevel = engineOilLevel;
    }

    public Boolean getLights() {
        return lights;
    }

    public void setLights(Boolean lights) {
        this.lights = lights;
    }

    public Float getVoltage() {
        return voltage;
    }

    public void setVoltage(Float voltage) {
        this.voltage = voltage;
    }

    public VoltageLevelInfo getVoltageLevelInfo() {
        return voltageLevelInfo;
    }

    public void setVoltageLevelInfo(VoltageLevelInfo voltageLevelInfo) {
        this.voltageLevelInfo = voltageLevelInfo;
    }

    public Integer getUnitTemperature() {
        return unitTemperature;
    }

    public void setUnitTemperature(Integer unitTemperature) {
        this.unitTemperature = unitTemperature;
    }

    public Integer getOutsideTemperature() {
        return outsideTemperature;
    }

    public void setOutsideTemperature(Integer outsideTemperature) {
        this.outsideTemperature = outsideTemperature;
    }

    public Doors getDoors() {
        return doors;
    }

    public void setDoors(Doors doors) {
        this.doors = doors;
    }

    public Windows getWindows() {
        return windows;
    }

    public void setWindows(Windows windows) {
        this.windows = windows;
    }

    public Acceleration getAcceleration() {
        return acceleration;
    }

    public void setAcceleration(Acceleration acceleration) {
        this.acceleration = acceleration;
    }

    public TirePressure getTirePressure() {
        return tirePressure;
    }

    public void setTirePressure(TirePressure tirePressure) {
        this.tirePressure = tirePressure;
    }

    public Boolean getAirbagCutoff() {
        return airbagCutoff;
    }

    public void setAirbagCutoff(Boolean airbagCutoff) {
        this.airbagCutoff = airbagCutoff;
    }

    public Boolean getBrakesFluidTrouble() {
        return brakesFluidTrouble;
    }

    public void setBrakesFluidTrouble(Boolean brakesFluidTrouble) {
        this.brakesFluidTrouble = brakesFluidTrouble;
    }

    public Boolean getHandbrake() {
        return handbrake;
    }

    public void setHandbrake(Boolean handbrake) {
        this.handbrake = handbrake;
    }

    public Integer getMileageTripA() {
        return mileageTripA;
    }

    public void setMileageTripA(Integer mileageTripA) {
        this.mileageTripA = mileageTripA;
    }

    public Integer getMileageTripB() {
        return mileageTripB;
    }

    public void setMileageTripB(Integer mileageTripB) {
        this.mileageTripB = mileageTripB;
    }

    /**
     * This accessor pair sits among the trouble flags rather than next to its field. Gson maps by
     * field annotation, so accessor placement has no effect on parsing.
     */
    public Integer getOilReplaceDistance() {
        return oilReplaceDistance;
    }

    public void setOilReplaceDistance(Integer oilReplaceDistance) {
        this.oilReplaceDistance = oilReplaceDistance;
    }

    public Boolean getEngineTemperatureTrouble() {
        return engineTemperatureTrouble;
    }

    public void setEngineTemperatureTrouble(Boolean engineTemperatureTrouble) {
        this.engineTemperatureTrouble = engineTemperatureTrouble;
    }

    public Boolean getCheckEngineTrouble() {
        return checkEngineTrouble;
    }

    public void setCheckEngineTrouble(Boolean checkEngineTrouble) {
        this.checkEngineTrouble = checkEngineTrouble;
    }

    public Boolean getAbsEspIsDisabled() {
        return absEspIsDisabled;
    }

    public void setAbsEspIsDisabled(Boolean absEspIsDisabled) {
        this.absEspIsDisabled = absEspIsDisabled;
    }

    public Boolean getGearboxTemperatureTrouble() {
        return gearboxTemperatureTrouble;
    }

    public void setGearboxTemperatureTrouble(Boolean gearboxTemperatureTrouble) {
        this.gearboxTemperatureTrouble = gearboxTemperatureTrouble;
    }

    public Boolean getMaintenanceRequired() {
        return maintenanceRequired;
    }

    public void setMaintenanceRequired(Boolean maintenanceRequired) {
        this.maintenanceRequired = maintenanceRequired;
    }

    public Boolean getOilPressureTrouble() {
        return oilPressureTrouble;
    }

    public void setOilPressureTrouble(Boolean oilPressureTrouble) {
        this.oilPressureTrouble = oilPressureTrouble;
    }

    public Boolean getBatteryTrouble() {
        return batteryTrouble;
    }

    public void setBatteryTrouble(Boolean batteryTrouble) {
        this.batteryTrouble = batteryTrouble;
    }

    public Boolean getAirbagTrouble() {
        return airbagTrouble;
    }

    public void setAirbagTrouble(Boolean airbagTrouble) {
        this.airbagTrouble = airbagTrouble;
    }

    public Boolean getTractionControlTrouble() {
        return tractionControlTrouble;
    }

    public void setTractionControlTrouble(Boolean tractionControlTrouble) {
        this.tractionControlTrouble = tractionControlTrouble;
    }

    public Boolean getHeadlightsTrouble() {
        return headlightsTrouble;
    }

    public void setHeadlightsTrouble(Boolean headlightsTrouble) {
        this.headlightsTrouble = headlightsTrouble;
    }

    public Boolean getWasherFluidAlert() {
        return washerFluidAlert;
    }

    public void setWasherFluidAlert(Boolean washerFluidAlert) {
        this.washerFluidAlert = washerFluidAlert;
    }

    /**
     * Returns the field reference itself, so changes made through the returned object are visible
     * from this instance.
     */
    public EvBatteryInfo getEvBatteryInfo() {
        return evBatteryInfo;
    }

    public void setEvBatteryInfo(EvBatteryInfo evBatteryInfo) {
        this.evBatteryInfo = evBatteryInfo;
    }

    public Boolean getEvPowerDownAlert() {
        return evPowerDownAlert;
    }

    public void setEvPowerDownAlert(Boolean evPowerDownAlert) {
        this.evPowerDownAlert = evPowerDownAlert;
    }

    /**
     * No range check in either accessor: whatever integer the JSON or a caller supplies is stored
     * and returned unchanged.
     */
    public Integer getOilFreshnessPercents() {
        return oilFreshnessPercents;
    }

    public void setOilFreshnessPercents(Integer oilFreshnessPercents) {
        this.oilFreshnessPercents = oilFreshnessPercents;
    }
}
