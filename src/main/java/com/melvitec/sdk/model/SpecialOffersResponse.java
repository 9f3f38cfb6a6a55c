/*
 * Wraps a list of special-deal feed items under the JSON key result. Because those items compare
 * by id, callers can de-duplicate the list with a Set.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class SpecialOffersResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<SpecialDealFeedItem> result;

    public SpecialOffersResponse() {
    }

    public SpecialOffersResponse(@NonNull List<SpecialDealFeedItem> result) {
        this.result = result;
    }

    public void setResult(@NonNull List<SpecialDealFeedItem> result) {
        this.result = result;
    }

    @NonNull
    public List<SpecialDealFeedItem> getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "SpecialOffersResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
