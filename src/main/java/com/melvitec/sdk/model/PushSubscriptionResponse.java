/*
 * Wraps the list of PushSubscription entries found under the JSON key "result". The list is stored
 * and returned as given, with no copy, so changes a caller makes through getResult() show up in
 * this object; an absent key leaves the field null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PushSubscriptionResponse implements Serializable {
    @SerializedName("result")
    @NonNull
    private List<PushSubscription> result;

    public PushSubscriptionResponse() {
    }

    public PushSubscriptionResponse(@NonNull List<PushSubscription> result) {
        this.result = result;
    }

    @NonNull
    public List<PushSubscription> getResult() {
        return result;
    }

    public void setResult(@NonNull List<PushSubscription> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PushSubscriptionResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
