/*
 * Payment outcome states; Gson maps "Failed", "InProcess" and "Succeeded" to these constants.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PaymentStatus {
    @SerializedName("Failed")
    FAILED,
    @SerializedName("InProcess")
    IN_PROCESS,
    @SerializedName("Succeeded")
    SUCCEEDED
}
