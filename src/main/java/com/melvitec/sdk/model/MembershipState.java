/*
 * Membership states as exchanged in JSON; Gson matches the @SerializedName strings exactly, and a
 * string not listed here deserializes to null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum MembershipState {
    @SerializedName("Absent")
    ABSENT,
    @SerializedName("Active")
    ACTIVE,
    @SerializedName("Disabled")
    DISABLED,
    @SerializedName("Expired")
    EXPIRED,
    @SerializedName("None")
    NONE,
    @SerializedName("Prolongation")
    PROLONGATION
}
