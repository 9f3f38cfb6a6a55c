/*
 * Gson maps Call, Callback and Request by name; other strings give null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum SpecialOfferRequestType {
    @SerializedName("Call")
    CALL,
    @SerializedName("Callback")
    CALLBACK,
    @SerializedName("Request")
    REQUEST
}
