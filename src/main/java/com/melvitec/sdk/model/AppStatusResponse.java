/*
 * Models a status reply made of a required AppStatusType plus two optional store links, each taken
 * from the JSON key of the same name. Instances come either from Gson through the empty
 * constructor or from the three-value constructor and the setters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppStatusResponse implements Serializable {
    @SerializedName("status")
    @NonNull
    private AppStatusType status;
    /**
     * Both links are marked nullable, so callers must check for null before using one; a reply can
     * carry a status with either link absent.
     */
    @SerializedName("googlePlayLink")
    @Nullable
    private String googlePlayLink;
    @SerializedName("appStoreLink")
    @Nullable
    private String appStoreLink;

    public AppStatusResponse() {
    }

    public AppStatusResponse(@NonNull AppStatusType status, @Nullable String googlePlayLink, @Nullable String appStoreLink) {
        this.status = status;
        this.googlePlayLink = googlePlayLink;
        this.appStoreLink = appStoreLink;
    }

    @NonNull
    public AppStatusType getStatus() {
        return status;
    }

    public void setStatus(@NonNull AppStatusType status) {
        this.status = status;
    }

    @Nullable
    public String getGooglePlayLink() {
        return googlePlayLink;
    }

    public void setGooglePlayLink(@Nullable String googlePlayLink) {
        this.googlePlayLink = googlePlayLink;
    }

    @Nullable
    public String getAppStoreLink() {
        return appStoreLink;
    }

    public void setAppStoreLink(@Nullable String appStoreLink) {
        this.appStoreLink = appStoreLink;
    }

    /**
     * Every value, including the enum status, is wrapped in single quotes, and a missing link
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "AppStatusResponse {" +
                "status='" + getStatus() + '\'' +
                ", googlePlayLink='" + getGooglePlayLink() + '\'' +
                ", appStoreLink='" + getAppStoreLink() + '\'' +
                '}';
    }
}
