/*
 * Dashboard indicator for EV battery charge in percent. It reuses voltage-named gauge fields on a
 * fixed 0 to 100 scale, and getValue returns the formatted text. The four-argument create returns
 * null when the sensors carry no battery percentage, so callers can leave the indicator out. The
 * one-argument create gives a loading placeholder, and the remaining overrides return fixed icon
 * and title resources.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.DeviceSensors;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dashboard.DashboardIndicatorConfigItem;

public class DashboardEvBatteryLevelPercentsViewState extends DashboardIndicatorState {

    /**
     * voltage holds the battery percentage, with minVoltage 0 and maxVoltage 100 set by the data
     * constructor; all three stay 0 in the loading state.
     */
    public float voltage;
    public float maxVoltage;
    public float minVoltage;
    public String voltageText;

    public DashboardEvBatteryLevelPercentsViewState(Context context) {
        super(context);
        isLoading = true;
    }

    public DashboardEvBatteryLevelPercentsViewState(Context context, ValuesFormatter valuesFormatter, DeviceSensors deviceSensors, DashboardIndicatorConfigItem configItem) {
        super(context, valuesFormatter, configItem, deviceSensors);

        // The percentage is truncated to int before being stored as a float, so 57.8 becomes 57.0;
        // missing data gives 0, although create only calls this constructor when a percentage
        // exists.
        this.voltage = null != deviceSensors.getEvBatteryInfo() && null != deviceSensors.getEvBatteryInfo().getPercents() ? deviceSensors.getEvBatteryInfo().getPercents().intValue() : 0;
        this.maxVoltage = 100;
        this.minVoltage = 0;
        // The text is formatted from the truncated value, so it matches the gauge.
        this.voltageText = valuesFormatter.formatPercents(voltage);

        isLoading = false;
    }

    @Override
    public String getValue() {
        return voltageText;
    }

    @Override
    public int getIconListRes() {
        return R.drawable.ic_evbatterylevelpercents_list;
    }

    @Override
    public int getIconBoxRes() {
        return R.drawable.ic_evbatterylevelpercents_box;
    }

    @Override
    public int getBoxTitleRes() {
        return R.string.ev_battery_level_percents_indicator_name_box;
    }

    @Override
    public int getListTitleRes() {
        return R.string.ev_battery_level_percents_indicator_name_list;
    }

    /**
     * Returns false whenever configItem is null.
     */
    public boolean getIsBoxCustomIcon() {
        return configItem != null && configItem.isBoxCustomIcon();
    }

    /**
     * Returns null when either the battery info or its percentage is missing, instead of showing 0
     * percent.
     */
    public static DashboardEvBatteryLevelPercentsViewState create(@NonNull Context ctx,
                                                @NonNull ValuesFormatter valuesFormatter,
                                                @NonNull DeviceSensors deviceSensors,
                                                @NonNull DashboardIndicatorConfigItem configItem){
        if (null != deviceSensors.getEvBatteryInfo() && null != deviceSensors.getEvBatteryInfo().getPercents()) {
			return new DashboardEvBatteryLevelPercentsViewState(ctx, valuesFormatter, deviceSensors, configItem);
        }
        return null;
    }

    /**
     * Loading placeholder: getValue returns null until a state is built from sensors.
     */
    public static DashboardEvBatteryLevelPercentsViewState create(@NonNull Context ctx){
        return new DashboardEvBatteryLevelPercentsViewState(ctx);
    }

}
