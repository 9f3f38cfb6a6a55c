package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Connection lock state for one car. There is no equals or hashCode override, so instances compare
 * by identity.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class LockInfo implements Serializable {

    @SerializedName("stage")
    @NonNull
    private CarConnectionStage stage;

    // attemptCount is an Integer wrapper despite @NonNull. It is null until set, and unboxing it
    // then throws NullPointerException.
    @SerializedName("attemptCount")
    @NonNull
    private Integer attemptCount;

    @SerializedName("lastRequest")
    @Nullable
    private ZonedDateTime lastRequest;

    @SerializedName("isBanned")
    @NonNull
    private Boolean isBanned;

    // isBanned and lockedUntil are stored independently, and this class does not keep them
    // consistent with each other.
    @SerializedName("lockedUntil")
    @Nullable
    private ZonedDateTime lockedUntil;

    public LockInfo() {
    }

    public LockInfo(
            @NonNull CarConnectionStage stage,
            @NonNull Integer attemptCount,
            @Nullable ZonedDateTime lastRequest,
            @NonNull Boolean isBanned,
            @Nullable ZonedDateTime lockedUntil
    ) {
        this.stage = stage;
        this.attemptCount = attemptCount;
        this.lastRequest = lastRequest;
        this.isBanned = isBanned;
        this.lockedUntil = lockedUntil;
    }

    /**
     * {@code NonNull CarConnectionStage} Car connection stage
     *
     * @return stage
     */
    @NonNull
    public CarConnectionStage getStage() {
        return stage;
    }

    public void setStage(@NonNull CarConnectionStage stage) {
        this.stage = stage;
    }

    /**
     * {@code NonNull Integer} The number of attempts to connect a car
     *
     * @return attemptCount
     */
    @NonNull
    public Integer getAttemptCount() {
        return attemptCount;
    }

    public void setAttemptCount(@NonNull Integer attemptCount) {
        this.attemptCount = attemptCount;
    }

    /**
     * {@code ZonedDateTime} The date & time when last request was made
     *
     * @return lastRequest
     */
    @Nullable
    public ZonedDateTime getLastRequest() {
        return lastRequest;
    }

    public void setLastRequest(@Nullable ZonedDateTime lastRequest) {
        this.lastRequest = lastRequest;
    }

    /**
     * {@code NonNull Boolean} Specifies if the connection of car has been banned for lockedUntil period
     *
     * @return isBanned
     */
    @NonNull
    public Boolean isBanned() {
        // Named like a boolean getter, but it returns the Boolean wrapper, which is null when
        // unset.
        return isBanned;
    }

    public void setIsBanned(@NonNull Boolean isBanned) {
        this.isBanned = isBanned;
    }

    /**
     * {@code ZonedDateTime} The date & time when car connection ban expires
     *
     * @return lockedUntil
     */
    @Nullable
    public ZonedDateTime getLockedUntil() {
        return lockedUntil;
    }

    public void setLockedUntil(@Nullable ZonedDateTime lockedUntil) {
        this.lockedUntil = lockedUntil;
    }

    @Override
    public String toString() {
        return "LockInfo {" +
                "stage='" + getStage() + "\'" +
                ", attemptCount='" + getAttemptCount() + "\'" +
                ", lastRequest='" + getLastRequest() + "\'" +
                ", isBanned='" + isBanned() + "\'" +
                ", lockedUntil='" + getLockedUntil() + "\'" +
                '}';
    }
}
