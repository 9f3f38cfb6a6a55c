/*
 * Records one accepted privacy policy together with the ZonedDateTime at which it was accepted.
 * Gson reads them from the JSON keys acceptanceDate and privacyPolicy.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class AcceptedPrivacyPolicy implements Serializable {

    @SerializedName("acceptanceDate")
    @NonNull
    private ZonedDateTime acceptanceDate;

    @SerializedName("privacyPolicy")
    @NonNull
    private PrivacyPolicy privacyPolicy;

  public AcceptedPrivacyPolicy() {
  }

  public AcceptedPrivacyPolicy(
        @NonNull ZonedDateTime acceptanceDate,
        @NonNull PrivacyPolicy privacyPolicy
  ) {
        this.acceptanceDate = acceptanceDate;
        this.privacyPolicy = privacyPolicy;
  }

    @NonNull
    public ZonedDateTime getAcceptanceDate() {
        return acceptanceDate;
    }

    public void setAcceptanceDate(@NonNull ZonedDateTime acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    @NonNull
    public PrivacyPolicy getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(@NonNull PrivacyPolicy privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field prints as null.
        return "AcceptedPrivacyPolicy {"
                + "acceptanceDate='" + getAcceptanceDate() + "'"
                + ", privacyPolicy='" + getPrivacyPolicy() + "'"
                + "}";
    }
}
