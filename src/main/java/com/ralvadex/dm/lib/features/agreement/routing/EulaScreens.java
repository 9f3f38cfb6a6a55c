/*
 * Builds the navigation descriptors (ScreenStruct) for the agreement screens from string keys.
 * Both info screens share the KEY_AGREEMENT_INFO key and carry a Bundle with the document link and
 * a TYPE value saying whether it is the EULA or the privacy policy. The other screens need no
 * arguments.
 */
package com.ralvadex.dm.lib.features.agreement.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.annotations.NonNull;

public class EulaScreens {

    /**
     * Static constants can be read without an instance, while the screen keys below are instance
     * fields and need one.
     */
    public static final int EULA_AGREEMENT_REQUEST_CODE = 126;
    public static final String KEY_AGREEMENT_INFO_LINK = "KEY_AGREEMENT_INFO_LINK";
    public static final String KEY_AGREEMENT_INFO_TYPE = "KEY_AGREEMENT_INFO_TYPE";
    public final String KEY_PRIVACY_POLICIES = "KEY_PRIVACY_POLICIES";
    public final String KEY_PRIVACY_POLICIES_LIST = "KEY_PRIVACY_POLICIES_LIST";

    public final String KEY_EULA_AGREEMENT = "KEY_EULA_AGREEMENT";

    public final String KEY_AGREEMENT_INFO = "KEY_AGREEMENT_INFO";

    public ScreenStruct createEulaAgreement() {
        return new ScreenStruct(KEY_EULA_AGREEMENT);
    }

    /**
     * The link goes under KEY_AGREEMENT_INFO_LINK, and TYPE.EULA is stored as a Serializable so
     * the receiving screen can tell the two documents apart.
     */
    public ScreenStruct createAgreementInfoEulaScreen(@NonNull String link) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_AGREEMENT_INFO_LINK, link);
        bundle.putSerializable(KEY_AGREEMENT_INFO_TYPE, TYPE.EULA);
        return new ScreenStruct(KEY_AGREEMENT_INFO, bundle);
    }

    /**
     * Same bundle layout as the EULA variant, differing only in the PRIVACY_POLICY type value.
     */
    public ScreenStruct createAgreementInfoPrivacyPolicyScreen(@NonNull String link) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_AGREEMENT_INFO_LINK, link);
        bundle.putSerializable(KEY_AGREEMENT_INFO_TYPE, TYPE.PRIVACY_POLICY);
        return new ScreenStruct(KEY_AGREEMENT_INFO, bundle);
    }

    /**
     * Uses KEY_PRIVACY_POLICIES with no arguments.
     */
    public ScreenStruct createAcceptedPrivacyPolicies() {
        return new ScreenStruct(KEY_PRIVACY_POLICIES);
    }

    /**
     * The enum is stored in a Bundle through putSerializable, which works because Java enums are
     * Serializable.
     */
    public enum TYPE {EULA, PRIVACY_POLICY}
}
