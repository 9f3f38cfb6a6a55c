/*
 * States a request can be in, mapped by Gson to the strings Pending, Accepted,
 * AcceptedWithChanges, Done and Cancelled.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum RequestState {
    @SerializedName("Pending")
    PENDING,
    @SerializedName("Accepted")
    ACCEPTED,
    @SerializedName("AcceptedWithChanges")
    ACCEPTED_WITH_CHANGES,
    @SerializedName("Done")
    DONE,
    @SerializedName("Cancelled")
    CANCELLED
}
