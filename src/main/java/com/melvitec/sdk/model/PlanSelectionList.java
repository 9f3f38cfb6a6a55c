/*
 * Top-level list of plans read from JSON: a flag under "isMembershipEnabled" and the PlanSelection
 * items under "items". The list is stored as given, so entries with the same id are all kept, even
 * though PlanSelection treats equal ids as equal objects.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlanSelectionList implements Serializable {

    @SerializedName("isMembershipEnabled")
    @NonNull
    private Boolean isMembershipEnabled;
    @SerializedName("items")
    @NonNull
    private List<PlanSelection> items;

    public PlanSelectionList() {
    }

    public PlanSelectionList(@NonNull Boolean isMembershipEnabled, @NonNull List<PlanSelection> items) {
        this.isMembershipEnabled = isMembershipEnabled;
        this.items = items;
    }

    /**
     * The boxed Boolean may be null when nothing has set it, so unboxing it in a condition can
     * throw NullPointerException.
     */
    @NonNull
    public Boolean getIsMembershipEnabled() {
        return isMembershipEnabled;
    }

    public void setIsMembershipEnabled(@NonNull Boolean membershipEnabled) {
        isMembershipEnabled = membershipEnabled;
    }

    @NonNull
    public List<PlanSelection> getItems() {
        return items;
    }

    public void setItems(@NonNull List<PlanSelection> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public String toString() {
        // Items print through each PlanSelection's toString, in list order.
        return "PlanSelectionList {" +
                "isMembershipEnabled='" + getIsMembershipEnabled() +
                "', items='" + getItems() + "'";
    }
}
