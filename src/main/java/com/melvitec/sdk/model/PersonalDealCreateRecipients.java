/*
 * Groups two recipient kinds for the body that creates a personal deal: a users object with phone
 * numbers under "users" and a vehicles object with device numbers under "vehicles". Either part
 * may be null, and no check here requires one of them, so any such rule rests with callers.
 * toString nests the text from each part's own toString.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonalDealCreateRecipients implements Serializable {
    @SerializedName("users")
    @Nullable
    private PersonalDealCreateRecipientUsers users;
    @SerializedName("vehicles")
    @Nullable
    private PersonalDealCreateRecipientVehicles vehicles;

    public PersonalDealCreateRecipients() {}

    /**
     * Stores both parts as given, so passing null for one group leaves that key without a value.
     */
    public PersonalDealCreateRecipients(@Nullable PersonalDealCreateRecipientUsers users,
                                        @Nullable PersonalDealCreateRecipientVehicles vehicles) {
        this.users = users;
        this.vehicles = vehicles;
    }

    @Nullable
    public PersonalDealCreateRecipientUsers getUsers() {
        return users;
    }

    public void setUsers(@Nullable PersonalDealCreateRecipientUsers users) {
        this.users = users;
    }

    @Nullable
    public PersonalDealCreateRecipientVehicles getVehicles() {
        return vehicles;
    }

    public void setVehicles(@Nullable PersonalDealCreateRecipientVehicles vehicles) {
        this.vehicles = vehicles;
    }

    @NonNull
    @Override
    public String toString() {
        // Each part prints through its own toString, or as null when unset, giving nested braces
        // such as users='PersonalDealCreateRecipientUsers {...}'.
        return "PersonalDealCreateRecipients {" +
                "users='" + getUsers() +
                "', vehicles='" + getVehicles() +
                "'}";
    }
}
