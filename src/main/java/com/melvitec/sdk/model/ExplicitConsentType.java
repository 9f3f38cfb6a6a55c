package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Explicit consent types.
 */

public enum ExplicitConsentType {

    /** None value. */
    @SerializedName("None")
    NONE,

    /** Personal offer. */
    @SerializedName("PersonalOffer")
    PERSONAL_OFFER,

    /** Special offer. */
    @SerializedName("SpecialOffer")
    SPECIAL_OFFER,

    /** Dealer Answer. */
    @SerializedName("DealerAnswer")
    DEALER_ANSWER,

    /** Request. */
    @SerializedName("Request")
    REQUEST,

    /** To share user name with device owner. */
    @SerializedName("ShareNameWithDeviceOwner")
    SHARE_NAME_WITH_DEVICE_OWNER,

    /** For health check. */
    @SerializedName("HealthCheck")
    HEALTH_CHECK,

    /** For device location tracking. */
    @SerializedName("DeviceLocationTracking")
    DEVICE_LOCATION_TRACKING,

    /** For DMS integration. */
    @SerializedName("DmsIntegration")
    DMS_INTEGRATION
}
