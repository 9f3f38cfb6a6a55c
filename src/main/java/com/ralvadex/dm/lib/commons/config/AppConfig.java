/*
 * Parses the app's JSON configuration into fixed settings: four build strings, four boolean
 * properties, one toggle object per feature, and a menu config. Everything is read once in the
 * constructor and then exposed through getters. It passes the name "app" and true to its
 * FeatureToggle superclass.
 */
package com.ralvadex.dm.lib.commons.config;

import com.ralvadex.dm.lib.features.dashboard.DashboardFeatureToggle;
import com.ralvadex.dm.lib.features.dealers.DealersFeatureToggle;

import org.json.JSONObject;

public class AppConfig extends FeatureToggle {

    /**
     * These four strings stay null when buildSettings is absent.
     */
    public String API_URL;
    public String API_KEY;
    public String BUNDLE_NAME;
    public String MAPBOX_ACCESS_TOKEN;
    /**
     * The field initialisers hold when "properties" is absent. Otherwise each getProperty call is
     * handed the current field value as its third argument.
     */
    private boolean userCanSkipAuth = true;
    private boolean canUseSeveralVehicles = true;
    private boolean hideCarListButton = false;
    private boolean hideRsaButton = false;
    private DealersFeatureToggle dealersFeatureToggle;
    private SettingsFeatureToggle settingsFeatureToggle;
    private RccFeatureToggle rccFeatureToggle;
    private DashboardFeatureToggle dashboardFeatureToggle;
    private InboxFeatureToggle inboxFeatureToggle;
    private VehicleFeatureToggle vehicleFeatureToggle;
    private MenuConfig menuConfig;

    public AppConfig(JSONObject jsonObject) {
        super("app", true);
        // Each section is fetched separately, and a null section only skips its own block.
        JSONObject buildSettings = getObject(jsonObject, "buildSettings");
        if (buildSettings != null) {
            API_URL = getProperty(buildSettings, "apiUrl");
            API_KEY = getProperty(buildSettings, "apiKey");
            BUNDLE_NAME = getProperty(buildSettings, "bundleNameAndroid");
            MAPBOX_ACCESS_TOKEN = getProperty(buildSettings, "mapboxAccessToken");
        }

        JSONObject properties = getObject(jsonObject, "properties");
        if (properties != null) {
            userCanSkipAuth = getProperty(properties, "userCanSkipAuth", userCanSkipAuth);
            canUseSeveralVehicles = getProperty(properties, "canUseSeveralVehicles", canUseSeveralVehicles);
            hideCarListButton = getProperty(properties, "hideCarListButton", hideCarListButton);
            hideRsaButton = getProperty(properties, "hideRsaButton", hideRsaButton);
        }
        JSONObject features = getObject(jsonObject, "features");

        // Without a "features" object, every one of the six toggles is still built through
        // create(null) rather than left unassigned. create may also receive null in the first
        // branch when getObject finds no value for that key.
        if (features != null) {
            dealersFeatureToggle = DealersFeatureToggle.create(getObject(features, "dealers"));
            settingsFeatureToggle = SettingsFeatureToggle.create(getObject(features, "settings"));
            rccFeatureToggle = RccFeatureToggle.create(getObject(features, "remoteControl"));
            dashboardFeatureToggle = DashboardFeatureToggle.create(getObject(features, "dashboard"));
            inboxFeatureToggle = InboxFeatureToggle.create(getObject(features, "inbox"));
            vehicleFeatureToggle = VehicleFeatureToggle.create(getObject(features, "vehicle"));
        } else {
            dealersFeatureToggle = DealersFeatureToggle.create(null);
            settingsFeatureToggle = SettingsFeatureToggle.create(null);
            rccFeatureToggle = RccFeatureToggle.create(null);
            dashboardFeatureToggle = DashboardFeatureToggle.create(null);
            inboxFeatureToggle = InboxFeatureToggle.create(null);
            vehicleFeatureToggle = VehicleFeatureToggle.create(null);
        }

        // The menu is read from the root object rather than from features, and MenuConfig.create
        // is called even when "menu" is absent.
        menuConfig = MenuConfig.create(getObject(jsonObject, "menu"));
    }

    public MenuConfig getMenuConfig() {
        return menuConfig;
    }

    public DealersFeatureToggle getDealersFeatureToggle() {
        return dealersFeatureToggle;
    }

    public SettingsFeatureToggle getSettingsFeatureToggle() {
        return settingsFeatureToggle;
    }

    public RccFeatureToggle getRccFeatureToggle() {
        return rccFeatureToggle;
    }

    public DashboardFeatureToggle getDashboardFeatureToggle() {
        return dashboardFeatureToggle;
    }

    public InboxFeatureToggle getInboxFeatureToggle() {
        return inboxFeatureToggle;
    }

    public VehicleFeatureToggle getVehicleFeatureToggle() {
        return vehicleFeatureToggle;
    }

    public boolean isUserCanSkipAuth() {
        return userCanSkipAuth;
    }

    public boolean isCanUseSeveralVehicles() {
        return canUseSeveralVehicles;
    }

    public boolean isHideCarListButton() {
        return hideCarListButton;
    }

    public boolean isHideRsaButton() {
        return hideRsaButton;
    }
}
