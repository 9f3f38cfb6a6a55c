package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The UserUpdatePinRequest model
 */
public class UserUpdatePinRequest implements Serializable {

    /**
     * pin operation ticket
     */
    @SerializedName(value = "pinOperationTicket")
    @NonNull
    private String pinOperationTicket;

    /**
     * new pin
     */
    @SerializedName(value = "newPin")
    @NonNull
    private String newPin;

    /**
     * Constructor
     */
    public UserUpdatePinRequest() {
        // Both fields stay null until set, despite @NonNull.
        super();
    }

    /**
     * Constructor with parameters
     *
     * @param pinOperationTicket pin operation ticket (not be null)
     * @param newPin             new pin (not be null)
     */
    public UserUpdatePinRequest(@NonNull String pinOperationTicket, @NonNull String newPin) {
        // The ticket comes first, then the new pin; both are Strings, so swapping the arguments
        // still compiles.
        super();
        this.pinOperationTicket = pinOperationTicket;
        this.newPin = newPin;
    }

    /**
     * @return pin operation ticket
     */
    @NonNull
    public String getPinOperationTicket() {
        return pinOperationTicket;
    }

    /**
     * @param pinOperationTicket pin operation ticket
     */
    public void setPinOperationTicket(@NonNull String pinOperationTicket) {
        // @NonNull is an annotation only; null is stored without a check, here and in setNewPin.
        this.pinOperationTicket = pinOperationTicket;
    }

    /**
     * @return new pin
     */
    @NonNull
    public String getNewPin() {
        return newPin;
    }

    /**
     * @param newPin new pin
     */
    public void setNewPin(@NonNull String newPin) {
        this.newPin = newPin;
    }

    @Override
    public String toString() {
        return "UserUpdatePinRequest {pinOperationTicket='***'" +
                ", newPin='***'}";
    }

}
