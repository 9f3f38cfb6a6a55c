/*
 * Parses the settings configuration with Gson into main settings, mapped by role through
 * MainSettingsToggle, and car settings. The string constants name settings entries for callers.
 */
package com.ralvadex.dm.lib.commons.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class SettingsFeatureToggle {
    @SerializedName("mainSettings")
    private MainSettingsToggle mainSettings;

    @SerializedName("carSettings")
    private CarSettingsToggle carSettings;

    public MainSettingsToggle getMainSettings() {
        return mainSettings;
    }

    public void setMainSettings(MainSettingsToggle mainSettings) {
        this.mainSettings = mainSettings;
    }

    public CarSettingsToggle getCarSettings() {
        return carSettings;
    }

    public void setCarSettings(CarSettingsToggle carSettings) {
        this.carSettings = carSettings;
    }

    public static final String TITLE = "settings";
    public static final String GENERAL = "general";
    public static final String EULA = "eula";
    public static final String PRIVACY = "privacy";
    public static final String COUNTRY = "country";
    public static final String CAR_SETTINGS = "carSettings";
    public static final String ACCESSORIES = "accessories";
    public static final String NOTIFICATIONS = "notifications";
    public static final String OPENSOURCE_LIBRARIES = "openSourceLibraries";
    public static final String APP_FEEDBACK = "appFeedback";


    /**
     * Gson reads the JSON text; keys it does not know are ignored. With no source, both fields
     * stay null, so callers must handle null getters.
     */
    @NonNull
    public static SettingsFeatureToggle create(@Nullable JSONObject source){
        if (source!=null){
            return new Gson().fromJson(source.toString(), SettingsFeatureToggle.class);
        } else {
            return new SettingsFeatureToggle();
        }
    }
}
