/*
 * Wraps the list of Order entries found under the JSON key result, with a getter, a setter and a
 * toString that prints the list between quotes.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserOrderResponse implements Serializable {
    @SerializedName("result")
    @NonNull
    private List<Order> result;

    /**
     * Leaves result null, so getResult returns null until the field is set.
     */
    public UserOrderResponse() {
        // defoult constructor
    }

    public UserOrderResponse(@NonNull List<Order> result) {
        this.result = result;
    }

    @NonNull
    public List<Order> getResult() {
        return result;
    }

    public void setResult(@NonNull List<Order> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UserOrderResponse {" +
            "result='" + getResult() + '\'' +
            '}';
    }
}
