/*
 * Holds the full push inbox messages that Gson parses from the JSON key items; the accessors read
 * or replace that list as a whole.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PushInboxBaseResponse implements Serializable {

    /**
     * messages
     */
    @SerializedName("items")
    @NonNull
    private List<PushInboxMessageFull> items;

    public PushInboxBaseResponse() {
    }

    public PushInboxBaseResponse (
            @NonNull List<PushInboxMessageFull> items
    ) {
        this.items = items;
    }

    /**
     * messages
     */
    @NonNull
    public List<PushInboxMessageFull> getItems() {
        // Returns the stored list itself, so changes made through it alter this response.
        return items;
    }

    /**
     * messages
     */
    public void setItems(@NonNull List<PushInboxMessageFull> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // The list's own toString renders each message, and an absent list prints as null.
        return "PushInboxBaseResponse {" +
                "items='" + getItems() + '\'' +
                "}";
    }
}
