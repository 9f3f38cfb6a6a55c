/*
 * Builds the vehicle feature toggle from a JSON config, or from its title alone when no config is
 * given, and exposes its carProfile subsection as a typed toggle. After the parent constructor
 * runs, init either picks the carProfile section out of the parsed sections or, when there are
 * none, installs the default car profile toggle as the sole section.
 */
package com.ralvadex.dm.lib.commons.config;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VehicleFeatureToggle extends FeatureToggle {

    public static final String TITLE = "vehicle";

    private CarProfileFeatureToggle carProfileFeatureToggle = CarProfileFeatureToggle.create(null);

    public VehicleFeatureToggle() {
        super(TITLE, false);
        init();
    }

    public VehicleFeatureToggle(@NonNull JSONObject config) {
        super(config, TITLE);
        init();
    }

    public static VehicleFeatureToggle create(@NonNull JSONObject config) {
        if (config == null) {
            return new VehicleFeatureToggle();
        } else {
            return new VehicleFeatureToggle(config);
        }
    }


    public CarProfileFeatureToggle getCarProfileFeatureToggle() {
        return carProfileFeatureToggle;
    }

    private void init() {
        if (getSections() != null) {
            for (FeatureToggle section : getSections()) {
                // If several sections share this title, the last one wins.
                if (section.getTitle().equals("carProfile")) {
                    carProfileFeatureToggle = CarProfileFeatureToggle.create(section);
                }
            }
        } else {
            List<FeatureToggle> sections = new ArrayList<>();
            sections.add(carProfileFeatureToggle);
            setSections(sections);
        }

    }
}
