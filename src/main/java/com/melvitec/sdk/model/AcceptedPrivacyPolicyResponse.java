/*
 * Wraps the list of accepted privacy policies under the JSON key result and the current acceptance
 * state under actualState. It is the privacy counterpart of the EULA response, with a differently
 * named state key.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AcceptedPrivacyPolicyResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<AcceptedPrivacyPolicy> result;

    @SerializedName("actualState")
    @NonNull
    private PrivacyPolicyAcceptanceState actualState;

  public AcceptedPrivacyPolicyResponse() {
  }

  public AcceptedPrivacyPolicyResponse(
        @NonNull List<AcceptedPrivacyPolicy> result,
        @NonNull PrivacyPolicyAcceptanceState actualState
  ) {
        // Stores the given list reference directly; an empty list is kept as is, and a null one is
        // not rejected.
        this.result = result;
        this.actualState = actualState;
  }

    @NonNull
    public List<AcceptedPrivacyPolicy> getResult() {
        return result;
    }

    public void setResult(@NonNull List<AcceptedPrivacyPolicy> result) {
        this.result = result;
    }

    /**
     * May return null on an object made by the no-argument constructor and never set.
     */
    @NonNull
    public PrivacyPolicyAcceptanceState getActualState() {
        return actualState;
    }

    public void setActualState(@NonNull PrivacyPolicyAcceptanceState actualState) {
        this.actualState = actualState;
    }

    @Override
    public String toString() {
        return "AcceptedPrivacyPolicyResponse {"
                + "result='" + getResult() + "'"
                + ", actualState='" + getActualState() + "'"
                + "}";
    }
}
