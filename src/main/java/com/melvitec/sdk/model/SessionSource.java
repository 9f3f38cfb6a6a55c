/*
 * Gson maps Dealer, Regular and User exactly; any other string reads as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum SessionSource {
    @SerializedName("Dealer")
    DEALER,
    @SerializedName("Regular")
    REGULAR,
    @SerializedName("User")
    USER
}
