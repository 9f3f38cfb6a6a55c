/*
 * Wraps a list of Payment items read from the JSON key items.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentList implements Serializable {

    @SerializedName("items")
    @NonNull
    private List<Payment> items;

    public PaymentList() {
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show through
     * getItems; setItems behaves the same way.
     */
    public PaymentList(@NonNull List<Payment> items) {
        this.items = items;
    }

    /**
     * Список платежей
     */
    @NonNull
    public List<Payment> getItems() {
        return items;
    }

    public void setItems(@NonNull List<Payment> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, inside single quotes.
        return "PaymentList {" +
                "items='" + getItems() + '\'' +
                '}';
    }
}
