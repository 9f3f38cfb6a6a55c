/*
 * Wraps a list of PersonalDealListItem objects under the JSON key "result". The no-arg constructor
 * leaves the list null, despite the @NonNull mark, until a deserializer or setResult fills it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonalOffersResponse implements Serializable {
    @SerializedName("result")
    @NonNull
    private List<PersonalDealListItem> result;

    public PersonalOffersResponse() {
    }

    public PersonalOffersResponse(@NonNull List<PersonalDealListItem> personalOffers) {
        this.result = personalOffers;
    }

    @NonNull
    public List<PersonalDealListItem> getResult() {
        return result;
    }

    public void setResult(@NonNull List<PersonalDealListItem> result) {
        this.result = result;
    }

    @NonNull
    @Override
    public String toString() {
        // Items print through the list's own toString in list order.
        return "PersonalOffersResponse {" +
                "result='" + getResult() +
                "'}";
    }
}
