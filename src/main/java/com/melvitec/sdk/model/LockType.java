/*
 * Lock duration read from "Permanent" or "Temporary".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum LockType {
    @SerializedName("Permanent")
    PERMANENT,
    @SerializedName("Temporary")
    TEMPORARY
}
