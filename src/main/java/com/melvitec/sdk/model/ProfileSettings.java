package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ProfileSettings of a user profile.
 */

public class ProfileSettings implements Serializable {

    /**
     * Plate number settings of the profile.
     */
    @SerializedName("plateNumber")
    @NonNull
    private PlateNumberSettings plateNumber;

    /**
     * Birth date settings of the profile.
     */
    @SerializedName("birthDate")
    @NonNull
    private BirthDateSettings birthDate;

    /**
     * Gender settings of the profile.
     */
    @SerializedName("gender")
    @NonNull
    private GenderSettings genderSettings;

    /**
     * Email settings of the profile.
     */
    @SerializedName("email")
    @NonNull
    private EmailSettings emailSettings;

    /**
     * Leaves all four settings null until Gson fills them from the "plateNumber", "birthDate",
     * "gender" and "email" keys.
     */
    public ProfileSettings() {
    }

    public ProfileSettings (
            @NonNull PlateNumberSettings plateNumber
            , @NonNull BirthDateSettings birthDate
            , @NonNull GenderSettings genderSettings
            , @NonNull EmailSettings emailSettings
    ) {
        this.plateNumber = plateNumber;
        this.birthDate = birthDate;
        // The Java names genderSettings and emailSettings differ from their JSON keys "gender" and
        // "email". The @SerializedName values, not the field names, fix the wire format, so
        // renaming a field is harmless but changing an annotation is not.
        this.genderSettings = genderSettings;
        this.emailSettings = emailSettings;
    }

    /**
     * Plate number settings of the profile.
     */
    @NonNull
    public PlateNumberSettings getPlateNumber() {
        return plateNumber;
    }

    /**
     * Plate number settings of the profile.
     */
    public void setPlateNumber(@NonNull PlateNumberSettings plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Birth date settings of the profile.
     */
    @NonNull
    public BirthDateSettings getBirthDate() {
        return birthDate;
    }

    /**
     * Birth date settings of the profile.
     */
    public void setBirthDate(@NonNull BirthDateSettings birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Gender settings of the profile.
     */
    @NonNull
    public GenderSettings getGender() {
        // The accessor name follows the JSON key rather than the field name genderSettings.
        return genderSettings;
    }

    /**
     * Gender settings of the profile.
     */
    public void setGender(@NonNull GenderSettings genderSettings) {
        this.genderSettings = genderSettings;
    }

    /**
     * Email settings of the profile.
     */
    @NonNull
    public EmailSettings getEmailSettings() {
        return emailSettings;
    }

    /**
     * Email settings of the profile.
     */
    public void setEmailSettings(@NonNull EmailSettings emailSettings) {
        this.emailSettings = emailSettings;
    }

    @Override
    public String toString() {
        // Reads fields directly rather than through getters. Nested objects print through their
        // own toString, and a null one prints as null.
        return "ProfileSettings{" +
                "plateNumber=" + plateNumber +
                ", birthDate=" + birthDate +
                ", genderSettings=" + genderSettings +
                ", emailSettings=" + emailSettings +
                '}';
    }
}
