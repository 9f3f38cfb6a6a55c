/*
 * Wraps the "remoteControl" feature toggle. create returns a disabled toggle with no sections when
 * there is no JSON source. The indicator flags and the indicator list come from fixed values here
 * rather than from the configuration.
 */
package com.ralvadex.dm.lib.commons.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class RccFeatureToggle extends FeatureToggle {
    public static final String TITLE = "remoteControl";
    public static final String SHOW_LEFT_INDICATOR_LEVEL = "showLeftIndicatorLevel";
    public static final String SHOW_RIGHT_INDICATOR_LEVEL = "showRightIndicatorLevel";

    public RccFeatureToggle(@NonNull JSONObject source) {
        super(source, TITLE);
    }

    public RccFeatureToggle() {
        super(TITLE, false);
    }
    /**
     * Returns true without consulting the configuration; the same holds for the right indicator.
     */
    public boolean showLeftIndicatorLevel() {
        return true;
    }

    public boolean showRightIndicatorLevel() {
        return true;
    }

    public static final String INDICATORS = "indcators";
    public static final String FUEL = "fuel";
    public static final String SPEED = "speed";
    public static final String RPM = "rpm";
    public static final String VOLTAGE = "voltage";

    /**
     * Returns a new fixed-size list on each call, in the order fuel, speed, rpm, voltage.
     */
    public List<String> getIndicators() {
        return Arrays.asList(FUEL, SPEED, RPM, VOLTAGE);
    }

    public static RccFeatureToggle create(@Nullable JSONObject source) {
        if (source != null) {
            return new RccFeatureToggle(source);
        } else {
            return new RccFeatureToggle();
        }
    }
}
