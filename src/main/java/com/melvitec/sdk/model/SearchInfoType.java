/*
 * Search result groups (dealers, employees, and news and specials); Gson uses the annotated
 * strings.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum SearchInfoType {
    @SerializedName("Dealers")
    Dealers,
    @SerializedName("Employees")
    Employees,
    @SerializedName("NewsAndSpecials")
    NewsAndSpecials
}
