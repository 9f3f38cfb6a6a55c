package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of BonusCardOperationItem values together with an integer total.
 */
public class BonusCardOperationItemsResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<BonusCardOperationItem> result;

    /**
     * A primitive int, so a missing "total" key reads as 0, never as null.
     */
    @SerializedName("total")
    @NonNull
    private int total;

    public BonusCardOperationItemsResponse() {
    }

    @NonNull
    public List<BonusCardOperationItem> getResult() {
        return result;
    }

    @NonNull
    public int getTotal() {
        return total;
    }
}
