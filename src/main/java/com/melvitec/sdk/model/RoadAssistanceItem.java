/*
 * Road assistance entry with a title, a value and an order type, all strings, plus optional dealer
 * info; Gson fills it, and there are no setters to change it from Java.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoadAssistanceItem implements Serializable {

    @SerializedName("title")
    @NonNull
    private String title;

    @SerializedName("value")
    @NonNull
    private String value;

    @SerializedName("orderType")
    @NonNull
    private String orderType;

    /**
     * Null when the JSON attaches no dealer, so check it before reading dealer details.
     */
    @SerializedName("dealerInfo")
    @Nullable
    private DealerShort dealerInfo;

    public RoadAssistanceItem() {
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getValue() {
        return value;
    }

    @NonNull
    public String getOrderType() {
        return orderType;
    }

    @Nullable
    public DealerShort getDealerInfo() {
        return dealerInfo;
    }
}
