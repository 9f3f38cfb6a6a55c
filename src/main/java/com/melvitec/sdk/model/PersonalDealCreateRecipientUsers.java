/*
 * Holds the phone-number strings under the JSON key "phones", one of the two recipient groups
 * nested in PersonalDealCreateRecipients. A null list and an empty list stay distinct, because
 * nothing here replaces null with an empty list.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonalDealCreateRecipientUsers implements Serializable {
    @SerializedName("phones")
    @Nullable
    private List<String> phones;

    public PersonalDealCreateRecipientUsers() {}

    public PersonalDealCreateRecipientUsers(@Nullable List<String> numbers) {
        this.phones = numbers;
    }

    @Nullable
    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(@Nullable List<String> phones) {
        this.phones = phones;
    }

    @NonNull
    @Override
    public String toString() {
        // String concatenation prints a null list as the text null and an empty one as [], so an
        // unset group is still printable.
        return "PersonalDealCreateRecipientUsers {" +
                "phones='" + getPhones() +
                "'}";
    }
}
