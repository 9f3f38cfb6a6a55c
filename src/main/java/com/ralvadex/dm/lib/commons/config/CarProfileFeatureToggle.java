/*
 * Car profile toggle that exposes three boolean flags (showRegNumber, showDealerVisit and
 * showScoring) read from the toggle's properties. It is built either from an existing
 * FeatureToggle or as a default named "carProfile" with false.
 */
package com.ralvadex.dm.lib.commons.config;

import androidx.annotation.NonNull;

public class CarProfileFeatureToggle extends FeatureToggle {

    public static final String TITLE = "carProfile";
    public static final String SHOW_DEALER_VISIT = "showDealerVisit";
    public static final String SHOW_REG_NUMBER = "showRegNumber";
    public static final String SHOW_SCORING = "showScoring";
    private boolean showRegNumber = false;
    private boolean showDealerVisit = false;
    private boolean showScoring = false;

    /**
     * The superclass copies the given toggle, and init then reads the flags from its properties.
     */
    public CarProfileFeatureToggle(@NonNull FeatureToggle featureToggle) {
        super(featureToggle);
        init();
    }

    public CarProfileFeatureToggle() {
        super(TITLE, false);
        init();
    }

    public static CarProfileFeatureToggle create(@NonNull FeatureToggle featureToggle) {
        // A null argument falls back to the default constructor.
        if (featureToggle == null) {
            return new CarProfileFeatureToggle();
        } else {
            return new CarProfileFeatureToggle(featureToggle);
        }
    }

    public boolean isShowRegNumber() {
        return showRegNumber;
    }

    public boolean isShowDealerVisit() {
        return showDealerVisit;
    }

    public boolean isShowScoring() {
        return showScoring;
    }

    private void init() {
        // With no properties, all three flags keep their false initialisers. init runs after super
        // in both constructors, so getProperties reflects whichever source was chosen.
        if (getProperties() != null) {
            showRegNumber = getProperty(getProperties(), SHOW_REG_NUMBER, showRegNumber);
            showDealerVisit = getProperty(getProperties(), SHOW_DEALER_VISIT, showDealerVisit);
            showScoring = getProperty(getProperties(), SHOW_SCORING, showScoring);
        }
    }
}
