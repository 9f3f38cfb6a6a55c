/*
 * Gson maps Guest and Master exactly; other strings read as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum VehicleAccessType {
    @SerializedName("Guest")
    GUEST,
    @SerializedName("Master")
    MASTER
}
