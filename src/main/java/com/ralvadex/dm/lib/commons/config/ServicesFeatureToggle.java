/*
 * Copies a parsed "services" toggle and adds a myRequests flag plus a list of service groups read
 * with Gson from the raw "groups" value. When the source had no "sections" object, child sections
 * are built from the group members instead. A name is enabled only if it is in the fixed set of
 * known services. Convenience getters look up single services by title, falling back to a disabled
 * toggle.
 */
package com.ralvadex.dm.lib.commons.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServicesFeatureToggle extends FeatureToggle {
    public static final String TITLE = "services";
    public static final String LIFESTYLE = "lifestyle";
    public static final String INSURANCE = "insurance";
    public static final String TESTDRIVE = "testDrive";
    public static final String PARTS_AND_ACCESSORIES = "spareParts";
    public static final String LOAN = "loan";
    public static final String REPAIR = "repair";
    public static final String MAINTENANCE = "maintenance";

    public static final String MYREQUESTS = "myRequests";

    /**
     * Fixed set of service names treated as enabled when sections are derived from groups.
     */
    private final Set<String> services = new HashSet<String>() {{
        add(REPAIR);
        add(MAINTENANCE);
        add(TESTDRIVE);
        add(INSURANCE);
        add(PARTS_AND_ACCESSORIES);
        add(LOAN);
        add(LIFESTYLE);
    }};

    private boolean hasMyRequests = true;

    private List<ServicesGroup> servicesConfig = new ArrayList<>();

    public ServicesFeatureToggle() {
        super(TITLE, false);
        init();
    }

    public ServicesFeatureToggle(@NonNull FeatureToggle featureToggle) {
        super(featureToggle);
        init();
    }

    /**
     * Must run after the superclass constructor, since it reads properties, the raw JSON object
     * and the sections that the constructor set.
     */
    private void init() {
        if (getProperties() != null) hasMyRequests = getProperty(getProperties(), MYREQUESTS, hasMyRequests);
        if (getJsonObject() != null && getJsonObject().has(KEY_GROUPS)) {
            Type type = new TypeToken<ArrayList<ServicesGroup>>() {
            }.getType();
            // The "groups" value is read as text and handed to Gson, which parses it into
            // ServicesGroup objects.
            servicesConfig = new Gson().fromJson(getProperty(getJsonObject(), KEY_GROUPS), type);
        }

        // Example: groups [{"sections":["loan","foo"]}] with no "sections" object gives sections
        // loan (enabled) and foo (disabled). With no groups the list ends up empty, not null.
        if (getSections() == null) {
            List<FeatureToggle> sections = new ArrayList<FeatureToggle>();
            for (ServicesGroup group : servicesConfig) {
                for (String name : group.getSections()) {
                    sections.add(new FeatureToggle(name, services.contains(name)));
                }
            }
            setSections(sections);
        }
    }

    public boolean hasMyRequests() {
        return hasMyRequests;
    }

    public List<ServicesGroup> getServicesConfig() {
        return servicesConfig;
    }

    @NonNull
    public static ServicesFeatureToggle create(@Nullable FeatureToggle source) {
        if (source != null) {
            return new ServicesFeatureToggle(source);
        } else {
            return new ServicesFeatureToggle();
        }
    }

    public static class ServicesGroup {
        @SerializedName("titleKey")
        @Nullable
        private String groupName;

        @SerializedName("sections")
        @NonNull
        private List<String> sections;

        @Nullable
        public String getGroupName() {
            return groupName;
        }

        @NonNull
        public List<String> getSections() {
            return sections;
        }
    }

    public FeatureToggle getInsuranceFeature() {
        return getSection(INSURANCE);
    }

    public FeatureToggle getLoanFeature() {
        return getSection(LOAN);
    }

    public FeatureToggle getSparePartsFeature() {
        return getSection(PARTS_AND_ACCESSORIES);
    }

    public FeatureToggle getLifestyleFeature() {
        return getSection(LIFESTYLE);
    }
}
