/*
 * Reads the hour and minute from travel mode settings and defaults to 9 and 0 when the settings or
 * the field is missing. A null settings object therefore reads as 9:00.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.TravelModeSettings;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public final class TravelModeSettingsExt {

    private TravelModeSettingsExt() {
    }

    public static int getHours(@Nullable TravelModeSettings settings) {
        return Optional.ofNullable(settings)
                .map(TravelModeSettings::getHour)
                .orElse(9);
    }

    public static int getMinutes(@Nullable TravelModeSettings settings) {
        return Optional.ofNullable(settings)
                .map(TravelModeSettings::getMinute)
                .orElse(0);
    }
}
