/*
 * EULA acceptance read from "Accepted" or "NotAccepted".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum EulaAcceptanceState {
    @SerializedName("Accepted")
    ACCEPTED,
    @SerializedName("NotAccepted")
    NOT_ACCEPTED
}
