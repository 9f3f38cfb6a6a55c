/*
 * Holds the four values of a request body, userId, subscriptionId, timezone and culture, as a
 * plain bean that Gson maps to and from JSON through the SerializedName keys. Values enter either
 * all at once through the four-argument constructor or one by one through the setters after the
 * no-argument constructor. They leave through the getters, which toString also reads.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class UserAddingRequest implements Serializable{
    
    @SerializedName("userId")
    @NonNull
    private String userId;
    
    @SerializedName("subscriptionId")
    @NonNull
    private String subscriptionId;
    
    /**
     * Typed as a full ZonedDateTime rather than a zone id, so the object holds a date-time along
     * with its zone.
     */
    @SerializedName("timezone")
    @NonNull
    private ZonedDateTime timezone;
    
    @SerializedName("culture")
    @NonNull
    private String culture;

    /**
     * Leaves every field null. The NonNull marks are not checked at runtime, so a caller or Gson
     * must fill all four before the getters are relied on.
     */
    public UserAddingRequest() {
        // Default constructor
    }

    public UserAddingRequest(
        @NonNull String userId,
        @NonNull String subscriptionId,
        @NonNull ZonedDateTime timezone,
        @NonNull String culture
    ) {
        this.userId = userId;
        this.subscriptionId = subscriptionId;
        this.timezone = timezone;
        this.culture = culture;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @NonNull
    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(@NonNull String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @NonNull
    public ZonedDateTime getTimezone() {
        return timezone;
    }

    public void setTimezone(@NonNull ZonedDateTime timezone) {
        this.timezone = timezone;
    }

    @NonNull
    public String getCulture() {
        return culture;
    }

    public void setCulture(@NonNull String culture) {
        this.culture = culture;
    }

    @Override
    public String toString() {
        return "UserAddingRequest {" +
                "userId='" + getUserId() + '\'' +
                ", subscriptionId='" + getSubscriptionId() + '\'' +
                ", timezone='" + getTimezone() + '\'' +
                ", culture='" + getCulture() + '\'' +
                '}';
    }
}
