/*
 * Holds the bonus card number, the owner's first, middle and surname, and a PIN as one request
 * body, with each field bound by @SerializedName to the JSON key it is read from and written to. A
 * caller either uses the no-argument constructor and then the setters, or fills all five fields at
 * once. Every field may be null. Two instances are equal only when all five strings match, nulls
 * included, and hashCode combines the same five values so that equals and hashCode stay
 * consistent.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BonusCardItemRequest {

    @SerializedName("number")
    @Nullable
    private String number;

    @SerializedName("ownerFirstName")
    @Nullable
    private String ownerFirstName;
    
    @SerializedName("ownerMiddleName")
    @Nullable
    private String ownerMiddleName;
    
    @SerializedName("ownerSurname")
    @Nullable
    private String ownerSurname;
    
    @SerializedName("pin")
    @Nullable
    private String pin;

    /**
     * Gson builds instances through this constructor, and so can callers that set fields one at a
     * time; all five fields start as null.
     */
    public BonusCardItemRequest() {
    }

    public BonusCardItemRequest(@Nullable String number, @Nullable String ownerFirstName, @Nullable String ownerMiddleName, @Nullable String ownerSurname, @Nullable String pin) {
        this.number = number;
        this.ownerFirstName = ownerFirstName;
        this.ownerMiddleName = ownerMiddleName;
        this.ownerSurname = ownerSurname;
        this.pin = pin;
    }

    @Nullable
    public String getNumber() {
        return number;
    }

    public void setNumber(@Nullable String number) {
        this.number = number;
    }

    @Nullable
    public String getOwnerFirstName() {
        return ownerFirstName;
    }

    public void setOwnerFirstName(@Nullable String ownerFirstName) {
        this.ownerFirstName = ownerFirstName;
    }

    @Nullable
    public String getOwnerMiddleName() {
        return ownerMiddleName;
    }

    public void setOwnerMiddleName(@Nullable String ownerMiddleName) {
        this.ownerMiddleName = ownerMiddleName;
    }

    @Nullable
    public String getOwnerSurname() {
        return ownerSurname;
    }

    public void setOwnerSurname(@Nullable String ownerSurname) {
        this.ownerSurname = ownerSurname;
    }

    @Nullable
    public String getPin() {
        return pin;
    }

    public void setPin(@Nullable String pin) {
        this.pin = pin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        BonusCardItemRequest that = (BonusCardItemRequest) obj;
        // Objects.equals treats two nulls as equal, so a request with every field null equals any
        // other request with every field null.
        return Objects.equals(number, that.number) && Objects.equals(ownerFirstName, that.ownerFirstName) && Objects.equals(ownerMiddleName, that.ownerMiddleName) && Objects.equals(ownerSurname, that.ownerSurname) && Objects.equals(pin, that.pin);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests always hash alike;
        // Objects.hash counts a null field as zero.
        return Objects.hash(number, ownerFirstName, ownerMiddleName, ownerSurname, pin);
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside its quotes, for example number='null'.
        return "BonusCardItemRequest{" +
                "number='" + number + '\'' +
                ", ownerFirstName='" + ownerFirstName + '\'' +
                ", ownerMiddleName='" + ownerMiddleName + '\'' +
                ", ownerSurname='" + ownerSurname + '\'' +
                ", pin='" + pin + '\'' +
                '}';
    }
}
