package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * PrivacyPolicyResponse holds a list of privacy policy records.
 */

public class PrivacyPolicyResponse implements Serializable {

    /**
     * List of privacy policy records.
     */
    @SerializedName("result")
    @NonNull
    private List<PrivacyPolicy> result;

    /**
     * Leaves result null for Gson to fill from the "result" key. Until then getResult returns null
     * despite its NonNull marker.
     */
    public PrivacyPolicyResponse() {
    }

    public PrivacyPolicyResponse (
            @NonNull List<PrivacyPolicy> result
    ) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getResult.
        this.result = result;
    }

    /**
     * List of privacy policy records.
     */
    @NonNull
    public List<PrivacyPolicy> getResult() {
        return result;
    }

    /**
     * List of privacy policy records.
     */
    public void setResult(@NonNull List<PrivacyPolicy> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PrivacyPolicyResponse {" +
                "result='" + getResult() + '\'' +
                "}";
    }
}
