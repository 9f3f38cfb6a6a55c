/*
 * Accepted or not-accepted state of a privacy policy, as JSON strings.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PrivacyPolicyAcceptanceState {
    @SerializedName("Accepted")
    ACCEPTED,
    @SerializedName("NotAccepted")
    NOT_ACCEPTED
}
