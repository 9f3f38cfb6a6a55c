/*
 * Kinds of push inbox events, each bound by Gson to its annotated PascalCase string; most areas
 * come as a Confirm or Confirmed and Changed pair.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PushInboxEventType {
    /**
     * Only the JSON value "Unknown" produces this constant; any unlisted string deserializes to
     * null instead, so callers must handle both.
     */
    @SerializedName("Unknown")
    UNKNOWN,
    /**
     * JSON uses "ServiceConfirm"; the constant's Java spelling matters only to Java references.
     */
    @SerializedName("ServiceConfirm")
    SERVICE_CONFRIM,
    @SerializedName("ServiceChanged")
    SERVICE_CHANGED,
    @SerializedName("PlanServiceConfirm")
    PLAN_SERVICE_CONFIRM,
    @SerializedName("PlanServiceChanged")
    PLAN_SERVICE_CHANGED,
    @SerializedName("TestDriveConfirm")
    TEST_DRIVE_CONFIRM,
    @SerializedName("TestDriveChanged")
    TEST_DRIVE_CHANGED,
    @SerializedName("InsuranceConfirm")
    INSURANCE_CONFIRM,
    @SerializedName("InsuranceChanged")
    INSURANCE_CHANGED,
    @SerializedName("LifestyleConfirm")
    LIFESTYLE_CONFIRM,
    @SerializedName("LifestyleChanged")
    LIFESTYLE_CHANGED,
    @SerializedName("CreditConfirm")
    CREDIT_CONFIRM,
    @SerializedName("CreditChanged")
    CREDIT_CHANGED,
    @SerializedName("AutoPartsConfirmed")
    AUTO_PARTS_CONFIRMED,
    @SerializedName("AutoPartsChanged")
    AUTO_PARTS_CHANGED,
    @SerializedName("PersonalOffer")
    PERSONAL_OFFER,
    @SerializedName("SpecialOffer")
    SPECIAL_OFFER,
    @SerializedName("DealerChat")
    DEALER_CHAT,
    @SerializedName("GenericMessage")
    GENERIC_MESSAGE
}
