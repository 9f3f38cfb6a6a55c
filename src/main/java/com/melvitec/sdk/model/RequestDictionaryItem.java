package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request Dictionary Item Response
 */
public class RequestDictionaryItem implements Serializable {

    @SerializedName("key")
    @NonNull
    private RequestType key;

    /**
     * Java serialization of this item also writes the value. AppRequestInfo must stay
     * Serializable, or writing throws NotSerializableException.
     */
    @SerializedName("value")
    @NonNull
    private AppRequestInfo value;

    /**
     * Instantiates a new request dictionary item.
     */
    public RequestDictionaryItem() {}

    /**
     * Request Dictionary Item Response
     * @param key {@link RequestType}
     * @param value {@link AppRequestInfo}
     */
    public RequestDictionaryItem(
        @NonNull RequestType key, 
        @NonNull AppRequestInfo value
    ) {
        this.key = key;
        this.value = value;
    }

    /**
     * Gets the key.
     * @return {@link RequestType}
     */
    @NonNull
    public RequestType getKey() {
        return key;
    }

    /**
     * Sets the key.
     * @param key {@link RequestType}
     */
    public void setKey(@NonNull RequestType key) {
        this.key = key;
    }

    /**
     * Gets the value.
     * @return {@link AppRequestInfo}
     */
    @NonNull
    public AppRequestInfo getValue() {
        return value;
    }

    /**
     * Sets the value.
     * @param value {@link AppRequestInfo}
     */
    public void setValue(@NonNull AppRequestInfo value) {
        this.value = value;
    }

    /**
     * @return String
     */
    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, e.g. key='null'.
        return "RequestDictionaryItem {" +
                "key='" + getKey() + 
                "', value='" + getValue() +
                "'}";
    }
}
