/*
 * Maps only DifferentCountryRegion; Gson reads other strings as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum UserUpdateErrorCode {
    @SerializedName("DifferentCountryRegion")
    DIFFERENT_COUNTRY_REGION
}
