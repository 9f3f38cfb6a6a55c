package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Search item kinds, each matched to the JSON string on its annotation.
 */
public enum CommonSearchItemType {
    @SerializedName("News")
    NEWS,
    @SerializedName("SpecialOffers")
    SPECIAL_OFFERS
}
