/*
 * Reads the loyalty program settings from AppInfo as an Optional. The enabled and
 * operations-supported checks both go through getLoyaltyProgramSettings. They return false when
 * the app info, the program settings or the flag itself is missing.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.LoyaltyProgramSettings;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public final class LoyaltyProgramSettingsExt {

    @NonNull
    public static Optional<LoyaltyProgramSettings> getLoyaltyProgramSettings(@Nullable AppInfo appInfo) {
        return Optional.ofNullable(appInfo).map(AppInfo::getLoyaltyProgram);
    }

    public static boolean isLoyaltyProgramEnabled(@Nullable AppInfo appInfo) {
        return getLoyaltyProgramSettings(appInfo).map(LoyaltyProgramSettings::isEnabled).orElse(false);
    }

    public static boolean isLoyaltyProgramOperationsSupported(@Nullable AppInfo appInfo) {
        return getLoyaltyProgramSettings(appInfo).map(LoyaltyProgramSettings::isOperationsSupported).orElse(false);
    }
}
