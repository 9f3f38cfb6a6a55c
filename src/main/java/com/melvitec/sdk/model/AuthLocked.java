/*
 * Describes an authentication lock as an end time plus a permanent flag, parsed from the keys
 * lockedUntil and lockedPermanently.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class AuthLocked implements Serializable {
    /**
     * This is a ThreeTen backport ZonedDateTime, for which Gson has no built-in adapter. It is
     * read correctly only when one is registered for ZonedDateTime.
     */
    @SerializedName("lockedUntil")
    @NonNull
    private ZonedDateTime lockedUntil;
    @SerializedName("lockedPermanently")
    @NonNull
    private Boolean lockedPermanently;

    public AuthLocked() {
    }

    public AuthLocked(@NonNull ZonedDateTime lockedUntil, @NonNull Boolean lockedPermanently) {
        this.lockedUntil = lockedUntil;
        this.lockedPermanently = lockedPermanently;
    }

    @NonNull
    public ZonedDateTime getLockedUntil() {
        return lockedUntil;
    }

    public void setLockedUntil(@NonNull ZonedDateTime lockedUntil) {
        this.lockedUntil = lockedUntil;
    }

    /**
     * Returns a Boolean wrapper, and unboxing the null left by a missing key throws
     * NullPointerException.
     */
    @NonNull
    public Boolean isLockedPermanently() {
        return lockedPermanently;
    }

    public void setLockedPermanently(@NonNull Boolean lockedPermanently) {
        this.lockedPermanently = lockedPermanently;
    }

    @Override
    public String toString() {
        return "AuthLocked {" +
                "lockedUntil='" + getLockedUntil() + '\'' +
                ", lockedPermanently='" + isLockedPermanently() + '\'' +
                '}';
    }
}
