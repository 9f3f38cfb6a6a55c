/*
 * Decode types matching the JSON strings "Code128", "Ean13" and "Qe".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum LoyaltyProgramDecodeType {
    @SerializedName("Code128")
    CODE128,
    @SerializedName("Ean13")
    EAN13,
    @SerializedName("Qe")
    QE
}
