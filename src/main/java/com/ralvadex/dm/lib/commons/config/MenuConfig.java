/*
 * Builds the navigation menu for each UserRole: a default item plus an ordered list of item keys.
 * create uses built-in menus when there is no JSON source; otherwise each role's menu is read from
 * the JSON object named by userStateToMenuString. getMenuConfigFor returns null for a role that
 * has no menu, for example UNKNOWN, or a role whose JSON object is missing.
 */
package com.ralvadex.dm.lib.commons.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.features.access.UserRole;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MenuConfig {
    public static final String TITLE = "menu";
    public static final String ANY_USER = "anyUser";
    public static final String VERIFIED_USER = "verifiedUser";
    public static final String USER_WITH_TELEMATICS = "userWithTelematics";
    public static final String USER_WITH_TELEMATICS_PLUS_RCC = "userWithTelematicsPlusRcc";

    public static final String INBOX = "inbox";
    public static final String DEALERS = "dealers";
    public static final String DASHBOARD = "dashboard";
    public static final String RCC = "remoteControl";
    public static final String HISTORY = "history";
    public static final String HELP_AND_SUPPORT = "support";
    public static final String SETTINGS = "settings";

    /**
     * Both VERIFIED_USER and COMPETED_USER read the "verifiedUser" object, so they get separate
     * but identical menus parsed from the same JSON.
     */
    private static final Map<UserRole, String> userStateToMenuString = new HashMap<>();

    static {
        userStateToMenuString.put(UserRole.ANY_USER, ANY_USER);
        userStateToMenuString.put(UserRole.VERIFIED_USER, VERIFIED_USER);
        userStateToMenuString.put(UserRole.COMPETED_USER, VERIFIED_USER);
        userStateToMenuString.put(UserRole.TELEMATICS_USER, USER_WITH_TELEMATICS);
        userStateToMenuString.put(UserRole.TELEMATICS_RCC_USER, USER_WITH_TELEMATICS_PLUS_RCC);
    }

    /**
     * Built-in menus used when no configuration is given; the first argument is the item shown by
     * default, and item order is menu order.
     */
    private MenuConfig() {
        menuConfigs.put(UserRole.ANY_USER,
            new MenuConfigForUser(DEALERS,
                Arrays.asList(DEALERS, HELP_AND_SUPPORT, SETTINGS)));

        menuConfigs.put(UserRole.VERIFIED_USER,
            new MenuConfigForUser(DEALERS,
                Arrays.asList(INBOX, DEALERS, HELP_AND_SUPPORT, SETTINGS)));

        menuConfigs.put(UserRole.COMPETED_USER,
            new MenuConfigForUser(DEALERS,
                Arrays.asList(INBOX, DEALERS, HELP_AND_SUPPORT, SETTINGS)));

        menuConfigs.put(UserRole.TELEMATICS_USER,
            new MenuConfigForUser(DASHBOARD,
                Arrays.asList(INBOX, DASHBOARD, HISTORY, DEALERS, HELP_AND_SUPPORT, SETTINGS)));

        menuConfigs.put(UserRole.TELEMATICS_RCC_USER,
            new MenuConfigForUser(RCC,
                Arrays.asList(INBOX, RCC, DASHBOARD, HISTORY, DEALERS, HELP_AND_SUPPORT, SETTINGS)));
    }

    private MenuConfig(@NonNull JSONObject source) {
        init(source);
    }

    public static MenuConfig create(@Nullable JSONObject source) {
        if (source != null) {
            return new MenuConfig(source);
        } else {
            return new MenuConfig();
        }
    }

    /**
     * Although declared after the constructors, this initializer runs before any constructor body,
     * so menuConfigs is non-null when the constructors fill it.
     */
    Map<UserRole, MenuConfigForUser> menuConfigs = new HashMap<>();


    public MenuConfigForUser getMenuConfigFor(UserRole state) {
        return menuConfigs.get(state);
    }

    /**
     * A role whose key is missing or not an object throws inside the loop, is logged, and gets no
     * entry; the other roles are still read.
     */
    private void init(@NonNull JSONObject json) {
        for (Map.Entry<UserRole, String> entry : userStateToMenuString.entrySet()) {
            try {
                JSONObject config = json.getJSONObject(entry.getValue());
                if (config != null) {
                    menuConfigs.put(entry.getKey(), new MenuConfigForUser(config));
                }
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Not static, so instances exist only inside a MenuConfig. defaultItem comes from
     * "defaultItem" and is null when that key is absent.
     */
    public class MenuConfigForUser {
        private final List<String> items = new ArrayList<>();
        private final String defaultItem;

        MenuConfigForUser(String defaultItem, List<String> items) {
            this.defaultItem = defaultItem;
            this.items.addAll(items);
        }

        MenuConfigForUser(@NonNull JSONObject source) {
            defaultItem = FeatureToggle.getProperty(source, "defaultItem");
            parseItems(source);
        }

        public List<String> getItems() {
            return items;
        }

        public String getDefaultItem() {
            return defaultItem;
        }

        /**
         * Flattens the nested "items" arrays into one ordered list:
         * [["inbox","dealers"],["support"]] gives [inbox, dealers, support].
         */
        private void parseItems(JSONObject source) {
            JSONArray jsonItems = source.optJSONArray("items");
            if (jsonItems != null) {
                for (int i = 0; i < jsonItems.length(); i++) {
                    JSONArray line = jsonItems.optJSONArray(i);
                    for (int j = 0; j < line.length(); j++) {
                        items.add(line.optString(j));
                    }
                }
            }
        }
    }
}
