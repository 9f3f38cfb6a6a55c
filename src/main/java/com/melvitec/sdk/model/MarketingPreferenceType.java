/*
 * Gson maps each marketing preference kind to the PascalCase string in its @SerializedName, both
 * when reading and when writing JSON.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum MarketingPreferenceType {
    @SerializedName("DealerAnswer")
    DEALER_ANSWER,
    @SerializedName("PersonalOffer")
    PERSONAL_OFFER,
    @SerializedName("Request")
    REQUEST,
    @SerializedName("SpecialOffer")
    SPECIAL_OFFER
}
