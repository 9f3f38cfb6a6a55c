/*
 * Names of the paging response fields, Result and TotalCount, as Gson enum values.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PagingResponseField {
    @SerializedName("Result")
    RESULT,
    @SerializedName("TotalCount")
    TOTAL_COUNT
}
