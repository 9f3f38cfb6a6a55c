/*
 * Holds one MainSettingsStruct per access level and picks the one that applies to a given
 * UserRole. It is filled by Gson as the "mainSettings" part of SettingsFeatureToggle.
 */
package com.ralvadex.dm.lib.commons.config;

import com.ralvadex.dm.lib.features.access.UserRole;

public class MainSettingsToggle {

    public static final String PROFILE = "profile";
    public static final String CHANGE_PIN = "change_pin";
    public static final String REGISTER = "register";
    public static final String NOTIFICATIONS = "notifications";
    public static final String PRIVACY = "privacy";
    public static final String MEMBERSHIPS = "memberships";

    public static final String MY_COUNTRY = "myCountry";
    public static final String FAVORITE_DEALER = "favoriteDealer";

    public static final String CAR_SETTINGS = "carSettings";
    public static final String FEEDBACK = "feedback";

    private MainSettingsStruct anyUser;

    private MainSettingsStruct userWithTelematicsPlusRcc;

    private MainSettingsStruct userWithTelematics;

    private MainSettingsStruct verifiedUser;

    public MainSettingsStruct getAnyUser() {
        return anyUser;
    }

    public void setAnyUser(MainSettingsStruct anyUser) {
        this.anyUser = anyUser;
    }

    public MainSettingsStruct getUserWithTelematicsPlusRcc() {
        return userWithTelematicsPlusRcc;
    }

    public void setUserWithTelematicsPlusRcc(MainSettingsStruct userWithTelematicsPlusRcc) {
        this.userWithTelematicsPlusRcc = userWithTelematicsPlusRcc;
    }

    public MainSettingsStruct getUserWithTelematics() {
        return userWithTelematics;
    }

    public void setUserWithTelematics(MainSettingsStruct userWithTelematics) {
        this.userWithTelematics = userWithTelematics;
    }

    public MainSettingsStruct getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(MainSettingsStruct verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    /**
     * COMPETED_USER shares the verifiedUser entry, and every role not listed, such as ANY_USER or
     * UNKNOWN, falls back to anyUser. The result is null when the matching key was absent from the
     * JSON.
     */
    public MainSettingsStruct getMainSettingsForUserState(UserRole userState) {
        switch (userState) {
            case TELEMATICS_USER:
                return userWithTelematics;
            case TELEMATICS_RCC_USER:
                return userWithTelematicsPlusRcc;
            case VERIFIED_USER:
            case COMPETED_USER:
                return verifiedUser;
            default:
                return anyUser;
        }
    }
}
