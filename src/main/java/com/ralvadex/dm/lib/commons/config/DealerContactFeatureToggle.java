/*
 * Dealer contact toggle that makes sure a section list exists. When the source has no sections,
 * four are installed, each built as new FeatureToggle(name, false) for callback, employees,
 * requests and chat. The getters then look these sections up by name.
 */
package com.ralvadex.dm.lib.commons.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DealerContactFeatureToggle extends FeatureToggle {

    public static final String TITLE = "contacts";
    public static final String CALLBACK = "callback";
    public static final String EMPLOYEES = "employees";
    public static final String REQUESTS = "requests";
    public static final String CHAT = "chat";

    public DealerContactFeatureToggle(@NonNull FeatureToggle featureToggle) {
        super(featureToggle);
        init();
    }

    public DealerContactFeatureToggle() {
        super(TITLE, false);
        init();
    }

    /**
     * init runs after super in both constructors. A non-null section list, even an empty one, is
     * kept unchanged, without the four default names being added.
     */
    private void init() {
        if (getSections() == null) {
            List<FeatureToggle> featureTogglesSections = new ArrayList<>();
            featureTogglesSections.add(new FeatureToggle(CALLBACK, false));
            featureTogglesSections.add(new FeatureToggle(EMPLOYEES, false));
            featureTogglesSections.add(new FeatureToggle(REQUESTS, false));
            featureTogglesSections.add(new FeatureToggle(CHAT, false));
            setSections(featureTogglesSections);
        }
    }

    public static DealerContactFeatureToggle create(@Nullable FeatureToggle featureToggle) {
        // A null argument gives the default "contacts" toggle, whose sections come from init.
        if (featureToggle != null)
            return new DealerContactFeatureToggle(featureToggle);
        return new DealerContactFeatureToggle();
    }

    /**
     * Each getter returns getSection for its own constant name.
     */
    public FeatureToggle getCallbackFeature() {
        return getSection(CALLBACK);
    }

    public FeatureToggle getEmployeesFeature() {
        return getSection(EMPLOYEES);
    }

    public FeatureToggle getRequestsFeature() {
        return getSection(REQUESTS);
    }

    public FeatureToggle getChatFeature() {
        return getSection(CHAT);
    }
}
