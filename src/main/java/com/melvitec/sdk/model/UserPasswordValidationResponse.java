/*
 * Reports the outcome of a password check: a required isValid flag plus two optional lock values,
 * lockedUntil as a zoned date-time and lockedPermanently as a flag. Each is mapped to its JSON
 * key. The two Boolean getters use the is prefix, and toString reads all three through the
 * getters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class UserPasswordValidationResponse implements Serializable{

    @SerializedName("isValid")
    @NonNull
    private Boolean isValid;

    @SerializedName("lockedUntil")
    @Nullable
    private ZonedDateTime lockedUntil;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when absent. Unboxing a null
     * value in an if test throws NullPointerException.
     */
    @SerializedName("lockedPermanently")
    @Nullable
    private Boolean lockedPermanently;

    public UserPasswordValidationResponse() {
        // Default constructor
    }

    public UserPasswordValidationResponse(
        @NonNull Boolean isValid,
        @Nullable ZonedDateTime lockedUntil,
        @Nullable Boolean lockedPermanently
    ) {
        this.isValid = isValid;
        this.lockedUntil = lockedUntil;
        this.lockedPermanently = lockedPermanently;
    }

    @NonNull
    public Boolean isValid() {
        // Returns the boxed value. Using it directly in a condition throws NullPointerException if
        // the field was never set.
        return isValid;
    }

    public void setIsValid(@NonNull Boolean isValid) {
        this.isValid = isValid;
    }

    @Nullable
    public ZonedDateTime getLockedUntil() {
        return lockedUntil;
    }

    public void setLockedUntil(@Nullable ZonedDateTime lockedUntil) {
        this.lockedUntil = lockedUntil;
    }

    @Nullable
    public Boolean isLockedPermanently() {
        return lockedPermanently;
    }

    public void setLockedPermanently(@Nullable Boolean lockedPermanently) {
        this.lockedPermanently = lockedPermanently;
    }

    @Override
    public String toString() {
        return "UserPasswordValidationResponse {" +
                "isValid='" + isValid() + '\'' +
                ", lockedUntil='" + getLockedUntil() + '\'' +
                ", lockedPermanently='" + isLockedPermanently() + '\'' +
                '}';
    }
}
