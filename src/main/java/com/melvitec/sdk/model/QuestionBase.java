/*
 * Holds a single message text that the constructor or the setter can set, stored by Gson under
 * "message".
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionBase implements Serializable {

    @SerializedName("message")
    @NonNull
    private String message;

    /**
     * Leaves message null; set it before serializing if the key is required.
     */
    public QuestionBase() {
    }

    public QuestionBase(@NonNull String message) {
        this.message = message;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    public void setMessage(@NonNull String message) {
        this.message = message;
    }
}
