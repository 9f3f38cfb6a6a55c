/*
 * Gson enum for how current a membership status is, bound to the exact string in each
 * @SerializedName.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum MembershipStatusActuality {
    @SerializedName("Active")
    ACTIVE,
    @SerializedName("Inactive")
    INACTIVE,
    @SerializedName("Prolongation")
    PROLONGATION,
    @SerializedName("Expired")
    EXPIRED
}
