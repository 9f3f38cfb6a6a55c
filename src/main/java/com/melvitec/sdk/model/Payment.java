/*
 * Read-only payment snapshot with an id, a status and an optional time to live in seconds, all
 * filled by Gson.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Payment implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("status")
    @NonNull
    private PaymentStatus status;

    /**
     * Boxed Integer that stays null when the key is absent, so check it before unboxing or doing
     * arithmetic.
     */
    @SerializedName("ttlSeconds")
    @Nullable
    private Integer ttlSeconds;

    public Payment() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public PaymentStatus getStatus() {
        return status;
    }

    @Nullable
    public Integer getTtlSeconds() {
        return ttlSeconds;
    }
}
