/*
 * Gson holder pairing a list of MembershipStatus records (items) with a separate list of vehicle
 * id strings (membershipEnabledVehicleIds). Nothing here links an id in the second list to an
 * entry in the first. Neither list is copied on construction, get or set.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MembershipStatusList implements Serializable {

    @SerializedName("items")
    @NonNull
    private List<MembershipStatus> items;
    /**
     * Plain string ids; as a List it keeps order and any duplicates from the JSON.
     */
    @SerializedName("membershipEnabledVehicleIds")
    @NonNull
    private List<String> membershipEnabledVehicleIds;

    public MembershipStatusList() {

    }

    /**
     * Stores both list references as passed, so later changes to the caller's lists show through
     * this object.
     */
    public MembershipStatusList(@NonNull List<MembershipStatus> items, @NonNull List<String> membershipEnabledVehicleIds) {

        this.items = items;
        this.membershipEnabledVehicleIds = membershipEnabledVehicleIds;

    }

    @NonNull
    public List<MembershipStatus> getItems() {
        return items;
    }

    public void setItems(@NonNull List<MembershipStatus> items) {
        this.items = items;
    }

    @NonNull
    public List<String> getMembershipEnabledVehicleIds() {
        return membershipEnabledVehicleIds;
    }

    public void setMembershipEnabledVehicleIds(@NonNull List<String> membershipEnabledVehicleIds) {
        this.membershipEnabledVehicleIds = membershipEnabledVehicleIds;
    }

    @NonNull
    @Override
    public String toString() {
        return "MembershipStatusList {" +
                "items='" + getItems() + '\'' +
                ", membershipEnabledVehicleIds='" + getMembershipEnabledVehicleIds() + '\'' +
                '}';
    }
}
