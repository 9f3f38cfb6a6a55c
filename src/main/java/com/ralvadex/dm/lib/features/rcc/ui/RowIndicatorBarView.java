/*
 * Horizontal row of up to three indicator cells built from RowIndicatorsData. Each call to
 * setRowIndicatorsData discards the old cells and rebuilds them from the new list. createIndicator
 * needs the formatter to make a cell, so setFormatter must be called before the data is set,
 * because setting the formatter alone does not rebuild. Each cell gets an equal share of the
 * width.
 */
package com.ralvadex.dm.lib.features.rcc.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.RemoteCarControlRowIndicator;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.rcc.models.RowIndicator;
import com.ralvadex.dm.lib.features.rcc.models.RowIndicatorsData;

public class RowIndicatorBarView extends LinearLayout {

    /**
     * Counts only the cells actually added; entries that are skipped do not use up a slot.
     */
    public static final int MAX_INDICATORS_SHOWN = 3;

    @NonNull
    private RowIndicatorsData data = RowIndicatorsData.empty();

    @Nullable private ValuesFormatter formatter;

    public RowIndicatorBarView(Context context) {
        super(context);
        init();
    }

    public RowIndicatorBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RowIndicatorBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Builds from the empty data, so a newly created bar has no children.
        setRowIndicatorsData(data);
    }

    public void setFormatter(@Nullable ValuesFormatter formatter) {
        this.formatter = formatter;
    }

    public void setRowIndicatorsData(@NonNull RowIndicatorsData data) {
        this.data = data;

        removeAllViews();
        if (!data.hasIndicators()) {
            return;
        }

        // Example: the list NONE, RPM, VOLTAGE with a null value, EV_BATTERY, OUTSIDE_TEMPERATURE
        // shows RPM, EV_BATTERY and OUTSIDE_TEMPERATURE, then stops.
        int childrenCnt = 0;
        for (RowIndicator ind : data.indicators) {
            if (ind.type == RemoteCarControlRowIndicator.NONE) {
                continue;
            }
            RowIndicatorView indicatorView = createIndicator(ind);
            if (indicatorView != null) {
                childrenCnt++;
                addView(indicatorView, createLayoutParams());
            }

            if (childrenCnt >= MAX_INDICATORS_SHOWN) {
                break;
            }
        }
    }

    @Nullable
    private RowIndicatorView createIndicator(RowIndicator indicator) {
        // Without a value or a formatter nothing is shown. Types other than the four handled below
        // also yield null.
        if (indicator.value == null || formatter == null) {
            return null;
        }

        RowIndicatorView view = new RowIndicatorView(getContext());
        switch (indicator.type) {
            case RPM:
                view.setIcon(R.drawable.ic_32_rpm_strong);
                view.setText(formatter.formatRpm(indicator.value));
                return view;
            case EV_BATTERY:
                view.setIcon(R.drawable.ic_32_ev_battery_strong);
                view.setText(formatter.formatPercents(indicator.value));
                return view;
            case VOLTAGE:
                view.setIcon(R.drawable.ic_32_battery_strong);
                view.setText(formatter.formatVoltage(indicator.value, true));
                return view;
            case OUTSIDE_TEMPERATURE:
                view.setIcon(R.drawable.ic_32_weather_strong);
                view.setText(formatter.formatTemperature(indicator.value));
                return view;
            default:
                return null;
        }
    }

    @NonNull
    private LinearLayout.LayoutParams createLayoutParams() {
        // Zero width with weight 1 splits the bar's width equally among the cells.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1.f;
        return params;
    }
}
