/*
 * Holds five Boolean flags and a PinMode, each mapped by Gson to a JSON key spelled exactly like
 * the field. Because several field names start with set, the accessors read isSetFirstName and
 * setSetFirstName, while the JSON keys come from SerializedName, not from these method names.
 * Every value is marked NonNull, but the no-arg constructor leaves all six null, so code reading a
 * partly filled object must check each value before unboxing.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserActions implements Serializable {

    @NonNull
    @SerializedName("setFirstName")
    private Boolean setFirstName;

    @NonNull
    @SerializedName("setSurname")
    private Boolean setSurname;

    @NonNull
    @SerializedName("setEmail")
    private Boolean setEmail;

    @NonNull
    @SerializedName("evinceVIN")
    private Boolean evinceVIN;

    @NonNull
    @SerializedName("haltRegistration")
    private Boolean haltRegistration;

    @NonNull
    @SerializedName("pinMode")
    private PinMode pinMode;

    public UserActions() {
    }

    /**
     * Assigns all six values in parameter order with no null check, so a null passes in despite
     * the NonNull marks.
     */
    public UserActions(@NonNull Boolean setFirstName, @NonNull Boolean setSurname, @NonNull Boolean setEmail,
                       @NonNull Boolean evinceVIN, @NonNull Boolean haltRegistration, @NonNull PinMode pinMode) {
        this.setFirstName = setFirstName;
        this.setSurname = setSurname;
        this.setEmail = setEmail;
        this.evinceVIN = evinceVIN;
        this.haltRegistration = haltRegistration;
        this.pinMode = pinMode;
    }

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

    /**
     * Boxed Boolean, so unboxing it in a condition throws NullPointerException when the value is
     * null.
     */
    @NonNull
    public Boolean isEvinceVIN() {
        return evinceVIN;
    }

    public void setEvinceVIN(@NonNull Boolean evinceVIN) {
        this.evinceVIN = evinceVIN;
    }

    @NonNull
    public Boolean isHaltRegistration() {
        return haltRegistration;
    }

    public void setHaltRegistration(@NonNull Boolean haltRegistration) {
        this.haltRegistration = haltRegistration;
    }

    @NonNull
    public PinMode getPinMode() {
        return pinMode;
    }

    public void setPinMode(@NonNull PinMode pinMode) {
        this.pinMode = pinMode;
    }

    /**
     * Prints each flag and the PinMode's own string form in single quotes, and nulls show as the
     * word null.
     */
    @Override
    public String toString() {
        return "UserActions {" +
                "setFirstName='" + isSetFirstName() + '\'' +
                ", setSurname='" + isSetSurname() + '\'' +
                ", isSetEmail()='" + isSetEmail() + '\'' +
                ", evinceVIN='" + isEvinceVIN() + '\'' +
                ", haltRegistration='" + isHaltRegistration() + '\'' +
                ", pinMode='" + getPinMode() + '\'' +
                '}';
    }
}
