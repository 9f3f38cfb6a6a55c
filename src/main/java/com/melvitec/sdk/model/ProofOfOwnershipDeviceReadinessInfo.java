package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ProofOfOwnershipDeviceReadinessInfo is set of parameters of device readiness
 */

public class ProofOfOwnershipDeviceReadinessInfo implements Serializable {

    /**
     * is device ready ?
     */
    @SerializedName("isReady")
    @NonNull
    private Boolean isReady;

    /**
     * is device online ?
     */
    @SerializedName("online")
    @NonNull
    private Boolean online;

    /**
     * is engine switched off ?
     */
    @SerializedName("engineIsOff")
    @NonNull
    private Boolean engineIsOff;

    /**
     * All three flags stay null until Gson fills them, and a missing key leaves its flag null.
     */
    public ProofOfOwnershipDeviceReadinessInfo() {
    }

    public ProofOfOwnershipDeviceReadinessInfo (
            @NonNull Boolean isReady
            , @NonNull Boolean online
            , @NonNull Boolean engineIsOff
    ) {
        // Unlike the other two fields, this one keeps the "is" prefix in its JSON key, "isReady".
        this.isReady = isReady;
        this.online = online;
        this.engineIsOff = engineIsOff;
    }

    /**
     * is device ready ?
     */
    @NonNull
    public Boolean isReady() {
        // The getter and the field share the name isReady, while the setter is setIsReady.
        // Unboxing a null result throws NullPointerException.
        return isReady;
    }

    /**
     * is device ready ?
     */
    public void setIsReady(@NonNull Boolean isReady) {
        this.isReady = isReady;
    }

    /**
     * is device online ?
     */
    @NonNull
    public Boolean isOnline() {
        return online;
    }

    /**
     * is device online ?
     */
    public void setOnline(@NonNull Boolean online) {
        this.online = online;
    }

    /**
     * is engine switched off ?
     */
    @NonNull
    public Boolean isEngineIsOff() {
        return engineIsOff;
    }

    /**
     * is engine switched off ?
     */
    public void setEngineIsOff(@NonNull Boolean engineIsOff) {
        this.engineIsOff = engineIsOff;
    }

    @Override
    public String toString() {
        return "ProofOfOwnershipDeviceReadinessInfo {" +
                "isReady='" + isReady() + '\'' +
                ", online='" + isOnline() + '\'' +
                ", engineIsOff='" + isEngineIsOff() + '\'' +
                "}";
    }
}
