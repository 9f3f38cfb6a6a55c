/*
 * Wraps the list of order statuses that Gson reads from the JSON key result; the list is stored
 * and returned as given, without copying.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderStateResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<OrderStatus> result;

    public OrderStateResponse() {}

    public OrderStateResponse(@NonNull List<OrderStatus> result) {
        this.result = result;
    }

    public @NonNull List<OrderStatus> getResult() {
        return result;
    }

    public void setResult(@NonNull List<OrderStatus> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Renders the list through each status's own toString.
        return "OrderStateResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
