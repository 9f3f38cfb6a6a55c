/*
 * Builds what the dashboard shows for one indicator: a title string resource, a localized value
 * string, and a box-sized and a list-sized icon drawable, all worked out from the indicator type
 * held in a config item and from a DeviceSensors reading set. The four-argument factory builds a
 * filled state and returns null when getValue finds no reading, so only indicators that have a
 * value get a state. The one-argument factory builds a placeholder with isLoading set. Each icon
 * lookup first tries a custom drawable named after the type if the config item asks for one, then
 * a per-type rule that picks good/bad or on/off drawables by name, and finally a generic icon; the
 * box and list paths differ only in name suffix, custom-icon flag and fallback.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.melvitec.sdk.model.DeviceSensors;
import com.melvitec.sdk.model.TirePressureStatusType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dashboard.DashboardIndicatorConfigItem;
import com.ralvadex.dm.lib.features.dashboard.DashboardIndicatorType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DashboardIndicatorState extends DashboardViewState {


    /**
     * Formats numeric readings in getValue; stays null in a loading placeholder.
     */
    protected ValuesFormatter valuesFormatter;
    /**
     * Supplies the indicator type and the isBoxCustomIcon / isListCustomIcon flags that gate the
     * custom-icon lookups.
     */
    protected DashboardIndicatorConfigItem configItem;
    /**
     * Copied from configItem when the state is built; every getter below switches on it.
     */
    protected DashboardIndicatorType type;
    /**
     * Sensor readings are read again on each getter call rather than cached, so the icon, title
     * and value all reflect what this object holds at the moment of the call.
     */
    protected DeviceSensors sensors;


    /**
     * Suffix for list-sized drawable names; getGenericIcon also uses it to choose which generic
     * fallback to return.
     */
    private final static String DRAWABLE_NAME_POSTFIX_LIST = "_list";
    private final static String DRAWABLE_NAME_POSTFIX_BOX = "_box";

    /**
     * Only isLoading is set here; type, configItem, sensors and valuesFormatter stay null, and a
     * Java switch on a null enum throws NullPointerException, so call the icon, title and value
     * getters only on states from the four-argument constructor.
     */
    public DashboardIndicatorState(Context context) {
        super(context);
        isLoading = true;
    }

    /**
     * Reads item.getType() right away, so item must be non-null; isLoading false marks the state
     * as filled with data.
     */
    public DashboardIndicatorState(Context context, ValuesFormatter valuesFormatter,  DashboardIndicatorConfigItem item, DeviceSensors sensors) {
        super(context);
        this.valuesFormatter = valuesFormatter;
        this.configItem = item;
        this.type = item.getType();
        this.sensors = sensors;
        isLoading = false;
    }

    /**
     * getValue runs once here only as a filter and its result is dropped, so callers that display
     * the value call it again. For example, an engineOn item whose sensors report isEngineOn as
     * null yields null from getValue, so this method returns null instead of a state.
     */
    public static DashboardIndicatorState create(@NonNull Context context, @NonNull ValuesFormatter valuesFormatter, @NonNull DeviceSensors sensors, @NonNull DashboardIndicatorConfigItem item){
        DashboardIndicatorState state = new DashboardIndicatorState(context, valuesFormatter, item, sensors);
        if (state.getValue() == null){
            return null;
        }
        return state;
    }

    /**
     * Placeholder for a slot whose data has not arrived yet; no formatter, sensors or config item
     * is attached.
     */
    public static DashboardIndicatorState create(@NonNull Context context){
        return new DashboardIndicatorState(context);
    }

    public DashboardIndicatorType getType() {
        return type;
    }


    /**
     * Lookup order: when the config item asks for a custom box icon, a drawable named ic_<type in
     * lower case>_box is tried first, e.g. engineOn becomes "ic_engineon_box". getIdentifier
     * returns 0 when no such drawable exists, and the code then falls through to the per-type
     * switch instead of returning 0.
     */
    @DrawableRes
    public int getIconBoxRes(){
        String drawableName = "ic_" + type.name().toLowerCase(Locale.ROOT) + DRAWABLE_NAME_POSTFIX_BOX;
        if (configItem.isBoxCustomIcon()){
            int resId = this.context.getResources().getIdentifier(drawableName, "drawable", this.context.getPackageName());
            if (resId != 0) {
                return resId;
            }
        }

        // Two-state types go to getEnabledIconBox (on/off drawables) or getTroubleIconBox
        // (good/bad drawables); types with no case here, such as the numeric readings, land in
        // default.
        switch (type) {
            // Tire status is bad when the overall status or any one of the four wheel statuses is
            // FAULT, ALERT or LOW, and good otherwise, including when no tire pressure data is
            // present at all.
            case tireStatus: {
                if (sensors.getTirePressure() != null) {
                    List<TirePressureStatusType> statusList = new ArrayList<TirePressureStatusType>();
                    // The overall status is added only when non-null; wheel statuses are added as
                    // returned, and a null entry matches none of the three bad values, so it
                    // counts as good.
                    if (sensors.getTirePressure().getOverallStatus() != null){
                        statusList.add(sensors.getTirePressure().getOverallStatus());
                    }
                    if (sensors.getTirePressure() != null){
                        statusList.add(sensors.getTirePressure().getLeftFore().getTirePressureStatus());
                        statusList.add(sensors.getTirePressure().getLeftRear().getTirePressureStatus());
                        statusList.add(sensors.getTirePressure().getRightFore().getTirePressureStatus());
                        statusList.add(sensors.getTirePressure().getRightRear().getTirePressureStatus());
                    }
                    // Returns on the first bad status. Example: overall null, left rear LOW gives
                    // a list of four wheel statuses, the loop reaches LOW and returns the bad
                    // icon.
                    for (TirePressureStatusType status : statusList) {
                        if (status == TirePressureStatusType.FAULT || status == TirePressureStatusType.ALERT || status == TirePressureStatusType.LOW){
                            return R.drawable.ic_tirestatus_bad_box;
                        }
                    }
                    return R.drawable.ic_tirestatus_good_box;
                }else{
                    return R.drawable.ic_tirestatus_good_box;
                }
            }
            // A null isEngineOn reaches getEnabledIcon as null and picks the off drawable.
            case engineOn: {
                return getEnabledIconBox(type, sensors.isEngineOn());
            }
            // Inverted: the on drawable is shown only when airbag cutoff is reported as false; a
            // null reading makes FALSE.equals return false, so it shows off.
            case airbagCutoff: {
                return getEnabledIconBox(type, Boolean.FALSE.equals(sensors.isAirbagCutoff()));
            }
            case ignitionOn: {
                return getEnabledIconBox(type, sensors.isIgnitionOn());
            }
            case handbrakeIsSet: {
                return getEnabledIconBox(type, sensors.isHandbrake());
            }
            // Same inversion as airbagCutoff: on means ABS/ESP is reported as not disabled, while
            // true or null shows off.
            case absEspIsDisabled: {
                return getEnabledIconBox(type, Boolean.FALSE.equals(sensors.isAbsEspIsDisabled()));
            }
            // Missing battery info or a null charging flag both give false and therefore the off
            // drawable.
            case evBatteryIsCharging: {
                return getEnabledIconBox(type, sensors.getEvBatteryInfo() != null &&  Boolean.TRUE.equals(sensors.getEvBatteryInfo().isCharging()));
            }
            // For every trouble type only a TRUE reading selects the bad drawable; FALSE and null
            // both select good.
            case brakeFluidTrouble: {
                return getTroubleIconBox(type, sensors.isBrakesFluidTrouble());
            }
            case engineTemperatureTrouble: {
                return getTroubleIconBox(type, sensors.isEngineTemperatureTrouble());
            }
            case checkEngineTrouble: {
                return getTroubleIconBox(type, sensors.isCheckEngineTrouble());
            }
            case gearboxTemperatureTrouble: {
                return getTroubleIconBox(type, sensors.isGearboxTemperatureTrouble());
            }
            case maintenanceRequired: {
                return getTroubleIconBox(type, sensors.isMaintenanceRequired());
            }
            case oilPressureTrouble: {
                return getTroubleIconBox(type, sensors.isOilPressureTrouble());
            }
            case batteryTrouble: {
                return getTroubleIconBox(type, sensors.isBatteryTrouble());
            }
            case airbagTrouble: {
                return getTroubleIconBox(type, sensors.isAirbagTrouble());
            }
            case tractionControlTrouble: {
                return getTroubleIconBox(type, sensors.isTractionControlTrouble());
            }
            case headlightsTrouble: {
                return getTroubleIconBox(type, sensors.isHeadlightsTrouble());
            }
            case washerFluidAlert: {
                return getTroubleIconBox(type, sensors.isWasherFluidAlert());
            }
            case evPowerDownAlert: {
                return getTroubleIconBox(type, sensors.isEvPowerDownAlert());
            }
            // Any non-zero trouble flag value counts as trouble, e.g. flags 4 shows bad; missing
            // battery info or null flags shows good.
            case evBatteryTroubles: {
                return getTroubleIconBox(type, sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getTroubleFlags() != null && sensors.getEvBatteryInfo().getTroubleFlags() != 0);
            }
            // Numeric readings use an unsuffixed per-type name, e.g. speed tries "ic_speed_box",
            // and fall back to the generic box icon when that drawable is absent.
            default:
                int resId = this.context.getResources().getIdentifier(drawableName, "drawable", this.context.getPackageName());
                return resId == 0 ? R.drawable.ic_generic_box : resId;
        }
    }

    /**
     * Same lookup order as getIconBoxRes, but gated by isListCustomIcon and using the _list
     * suffix, the _list tire drawables and the generic list fallback.
     */
    @DrawableRes
    public int getIconListRes(){
        String drawableName = "ic_" + type.name().toLowerCase(Locale.ROOT) + DRAWABLE_NAME_POSTFIX_LIST;
        if (configItem.isListCustomIcon()) {
            int resId = this.context.getResources().getIdentifier(drawableName, "drawable", this.context.getPackageName());
            if (resId != 0) {
                return resId;
            }
        }

        // Same type-to-helper mapping as the box switch; when a type is added or its rule changes,
        // both switches need the same edit so box and list icons stay consistent.
        switch (type) {
            // Same bad-status rule as the box version: FAULT, ALERT or LOW anywhere gives the bad
            // list icon, and missing tire data gives good.
            case tireStatus: {
                if (sensors.getTirePressure() != null) {
                    List<TirePressureStatusType> statusList = new ArrayList<TirePressureStatusType>();
                    if (sensors.getTirePressure().getOverallStatus() != null){
                        statusList.add(sensors.getTirePressure().getOverallStatus());
                    }
                    if (sensors.getTirePressure() != null){
                        statusList.add(sensors.getTirePressure().getLeftFore().getTirePressureStatus());
                        statusList.add(sensors.getTirePressure().getLeftRear().getTirePressureStatus());
                        statusList.add(sensors.getTirePressure().getRightFore().getTirePressureStatus());
                        statusList.add(sensors.getTirePressure().getRightRear().getTirePressureStatus());
                    }
                    for (TirePressureStatusType status : statusList) {
                        if (status == TirePressureStatusType.FAULT || status == TirePressureStatusType.ALERT || status == TirePressureStatusType.LOW){
                            return R.drawable.ic_tirestatus_bad_list;
                        }
                    }
                    return R.drawable.ic_tirestatus_good_list;
                }else{
                    return R.drawable.ic_tirestatus_good_list;
                }
            }
            case engineOn: {
                return getEnabledIconList(type, sensors.isEngineOn());
            }
            // Inverted like the box version: on only when airbag cutoff is reported as false.
            case airbagCutoff: {
                return getEnabledIconList(type, Boolean.FALSE.equals(sensors.isAirbagCutoff()));
            }
            case ignitionOn: {
                return getEnabledIconList(type, sensors.isIgnitionOn());
            }
            case handbrakeIsSet: {
                return getEnabledIconList(type, sensors.isHandbrake());
            }
            case absEspIsDisabled: {
                // Inverted: on only when ABS/ESP is reported as not disabled.
                return getEnabledIconList(type, Boolean.FALSE.equals(sensors.isAbsEspIsDisabled()));
            }
            case evBatteryIsCharging: {
                return getEnabledIconList(type, sensors.getEvBatteryInfo() != null &&  Boolean.TRUE.equals(sensors.getEvBatteryInfo().isCharging()));
            }
            case brakeFluidTrouble: {
                return getTroubleIconList(type, sensors.isBrakesFluidTrouble());
            }
            case engineTemperatureTrouble: {
                return getTroubleIconList(type, sensors.isEngineTemperatureTrouble());
            }
            case checkEngineTrouble: {
                return getTroubleIconList(type, sensors.isCheckEngineTrouble());
            }
            case gearboxTemperatureTrouble: {
                return getTroubleIconList(type, sensors.isGearboxTemperatureTrouble());
            }
            case maintenanceRequired: {
                return getTroubleIconList(type, sensors.isMaintenanceRequired());
            }
            case oilPressureTrouble: {
                return getTroubleIconList(type, sensors.isOilPressureTrouble());
            }
            case batteryTrouble: {
                return getTroubleIconList(type, sensors.isBatteryTrouble());
            }
            case airbagTrouble: {
                return getTroubleIconList(type, sensors.isAirbagTrouble());
            }
            case tractionControlTrouble: {
                return getTroubleIconList(type, sensors.isTractionControlTrouble());
            }
            case headlightsTrouble: {
                return getTroubleIconList(type, sensors.isHeadlightsTrouble());
            }
            case washerFluidAlert: {
                return getTroubleIconList(type, sensors.isWasherFluidAlert());
            }
            case evPowerDownAlert: {
                return getTroubleIconList(type, sensors.isEvPowerDownAlert());
            }
            case evBatteryTroubles: {
                // Any non-zero trouble flag value selects the bad list drawable; missing info or
                // null flags select good.
                return getTroubleIconList(type, sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getTroubleFlags() != null && sensors.getEvBatteryInfo().getTroubleFlags() != 0);
            }
            default:
                // For example, mileage tries "ic_mileage_list" and otherwise returns the generic
                // list icon.
                int resId = this.context.getResources().getIdentifier(drawableName, "drawable", this.context.getPackageName());
                return resId == 0 ? R.drawable.ic_generic_list : resId;
        }
    }

    /**
     * Pure type-to-string mapping. Some types point to a box-specific string (the _box entries,
     * e.g. airbagCutoff or fuelConsumption) while the rest share one string with getListTitleRes;
     * any type without a case gets the generic name.
     */
    @StringRes
    public int getBoxTitleRes(){
        switch (type) {
            case tireStatus: return R.string.tire_pressure_indicator_name;
            case engineOn: return R.string.engine_indicator_name;
            case airbagCutoff: return R.string.airbag_indicator_name_box;
            case ignitionOn: return R.string.ignition_on_indicator_name;
            case handbrakeIsSet: return R.string.handbrake_is_set_indicator_name;
            case absEspIsDisabled: return R.string.abs_esp_indicator_name;
            case evBatteryIsCharging: return R.string.ev_battery_is_charging_indicator_name;
            case brakeFluidTrouble: return R.string.brake_fluid_indicator_name;
            case engineTemperatureTrouble: return R.string.engine_temperature_trouble_indicator_name_box;
            case checkEngineTrouble: return R.string.check_engine_trouble_indicator_name;
            case gearboxTemperatureTrouble: return R.string.gearbox_temperature_trouble_indicator_name_box;
            case maintenanceRequired: return R.string.maintenance_required_indicator_name;
            case oilPressureTrouble: return R.string.oil_pressure_trouble_indicator_name;
            case batteryTrouble: return R.string.voltage_indicator_name;
            case airbagTrouble: return R.string.airbag_trouble_indicator_name;
            case tractionControlTrouble: return R.string.traction_control_trouble_indicator_name_box;
            case headlightsTrouble: return R.string.headlights_trouble_indicator_name;
            case washerFluidAlert: return R.string.washer_fluid_indicator_name;
            case evPowerDownAlert: return R.string.ev_power_down_alert_indicator_name;
            case evBatteryTroubles: return R.string.ev_battery_troubles_indicator_name_box;
            case evBatteryVoltage: return R.string.ev_battery_voltage_indicator_name;
            case evBatteryTemperature: return R.string.ev_battery_temperature_indicator_name_box;
            case evBatteryCapacity: return R.string.ev_battery_capacity_indicator_name;
            case evBatteryLevelPercents: return R.string.ev_battery_level_percents_indicator_name_box;
            case oilReplaceDistance: return R.string.engine_oil_change_indicator_name;
            case outsideTemperature: return R.string.outside_temperature_indicator_name;
            case unitTemperature: return R.string.unit_temperature_indicator_name_box;
            case voltage: return R.string.indicator_battery;
            case mileage: return R.string.mileage_indicator_name;
            case mileageTripA: return R.string.mileage_trip_a_indicator_name_box;
            case mileageTripB: return R.string.mileage_trip_b_indicator_name_box;
            case evBatteryCruisingRange: return R.string.ev_battery_cruising_range_indicator_name;
            case fuelLevelCruisingRange: return R.string.fuel_distance_indicator_name;
            case fuelConsumption: return R.string.fuel_consumption_indicator_name_box;
            case fuelLevelLiters: return R.string.fuel_level_indicator_name;
            case fuelLevel: return R.string.fuel_level_percent_indicator_name;
            case speed: return R.string.speed_indicator_name;
            case engineRpm: return R.string.rpm_indicator_name;
            case globalServiceDistance: return R.string.service_distance_indicator_name;
            case rearBrakesPads: return R.string.rear_brake_pads_indicator_name_box;
            case frontBrakesPads: return R.string.front_brake_pads_indicator_name_box;
            default: return R.string.generic_indicator_name;
        }
    }

    /**
     * Same keys as getBoxTitleRes; only the entries ending in _list differ from the box titles, so
     * edits to one switch usually need the matching edit in the other.
     */
    @StringRes
    public int getListTitleRes(){
        switch (type) {
            case tireStatus: return R.string.tire_pressure_indicator_name;
            case engineOn: return R.string.engine_indicator_name;
            case airbagCutoff: return R.string.airbag_indicator_name_list;
            case ignitionOn: return R.string.ignition_on_indicator_name;
            case handbrakeIsSet: return R.string.handbrake_is_set_indicator_name;
            case absEspIsDisabled: return R.string.abs_esp_indicator_name;
            case evBatteryIsCharging: return R.string.ev_battery_is_charging_indicator_name;
            case brakeFluidTrouble: return R.string.brake_fluid_indicator_name;
            case engineTemperatureTrouble: return R.string.engine_temperature_trouble_indicator_name_list;
            case checkEngineTrouble: return R.string.check_engine_trouble_indicator_name;
            case gearboxTemperatureTrouble: return R.string.gearbox_temperature_trouble_indicator_name_list;
            case maintenanceRequired: return R.string.maintenance_required_indicator_name;
            case oilPressureTrouble: return R.string.oil_pressure_trouble_indicator_name;
            case batteryTrouble: return R.string.voltage_indicator_name;
            case airbagTrouble: return R.string.airbag_trouble_indicator_name;
            case tractionControlTrouble: return R.string.traction_control_trouble_indicator_name_list;
            case headlightsTrouble: return R.string.headlights_trouble_indicator_name;
            case washerFluidAlert: return R.string.washer_fluid_indicator_name;
            case evPowerDownAlert: return R.string.ev_power_down_alert_indicator_name;
            case evBatteryTroubles: return R.string.ev_battery_troubles_indicator_name_list;
            case evBatteryVoltage: return R.string.ev_battery_voltage_indicator_name;
            case evBatteryTemperature: return R.string.ev_battery_temperature_indicator_name_list;
            case evBatteryCapacity: return R.string.ev_battery_capacity_indicator_name;
            case evBatteryLevelPercents: return R.string.ev_battery_level_percents_indicator_name_list;
            case oilReplaceDistance: return R.string.engine_oil_change_indicator_name;
            case outsideTemperature: return R.string.outside_temperature_indicator_name;
            case unitTemperature: return R.string.unit_temperature_indicator_name_list;
            case voltage: return R.string.indicator_battery;
            case mileage: return R.string.mileage_indicator_name;
            case mileageTripA: return R.string.mileage_trip_a_indicator_name_list;
            case mileageTripB: return R.string.mileage_trip_b_indicator_name_list;
            case evBatteryCruisingRange: return R.string.ev_battery_cruising_range_indicator_name;
            case fuelLevelCruisingRange: return R.string.fuel_distance_indicator_name;
            case fuelConsumption: return R.string.fuel_consumption_indicator_name_list;
            case fuelLevelLiters: return R.string.fuel_level_indicator_name;
            case fuelLevel: return R.string.fuel_level_percent_indicator_name;
            case speed: return R.string.speed_indicator_name;
            case engineRpm: return R.string.rpm_indicator_name;
            case globalServiceDistance: return R.string.service_distance_indicator_name;
            case rearBrakesPads: return R.string.rear_brake_pads_indicator_name_list;
            case frontBrakesPads: return R.string.front_brake_pads_indicator_name_list;
            default: return R.string.generic_indicator_name;
        }
    }


    /**
     * Returns a localized status word for two-state types or a formatted reading for numeric
     * types. Null means the reading is absent, and create relies on that to drop the indicator.
     * Types with no case return null, so such indicators never pass create.
     */
    public String getValue(){
        switch (type) {
            // Same bad rule as the icon lookups, shown as the "low" text; unlike the icons,
            // missing tire data gives null rather than a normal status.
            case tireStatus: {
                if (sensors.getTirePressure() != null) {
                    List<TirePressureStatusType> statusList = new ArrayList<TirePressureStatusType>();
                    if (sensors.getTirePressure().getOverallStatus() != null){
                        statusList.add(sensors.getTirePressure().getOverallStatus());
                    }
                    if (sensors.getTirePressure() != null){
                        statusList.add(sensors.getTirePressure().getLeftFore().getTirePressureStatus());
                        statusList.add(sensors.getTirePressure().getLeftRear().getTirePressureStatus());
                        statusList.add(sensors.getTirePressure().getRightFore().getTirePressureStatus());
                        statusList.add(sensors.getTirePressure().getRightRear().getTirePressureStatus());
                    }
                    for (TirePressureStatusType status : statusList) {
                        if (status == TirePressureStatusType.FAULT || status == TirePressureStatusType.ALERT || status == TirePressureStatusType.LOW){
                            return context.getString(R.string.dashboard_indicator_low_value);
                        }
                    }
                    return context.getString(R.string.dashboard_indicator_normal_value);
                }
                return null;
            }
            // The null check comes first so that an absent reading yields null (indicator hidden)
            // instead of being shown as "off".
            case engineOn: {
                if (sensors.isEngineOn() != null) {
                    return context.getString(getOnOffRes(Boolean.TRUE.equals(sensors.isEngineOn())));
                }
                return null;
            }
            // Inverted: cutoff reported false shows the "on" text, cutoff true shows "off"; null
            // gives null.
            case airbagCutoff: {
                if (sensors.isAirbagCutoff() != null) {
                    return context.getString(getOnOffRes(Boolean.FALSE.equals(sensors.isAirbagCutoff())));
                }
                return null;
            }
            case ignitionOn: {
                if (sensors.isIgnitionOn() != null) {
                    return context.getString(getOnOffRes(Boolean.TRUE.equals(sensors.isIgnitionOn())));
                }
                return null;
            }
            case handbrakeIsSet: {
                if (sensors.isHandbrake() != null) {
                    return context.getString(getOnOffRes(Boolean.TRUE.equals(sensors.isHandbrake())));
                }
                return null;
            }
            // Inverted: ABS/ESP reported as not disabled shows "on".
            case absEspIsDisabled: {
                if (sensors.isAbsEspIsDisabled() != null) {
                    return context.getString(getOnOffRes(Boolean.FALSE.equals(sensors.isAbsEspIsDisabled())));
                }
                return null;
            }
            // Both the battery info object and its charging flag must be present, or the indicator
            // has no value.
            case evBatteryIsCharging: {
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().isCharging() != null) {
                    return context.getString(getOnOffRes(Boolean.TRUE.equals(sensors.getEvBatteryInfo().isCharging())));
                }
                return null;
            }
            // TRUE shows the "low" text and FALSE shows "normal"; only a null reading yields no
            // value.
            case brakeFluidTrouble: {
                if (sensors.isBrakesFluidTrouble() != null) {
                    if (Boolean.TRUE.equals(sensors.isBrakesFluidTrouble())) {
                        return context.getString(R.string.dashboard_indicator_low_value);
                    } else {
                        return context.getString(R.string.dashboard_indicator_normal_value);
                    }
                }
                return null;
            }
            // The trouble-state word depends on the type: "high" for temperature types, "check"
            // for engine, oil pressure, airbag and headlights, "required" for maintenance,
            // "warning" for traction control, and "low" for battery, washer fluid and EV power
            // down.
            case engineTemperatureTrouble: {
                if (sensors.isEngineTemperatureTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isEngineTemperatureTrouble()) ? R.string.dashboard_indicator_high_value : R.string.dashboard_indicator_normal_value);
                }
                return null;
            }
            case checkEngineTrouble: {
                if (sensors.isCheckEngineTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isCheckEngineTrouble()) ? R.string.dashboard_indicator_check_value : R.string.dashboard_indicator_normal_value);
                }
                return null;
            }
            case gearboxTemperatureTrouble: {
                if (sensors.isGearboxTemperatureTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isGearboxTemperatureTrouble()) ? R.string.dashboard_indicator_high_value : R.string.dashboard_indicator_normal_value);
                }
                return null;
            }
            // Uses the "status ok" string for the normal case, unlike the other trouble types,
            // which use "normal" or "ok".
            case maintenanceRequired: {
                if (sensors.isMaintenanceRequired() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isMaintenanceRequired()) ? R.string.dashboard_indicator_required_value : R.string.dashboard_indicator_status_ok_value);
                }
                return null;
            }
            case oilPressureTrouble: {
                if (sensors.isOilPressureTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isOilPressureTrouble()) ? R.string.dashboard_indicator_check_value : R.string.dashboard_indicator_normal_value);
                }
                return null;
            }
            case batteryTrouble: {
                if (sensors.isBatteryTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isBatteryTrouble()) ? R.string.dashboard_indicator_low_value : R.string.dashboard_indicator_ok_value);
                }
                return null;
            }
            case airbagTrouble: {
                if (sensors.isAirbagTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isAirbagTrouble()) ? R.string.dashboard_indicator_check_value : R.string.dashboard_indicator_ok_value);
                }
                return null;
            }
            case tractionControlTrouble: {
                if (sensors.isTractionControlTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isTractionControlTrouble()) ? R.string.dashboard_indicator_warning_value : R.string.dashboard_indicator_ok_value);
                }
                return null;
            }
            case headlightsTrouble: {
                if (sensors.isHeadlightsTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isHeadlightsTrouble()) ? R.string.dashboard_indicator_check_value : R.string.dashboard_indicator_ok_value);
                }
                return null;
            }
            case washerFluidAlert: {
                if (sensors.isWasherFluidAlert() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isWasherFluidAlert()) ? R.string.dashboard_indicator_low_value : R.string.dashboard_indicator_normal_value);
                }
                return null;
            }
            case evPowerDownAlert: {
                if (sensors.isEvPowerDownAlert() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isEvPowerDownAlert()) ? R.string.dashboard_indicator_low_value : R.string.dashboard_indicator_normal_value);
                }
                return null;
            }
            // Flags 0 shows "ok"; any other value, e.g. 3, shows "failure"; missing info or null
            // flags yields null.
            case evBatteryTroubles: {
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getTroubleFlags() != null) {
                    return context.getString(sensors.getEvBatteryInfo().getTroubleFlags() == 0 ? R.string.dashboard_indicator_ok_value : R.string.dashboard_indicator_failure_value);
                }
                return null;
            }
            // Passes true as a second argument to formatVoltage; the voltage case below uses the
            // one-argument form.
            case evBatteryVoltage: {
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getVoltage() != null){
                    return valuesFormatter.formatVoltage(sensors.getEvBatteryInfo().getVoltage(), true);
                }
                return null;
            }
            // Temperature-type readings here and below go through formatTemperature, so units are
            // decided by the formatter and not by this class.
            case evBatteryTemperature: {
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getTemperature() != null){
                    return valuesFormatter.formatTemperature(sensors.getEvBatteryInfo().getTemperature());
                }
                return null;
            }
            case evBatteryCapacity: {
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getCapacity() != null){
                    return valuesFormatter.formatCapacity(sensors.getEvBatteryInfo().getCapacity());
                }
                return null;
            }
            case evBatteryLevelPercents: {
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getPercents() != null){
                    return valuesFormatter.formatPercents(sensors.getEvBatteryInfo().getPercents());
                }
                return null;
            }
            // Distance readings here and below go through formatDistanceInKm.
            case oilReplaceDistance: {
                if (sensors.getOilReplaceDistance() != null){
                    return valuesFormatter.formatDistanceInKm(sensors.getOilReplaceDistance());
                }
                return null;
            }
            case outsideTemperature: {
                if (sensors.getOutsideTemperature() != null){
                    return valuesFormatter.formatTemperature(sensors.getOutsideTemperature());
                }
                return null;
            }
            case unitTemperature: {
                if (sensors.getUnitTemperature() != null){
                    return valuesFormatter.formatTemperature(sensors.getUnitTemperature());
                }
                return null;
            }
            case voltage: {
                if (sensors.getVoltageLevelInfo().getValue() != null){
                    return valuesFormatter.formatVoltage(sensors.getVoltageLevelInfo().getValue());
                }
                return null;
            }
            case mileage: {
                if (sensors.getMileage() != null){
                    return valuesFormatter.formatDistanceInKm(sensors.getMileage());
                }
                return null;
            }
            case mileageTripA: {
                if (sensors.getMileageTripA() != null){
                    return valuesFormatter.formatDistanceInKm(sensors.getMileageTripA());
                }
                return null;
            }
            case mileageTripB: {
                if (sensors.getMileageTripB() != null){
                    return valuesFormatter.formatDistanceInKm(sensors.getMileageTripB());
                }
                return null;
            }
            case evBatteryCruisingRange: {
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getCruisingRange() != null){
                    return valuesFormatter.formatDistanceInKm(sensors.getEvBatteryInfo().getCruisingRange());
                }
                return null;
            }
            case fuelLevelCruisingRange: {
                if (sensors.getFuelLevelInfo().getCruisingRange() != null){
                    return valuesFormatter.formatDistanceInKm(sensors.getFuelLevelInfo().getCruisingRange());
                }
                return null;
            }
            case fuelConsumption: {
                if (sensors.getFuelConsumption() != null){
                    return valuesFormatter.formatFuelConsumption(sensors.getFuelConsumption());
                }
                return null;
            }
            // Liters and percents are read into locals so the fuel level info chain is called once
            // for the check and once for the value.
            case fuelLevelLiters: {
                Integer liters = sensors.getFuelLevelInfo().getLiters();
                if (liters != null){
                    return valuesFormatter.formatVolume(liters);
                }
                return null;
            }
            case fuelLevel: {
                Integer percents = sensors.getFuelLevelInfo().getPercents();
                if (percents != null){
                    return valuesFormatter.formatPercents(percents);
                }
                return null;
            }
            // Uses formatSpeedFull rather than a shorter speed format.
            case speed: {
                if (sensors.getSpeed() != null){
                    return valuesFormatter.formatSpeedFull(sensors.getSpeed());
                }
                return null;
            }
            // Rendered with the reading's own toString rather than through valuesFormatter, so
            // this code adds no unit or grouping.
            case engineRpm: {
                if (sensors.getEngineRpm() != null){
                    return sensors.getEngineRpm().toString();
                }
                return null;
            }
            // Service and brake pad readings are shown as distances via formatDistanceInKm.
            case globalServiceDistance: {
                if (sensors.getGlobalServiceDistance() != null) {
                    return valuesFormatter.formatDistanceInKm(sensors.getGlobalServiceDistance());
                }
                return null;
            }
            case rearBrakesPads: {
                if (sensors.getRearBrakesPads() != null) {
                    return valuesFormatter.formatDistanceInKm(sensors.getRearBrakesPads());
                }
                return null;
            }
            case frontBrakesPads: {
                if (sensors.getFrontBrakesPads() != null) {
                    return valuesFormatter.formatDistanceInKm(sensors.getFrontBrakesPads());
                }
                return null;
            }
            // Types with no case yield null, so create never builds a state for them.
            default: return null;
        }
    }

    /**
     * True maps to the "on" string and false to the "off" string; callers handle nulls and any
     * inversion before calling.
     */
    @StringRes
    protected static int getOnOffRes(boolean b) {
        return b ? R.string.dashboard_indicator_on_value : R.string.dashboard_indicator_off_value;
    }

    /**
     * Box variant of getTroubleIcon; the postfix also picks the generic box fallback.
     */
    @DrawableRes
    protected int getTroubleIconBox(DashboardIndicatorType type, Boolean value){
        return getTroubleIcon(type, value, DRAWABLE_NAME_POSTFIX_BOX);
    }

    /**
     * List variant of getTroubleIcon; the postfix also picks the generic list fallback.
     */
    @DrawableRes
    protected int getTroubleIconList(DashboardIndicatorType type, Boolean value){
        return getTroubleIcon(type, value, DRAWABLE_NAME_POSTFIX_LIST);
    }

    /**
     * Builds ic_<type in lower case>_bad or _good plus the postfix, e.g. brakeFluidTrouble with
     * TRUE and the box suffix gives "ic_brakefluidtrouble_bad_box". Null counts as good. When no
     * drawable has that name, getIdentifier returns 0 and the generic icon for the same postfix is
     * returned.
     */
    @DrawableRes
    protected int getTroubleIcon(DashboardIndicatorType type, Boolean value, String postfix){
        String drawableName = "ic_" + type.name().toLowerCase() + (value != null && value ? "_bad" : "_good") + postfix;
        int resId = this.context.getResources().getIdentifier(drawableName, "drawable", this.context.getPackageName());
        return resId == 0 ? getGenericIcon(postfix) : resId;
    }

    /**
     * Box variant of getEnabledIcon.
     */
    @DrawableRes
    protected int getEnabledIconBox(DashboardIndicatorType type, Boolean value){
        return getEnabledIcon(type, value, DRAWABLE_NAME_POSTFIX_BOX);
    }

    /**
     * List variant of getEnabledIcon.
     */
    @DrawableRes
    protected int getEnabledIconList(DashboardIndicatorType type, Boolean value){
        return getEnabledIcon(type, value, DRAWABLE_NAME_POSTFIX_LIST);
    }

    /**
     * Builds ic_<type in lower case>_on or _off plus the postfix, e.g. engineOn with a null value
     * and the list suffix gives "ic_engineon_off_list"; null counts as off, and a missing drawable
     * falls back to the generic icon for that postfix.
     */
    @DrawableRes
    protected int getEnabledIcon(DashboardIndicatorType type, Boolean value, String postfix){
        String drawableName = "ic_" + type.name().toLowerCase(Locale.ROOT) + (value != null && value ? "_on" : "_off") + postfix;
        int resId = this.context.getResources().getIdentifier(drawableName, "drawable", this.context.getPackageName());
        return resId == 0 ? getGenericIcon(postfix) : resId;
    }

    /**
     * Only the exact box suffix gives the generic box icon; any other postfix, including the list
     * suffix, gives the generic list icon.
     */
    @DrawableRes
    protected int getGenericIcon(String postfix){
        return DRAWABLE_NAME_POSTFIX_BOX.equals(postfix) ? R.drawable.ic_generic_box : R.drawable.ic_generic_list;
    }

}
