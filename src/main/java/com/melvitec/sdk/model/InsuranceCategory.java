/*
 * Insurance categories whose constant names match their JSON strings, "Casco" and "Liability".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum InsuranceCategory {
    @SerializedName("Casco")
    Casco,
    @SerializedName("Liability")
    Liability
}
