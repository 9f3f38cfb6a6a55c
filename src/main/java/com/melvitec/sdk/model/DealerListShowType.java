/*
 * Single-constant enum mapped to the JSON value "NationalSalesCompany".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DealerListShowType {
    @SerializedName("NationalSalesCompany")
    NATIONAL_SALES_COMPANY
}
