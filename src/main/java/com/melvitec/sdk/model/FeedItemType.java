/*
 * Feed entry kinds whose JSON values are the strings "1", "2" and "3", not the constant names.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum FeedItemType {
    @SerializedName("1")
    NEWS,
    @SerializedName("2")
    SPECIAL_DEAL,
    @SerializedName("3")
    PERSONAL_DEAL
}
