/*
 * Builds the dashboard feature toggle from optional JSON config, collecting car indicator settings
 * from sections.carIndicators and then normalizing the section list. Both constructors end in
 * init. init adds four disabled default sections when none exist, then appends a carIndicators
 * section that is enabled only when at least one indicator parsed. Finally it reorders the
 * sections into a fixed priority. create chooses the JSON or the all-default constructor depending
 * on whether the config is null.
 */
package com.ralvadex.dm.lib.features.dashboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.config.FeatureToggle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class DashboardFeatureToggle extends FeatureToggle {
    public static final String TITLE = "dashboard";

    public static final String HEALTH_CHECK = "healthCheck";
    public static final String CAR_INFO = "carInfo";
    public static final String LOCATION = "location";
    public static final String DRIVING_EFFICIENCY = "drivingEfficiency";
    public static final String CAR_INDICATORS = "carIndicators";

    /**
     * Filled only during construction. getDashboardIndicators returns this same list, not a copy.
     */
    private final List<DashboardIndicatorConfigItem> indicators = new ArrayList<>();

    public DashboardFeatureToggle() {
        super(TITLE, false);
        init();
    }

    public DashboardFeatureToggle(@NonNull JSONObject dashboard) {
        super(dashboard, TITLE);
        JSONObject sectionsJSON = dashboard.optJSONObject("sections");
        if (sectionsJSON != null) {
            JSONArray indicatorsJson = sectionsJSON.optJSONArray(CAR_INDICATORS);
            if (indicatorsJson != null) {
                for (int i = 0; i < indicatorsJson.length(); i++) {
                    // An entry that is not an object throws NullPointerException, and a name that
                    // matches no constant makes valueOf throw IllegalArgumentException. Either way
                    // the entry is logged and skipped, and the remaining entries still load.
                    try {
                        JSONObject indicator = indicatorsJson.optJSONObject(i);
                        indicators.add(new DashboardIndicatorConfigItem(
                                DashboardIndicatorType.valueOf(indicator.optString("name")),
                                indicator.optBoolean("boxCustomIcon"),
                                indicator.optBoolean("listCustomIcon")
                        ));
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }
        }
        // Must run after parsing, because the carIndicators section's enabled flag depends on
        // whether indicators is empty.
        init();
    }

    private void init() {
        // An empty but non-null section list is kept as it is and receives no defaults.
        if (getSections() == null) {
            List<FeatureToggle> defaultSections = new ArrayList<>();
            defaultSections.add(new FeatureToggle(HEALTH_CHECK, false));
            defaultSections.add(new FeatureToggle(CAR_INFO, false));
            defaultSections.add(new FeatureToggle(LOCATION, false));
            defaultSections.add(new FeatureToggle(DRIVING_EFFICIENCY, false));
            setSections(defaultSections);
        }
        // Added every time. If the config already listed carIndicators, the list now holds two,
        // and the pass below keeps only the first match for each name.
        getSections().add(new FeatureToggle(CAR_INDICATORS, !indicators.isEmpty()));

        // Rebuilds the list in the order healthCheck, carInfo, carIndicators, location,
        // drivingEfficiency and drops any other title. For example, config sections [location,
        // healthCheck, extra] become [healthCheck, carIndicators, location].
        List<FeatureToggle> priorityList = new ArrayList<>();
        List<String> priorityNames = Arrays.asList(HEALTH_CHECK, CAR_INFO, CAR_INDICATORS, LOCATION, DRIVING_EFFICIENCY);
        for (String name : priorityNames) {
            for (FeatureToggle section : getSections()) {
                if (section.getTitle().equals(name)) {
                    priorityList.add(section);
                    break;
                }
            }
        }
        setSections(priorityList);
    }

    public List<DashboardIndicatorConfigItem> getDashboardIndicators() {
        return indicators;
    }

    public FeatureToggle getHealthCheckFeature() {
        return getSection(HEALTH_CHECK);
    }

    public FeatureToggle getCarInfoFeature() {
        return getSection(CAR_INFO);
    }

    public FeatureToggle getLocationFeature() {
        return getSection(LOCATION);
    }

    public FeatureToggle getDrivingEfficiencyFeature() {
        return getSection(DRIVING_EFFICIENCY);
    }

    public static DashboardFeatureToggle create(@Nullable JSONObject featureConfig) {
        if (featureConfig != null) {
            return new DashboardFeatureToggle(featureConfig);
        } else {
            return new DashboardFeatureToggle();
        }
    }
}
