/*
 * Carries a feedback message, a dealer id and a feedback type, which Gson maps to the JSON keys
 * message, dealerId and type.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Feedback entity.
 */

public class Feedback implements Serializable {

    @SerializedName("message")
    @NonNull
    private String message;

    @SerializedName("dealerId")
    @NonNull
    private String dealerId;

    @SerializedName("type")
    @NonNull
    private FeedbackType type;

    /**
     * Leaves all three fields null. Set each one before use, since the getters return whatever is
     * stored.
     */
    public Feedback() {

    }

    /**
     * Sets all three fields at once. None of them is checked for null or emptiness.
     */
    public Feedback(@NonNull String message, @NonNull String dealerId, @NonNull FeedbackType type) {
        this.message = message;
        this.dealerId = dealerId;
        this.type = type;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    public void setMessage(@NonNull String message) {
        this.message = message;
    }

    @NonNull
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(@NonNull String dealerId) {
        this.dealerId = dealerId;
    }

    @NonNull
    public FeedbackType getType() {
        return type;
    }

    public void setType(@NonNull FeedbackType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the whole message as part of the text.
        return "Feedback {message='" + getMessage() + "', dealerId='" + getDealerId() + "', type='" + getType() + "'}";
    }
}
