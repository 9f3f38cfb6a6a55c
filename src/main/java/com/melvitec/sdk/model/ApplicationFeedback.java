package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds feedback text and a phone number. The two-argument constructor sets both, the no-argument
 * one leaves them null for deserialization, and there are no setters.
 */
public class ApplicationFeedback implements Serializable {

    @SerializedName("text")
    @NonNull
    private String text;

    @SerializedName("phone")
    @NonNull
    private String phone;

    public ApplicationFeedback() {
    }

    public ApplicationFeedback(@NonNull String text, @NonNull String phone) {
        this.text = text;
        this.phone = phone;
    }

    @NonNull
    public String getText() {
        return text;
    }

    @NonNull
    public String getPhone() {
        return phone;
    }
}
