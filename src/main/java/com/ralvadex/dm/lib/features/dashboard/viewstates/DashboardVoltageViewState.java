/*
 * Dashboard battery voltage indicator built from TelematicsUtils.getVoltageInfo. The data
 * constructor stores the reading, its gauge min and max, and text formatted by ValuesFormatter,
 * replacing a missing reading with the sentinel -1. create returns null for that sentinel so the
 * indicator can be left out. The one-argument constructor is a loading placeholder.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.DeviceSensors;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dashboard.DashboardIndicatorConfigItem;
import com.ralvadex.dm.lib.features.telematics.TelematicsUtils;
import com.ralvadex.dm.lib.features.telematics.models.VoltageInfo;

public class DashboardVoltageViewState extends DashboardIndicatorState {

    public float voltage;
    public float maxVoltage;
    public float minVoltage;
    public String voltageText;

    public DashboardVoltageViewState(Context context) {
        super(context);
        isLoading = true;
    }

    public DashboardVoltageViewState(Context context, ValuesFormatter valuesFormatter, DeviceSensors deviceSensors, DashboardIndicatorConfigItem configItem) {
        super(context, valuesFormatter, configItem, deviceSensors);

        VoltageInfo voltageInfo = TelematicsUtils.getVoltageInfo(deviceSensors);
        // -1 marks an unknown reading and is the value isVoltageUndefined tests for.
        this.voltage = voltageInfo.getValue() == null ? -1 : voltageInfo.getValue().floatValue();
        this.maxVoltage = voltageInfo.getMax();
        this.minVoltage = voltageInfo.getMin();
        // The nullable reading itself is formatted here, not the -1 sentinel.
        this.voltageText = valuesFormatter.formatVoltage(voltageInfo.getValue(), true);

        isLoading = false;
    }

    @Override
    public String getValue() {
        return voltageText;
    }

    @Override
    public int getIconListRes() {
        return R.drawable.ic_voltage_list;
    }

    @Override
    public int getIconBoxRes() {
        return R.drawable.ic_voltage_box;
    }

    @Override
    public int getBoxTitleRes() {
        // The list and box views share the same indicator_battery title.
        return R.string.indicator_battery;
    }

    @Override
    public int getListTitleRes() {
        return R.string.indicator_battery;
    }

    public boolean getIsBoxCustomIcon() {
        return configItem != null && configItem.isBoxCustomIcon();
    }

    public boolean isVoltageUndefined() {
        // Float.compare requires an exact match, so a reading such as -0.99 still counts as
        // defined.
        return Float.compare(voltage, -1f) == 0;
    }

    /**
     * Always builds the state first, then returns null in its place when the reading is undefined.
     */
    public static DashboardVoltageViewState create(@NonNull Context ctx,
                                                @NonNull ValuesFormatter valuesFormatter,
                                                @NonNull DeviceSensors deviceSensors,
                                                @NonNull DashboardIndicatorConfigItem configItem) {
        DashboardVoltageViewState viewState = new DashboardVoltageViewState(ctx, valuesFormatter, deviceSensors, configItem);
        return viewState.isVoltageUndefined() ? null : viewState;
    }

}
