/*
 * Holds three Boolean flags read from the JSON keys "setFirstName", "setSurname" and "setEmail",
 * and travels inside PinAuthResponseSuccess as its actions. The fields are boxed Booleans, so an
 * object from the no-arg constructor, or one parsed from JSON that lacks a key, holds null and the
 * is... getters return null rather than false.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinAuthActions implements Serializable {
    @SerializedName("setFirstName")
    @NonNull private Boolean setFirstName;

    @SerializedName("setSurname")
    @NonNull private Boolean setSurname;

    @SerializedName("setEmail")
    @NonNull private Boolean setEmail;

    public PinAuthActions() {
    }

    public PinAuthActions(@NonNull Boolean setFirstName, @NonNull Boolean setSurname, @NonNull Boolean setEmail) {
        this.setFirstName = setFirstName;
        this.setSurname = setSurname;
        this.setEmail = setEmail;
    }

    /**
     * Returns the boxed value as it is; unboxing it in a condition throws NullPointerException
     * when the flag was never set.
     */
    @NonNull
    public Boolean isSetFirstName() {
        return setFirstName;
    }

    public void setSetFirstName(@NonNull Boolean setFirstName) {
        this.setFirstName = setFirstName;
    }

    @NonNull
    public Boolean isSetSurname() {
        return setSurname;
    }

    public void setSetSurname(@NonNull Boolean setSurname) {
        this.setSurname = setSurname;
    }

    @NonNull
    public Boolean isSetEmail() {
        return setEmail;
    }

    public void setSetEmail(@NonNull Boolean setEmail) {
        this.setEmail = setEmail;
    }

    @NonNull
    @Override
    public String toString() {
        return "PinAuthActions {" +
                "setFirstName='" + isSetFirstName() +
                "', setSurname='" + isSetSurname() +
                "', setEmail='" + isSetEmail() +
                "'}";
    }
}
