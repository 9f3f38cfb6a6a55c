/*
 * Pairs a MobilePlatform with a bundle id and a token, each mapped to its JSON key, as a plain
 * Serializable value. The no-arg constructor serves Gson and leaves all three fields null until
 * set, despite their NonNull marks, while the three-argument constructor fills them in one step.
 * There is no equals or hashCode override, so two subscriptions with identical fields compare by
 * reference.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushSubscription implements Serializable {
    @SerializedName("platform")
    @NonNull
    private MobilePlatform platform;
    @SerializedName("bundleId")
    @NonNull
    private String bundleId;
    @SerializedName("token")
    @NonNull
    private String token;

    public PushSubscription() {
    }

    public PushSubscription(@NonNull MobilePlatform platform, @NonNull String bundleId, @NonNull String token) {
        this.platform = platform;
        this.bundleId = bundleId;
        this.token = token;
    }

    @NonNull
    public MobilePlatform getPlatform() {
        return platform;
    }

    public void setPlatform(@NonNull MobilePlatform platform) {
        this.platform = platform;
    }

    @NonNull
    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(@NonNull String bundleId) {
        this.bundleId = bundleId;
    }

    @NonNull
    public String getToken() {
        return token;
    }

    public void setToken(@NonNull String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "PushSubscription {" +
                "platform='" + getPlatform() + '\'' +
                ", bundleId='" + getBundleId() + '\'' +
                ", token='" + getToken() + '\'' +
                '}';
    }
}
