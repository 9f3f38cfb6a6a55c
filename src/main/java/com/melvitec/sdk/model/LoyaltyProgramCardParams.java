/*
 * Card parameters with their JSON strings, from NUMBER as "Number" through OWNER_SURNAME as
 * "OwnerSurname" to PIN as "Pin".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum LoyaltyProgramCardParams {
    @SerializedName("Number")
    NUMBER,
    @SerializedName("OwnerFirstName")
    OWNER_FIRST_NAME,
    @SerializedName("OwnerMiddleName")
    OWNER_MIDDLE_NAME,
    @SerializedName("OwnerSurname")
    OWNER_SURNAME,
    @SerializedName("Pin")
    PIN
}
