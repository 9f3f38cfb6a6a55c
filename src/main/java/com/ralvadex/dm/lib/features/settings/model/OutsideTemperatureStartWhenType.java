/*
 * Lists the outside-temperature start conditions and maps each to a string resource for display;
 * NONE, and the default branch, map to the empty-string resource.
 */
package com.ralvadex.dm.lib.features.settings.model;

import androidx.annotation.StringRes;

import com.ralvadex.dm.lib.R;

public enum OutsideTemperatureStartWhenType {
    ABOVE,
    BELOW,
    NONE;

    @StringRes
    public int getNameResId() {
        switch (this) {
            case ABOVE:
                return R.string.settings_temperature_above;
            case BELOW:
                return R.string.settings_temperature_below;

            case NONE:
            default:
                return R.string.empty;
        }
    }
}
