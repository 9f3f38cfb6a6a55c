/*
 * Holds the membership screen keys, bundle keys and request code as final instance fields, and
 * builds ScreenStruct values that pair a screen key with a Bundle of arguments. Each builder
 * method creates a fresh Bundle, stores the given vehicle under BUNDLE_VEHICLE and tags it with
 * one screen key. createMembership also stores the consent-check flag under a key owned by the
 * consents screens. The vehicle goes in through putSerializable, so UserVehicle has to be
 * Serializable. A receiving screen has to read the vehicle back under the same BUNDLE_VEHICLE key.
 */
package com.ralvadex.dm.lib.features.membership.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class MembershipScreens {
    /**
     * Returned by getRequestCode; whatever reads a result back has to compare against this same
     * value.
     */
    public final int REQUEST_CODE_MEMBERSHIP_STATE = 10000;

    public final String KEY_MEMBERSHIP = "KEY_MEMBERSHIP";
    public final String KEY_MEMBERSHIP_NOTIFICATION = "KEY_MEMBERSHIP_NOTIFICATION";
    public final String KEY_MEMBERSHIP_DETAILS = "KEY_MEMBERSHIP_DETAILS";
    public final String KEY_MEMBERSHIP_STATE_NOTIFICATION = "KEY_MEMBERSHIP_STATE_NOTIFICATION";
    public final String KEY_MEMBERSHIP_PLANS = "KEY_MEMBERSHIP_PLANS";
    public final String KEY_MEMBERSHIP_PLANS_FAIL = "KEY_MEMBERSHIP_PLANS_FAIL";
    public final String KEY_MEMBERSHIP_PAYMENT_PROCESS = "KEY_MEMBERSHIP_PAYMENT_PROCESS";
    public final String KEY_MEMBERSHIP_PAYMENT_SUCCESS = "KEY_MEMBERSHIP_PAYMENT_SUCCESS";
    public final String KEY_MEMBERSHIP_PAYMENT_FAIL = "KEY_MEMBERSHIP_PAYMENT_FAIL";
    public final String KEY_MEMBERSHIP_DETAILS_STATUS = "KEY_MEMBERSHIP_DETAILS_STATUS";

    public final String BUNDLE_MEMBERSHIP_SUCCESS = "BUNDLE_MEMBERSHIP_SUCCESS";
    public final String BUNDLE_VEHICLE = "BUNDLE_VEHICLE";


    /**
     * Builds the entry screen under KEY_MEMBERSHIP with the vehicle plus the consent flag.
     */
    public ScreenStruct createMembership(UserVehicle vehicle, boolean checkConsents) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, vehicle);
        // The primitive boolean is autoboxed to Boolean to fit putSerializable, so the reader must
        // fetch it as a Serializable under the consents key, not under a membership key.
        bundle.putSerializable(Screens.CONSENTS.BUNDLE_CHECK_CONSENTS, checkConsents);
        return new ScreenStruct(KEY_MEMBERSHIP, bundle);
    }

    public ScreenStruct openMembershipDetails(UserVehicle vehicle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, vehicle);
        return new ScreenStruct(KEY_MEMBERSHIP_DETAILS, bundle);
    }

    /**
     * Exposes the constant through a method so callers holding this object don't touch the field.
     */
    public int getRequestCode() {
        return REQUEST_CODE_MEMBERSHIP_STATE;
    }

    public ScreenStruct openMembershipNotification(UserVehicle vehicle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, vehicle);
        return new ScreenStruct(KEY_MEMBERSHIP_NOTIFICATION, bundle);
    }

}
