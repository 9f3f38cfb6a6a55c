/*
 * Models one node of a feature configuration tree read from JSON: an enabled flag, an optional
 * properties object, named child sections and the user roles allowed to see the node. The JSON
 * constructor reads the enabled flag first, then builds children recursively from the "sections"
 * object, then reads "properties" and "access". The static helpers read single values and return a
 * default or null instead of throwing on missing or mistyped keys. Subclasses copy a parsed node
 * and read their own flags from its properties.
 */
package com.ralvadex.dm.lib.commons.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.features.access.UserRole;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FeatureToggle {
    public static final String ACCESS_ANY_USER = "anyUser";
    public static final String ACCESS_VERIFIED_USER = "verifiedUser";
    public static final String ACCESS_USER_WITH_TELEMATICS = "userWithTelematics";
    public static final String ACCESS_USER_WITH_TELEMATICS_PLUS_RCC = "userWithTelematicsPlusRcc";
    public static final String KEY_ACCESS = "access";

    public static final String KEY_ENABLED = "enabled";
    public static final String KEY_PROPERTIES = "properties";
    public static final String KEY_SECTIONS = "sections";
    public static final String KEY_TITLE = "title";
    public static final String KEY_GROUPS = "groups";

    /**
     * Stays null when built by the title constructors. After the JSON constructor it is a non-null
     * list, empty when the source has no "access" array. Null or empty means the node is open to
     * every role.
     */
    private List<UserRole> access;

    private final String title;
    private final boolean enabled;
    private JSONObject properties;
    private List<FeatureToggle> sections;

    /**
     * Raw source object, null unless the node came from JSON (directly or through the copy
     * constructor), so subclasses can read keys that are not parsed into fields here.
     */
    @Nullable
    private JSONObject jsonObject;

    public FeatureToggle(String title, boolean enabled, List<FeatureToggle> sections) {
        this.title = title;
        this.enabled = enabled;
        this.sections = sections;
    }

    public FeatureToggle(String title, boolean enabled, List<FeatureToggle> sections, List<UserRole> access) {
        this.title = title;
        this.enabled = enabled;
        this.sections = sections;
        this.access = access;
    }

    public FeatureToggle(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
        this.sections = null;
    }

    /**
     * Copies references, not contents, so the sections list, access list and JSON objects are
     * shared with the source toggle and a change through one is seen by the other.
     */
    public FeatureToggle(@NonNull FeatureToggle featureToggle) {
        this.jsonObject = featureToggle.jsonObject;
        this.title = featureToggle.title;
        this.enabled = featureToggle.enabled;
        this.access = featureToggle.access;
        this.sections = featureToggle.sections;
        this.properties = featureToggle.properties;
    }

    /**
     * The order matters only for readability of failures: each step reads the same source
     * independently, and a bad child section is skipped rather than aborting the whole node.
     */
    public FeatureToggle(@NonNull JSONObject featureCfg, String title) {
        this.jsonObject = featureCfg;
        this.title = title;
        this.enabled = isEnabled(featureCfg);
        readSections(featureCfg);
        properties = getObject(featureCfg, KEY_PROPERTIES);
        readAccess(featureCfg);
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<FeatureToggle> getSections() {
        return sections;
    }

    public void setSections(List<FeatureToggle> sections){
        this.sections = sections;
    }

    @Nullable
    public JSONObject getProperties() {
        return properties;
    }

    @Nullable
    public JSONObject getJsonObject() {
        return jsonObject;
    }

    /**
     * Matching is by equality only. For example, access ["telematics user" mapped to
     * TELEMATICS_USER] gives true for TELEMATICS_USER and false for VERIFIED_USER, and a list
     * holding only ANY_USER matches only a caller passing ANY_USER.
     */
    public boolean hasAccess(UserRole userRole) {
        if (access == null || access.isEmpty()) {
            return true;
        }

        for (UserRole role : access) {
            if (role.equals(userRole)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each string in "access" is mapped through getUserState; entries that cannot be read as
     * strings are logged and skipped, so the list may be shorter than the array.
     */
    private void readAccess(@NonNull JSONObject jsonObject) {
        access = new ArrayList<>();
        JSONArray jsonAccess = getArray(jsonObject, KEY_ACCESS);
        if (jsonAccess != null) {
            for (int i = 0; i < jsonAccess.length(); i++) {
                try {
                    access.add(getUserState(jsonAccess.getString(i)));
                } catch (JSONException e) {
                    Timber.e(e);
                }
            }
        }
    }

    /**
     * Unrecognised text maps to UNKNOWN and is still added by readAccess, so an "access" array of
     * ["foo"] yields [UNKNOWN] and hasAccess then returns false for every known role.
     */
    private UserRole getUserState(String text) {
        UserRole state;
        switch (text) {
            case ACCESS_VERIFIED_USER:
                state = UserRole.VERIFIED_USER;
                break;
            case ACCESS_USER_WITH_TELEMATICS:
                state = UserRole.TELEMATICS_USER;
                break;
            case ACCESS_USER_WITH_TELEMATICS_PLUS_RCC:
                state = UserRole.TELEMATICS_RCC_USER;
                break;
            case ACCESS_ANY_USER:
                state = UserRole.ANY_USER;
                break;
            default:
                state = UserRole.UNKNOWN;
        }
        return state;
    }

    /**
     * Each key of the "sections" object whose value is an object becomes a child toggle titled
     * with that key; non-object values are skipped. If there is no "sections" object, the field
     * keeps its earlier value, which is null for a new instance.
     */
    private void readSections(@NonNull JSONObject jsonObject) {
        JSONObject sec = jsonObject.optJSONObject(KEY_SECTIONS);
        if (sec != null) {
            sections = new ArrayList<>();
            Iterator<String> keys = sec.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject section = sec.optJSONObject(key);
                if (section != null) {
                    sections.add(new FeatureToggle(section, key));
                }
            }
        }
    }

    /**
     * A missing or unreadable "enabled" counts as enabled: {} gives true, {"enabled": false} gives
     * false.
     */
    public static boolean isEnabled(@NonNull JSONObject section) {
        return getProperty(section, KEY_ENABLED, true);
    }

    /**
     * Both paths return a value, so the boxed result is not null; any exception from the JSON read
     * is swallowed and replaced by the default.
     */
    public static Boolean getProperty(@NonNull JSONObject jsonObject, @NonNull String key, boolean defaultValue) {
        if (jsonObject.has(key)) {
            try {
                return jsonObject.getBoolean(key);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Passing null as the default selects the String overload, because the Boolean overload takes
     * a primitive boolean; the result is null when the key is absent.
     */
    public static String getProperty(@NonNull JSONObject jsonObject, @NonNull String key) {
        return getProperty(jsonObject, key, null);
    }

    public static String getProperty(@NonNull JSONObject jsonObject, @NonNull String key, String defaultValue) {
        if (jsonObject.has(key)) {
            try {
                return jsonObject.getString(key);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Accepts a null source and returns null, as it does for a missing key or a value that is not
     * an object.
     */
    public static JSONObject getObject(@Nullable JSONObject jsonObject, @NonNull String key) {
        if (jsonObject == null) {
            return null;
        }
        if (jsonObject.has(key)) {
            try {
                return jsonObject.getJSONObject(key);
            } catch (Exception e) {
                return null;
            }
        }
        return null;

    }

    /**
     * Returns null both for a missing key and for a value that is not an array, so callers cannot
     * tell the two apart.
     */
    public static JSONArray getArray(@NonNull JSONObject jsonObject, @NonNull String key) {
        if (jsonObject.has(key)) {
            try {
                return jsonObject.getJSONArray(key);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns null when there is no array, otherwise a list, possibly empty; elements that cannot
     * be read as strings are logged and left out.
     */
    public static List<String> getStrings(@NonNull JSONObject jsonObject, @NonNull String key) {
        List<String> strings = null;
        JSONArray array = getArray(jsonObject, key);
        if (array != null) {
            strings = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                try {
                    strings.add(array.getString(i));
                } catch (JSONException e) {
                    Timber.e(e);
                }
            }
        }
        return strings;
    }

    /**
     * Searches the sections for the first one with the given title
     * @param featureName name of the feature to search for
     * @return the found section, or a disabled toggle with that title when none matches
     */
    public FeatureToggle getSection(String featureName) {
        if (getSections() != null) {
            for (FeatureToggle section: getSections()) {
                if (section.getTitle().equals(featureName))
                    return section;
            }
        }
        // The fallback toggle is created fresh on each miss and is not added to the sections, so
        // changes made to it are not kept.
        return new FeatureToggle(featureName, false);
    }
}
