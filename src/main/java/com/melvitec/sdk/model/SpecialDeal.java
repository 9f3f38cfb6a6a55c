/*
 * Extends the feed item with optional call contacts, a common phone string and request info, all
 * nullable and mapped by Gson to their JSON keys.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Equality and hash code come from the parent and compare the id only. Two deals with the same id
 * are equal even if their phones or contacts differ.
 */
@SuppressWarnings("unused")
public class SpecialDeal extends SpecialDealFeedItem {

    @SerializedName("callContacts")
    @Nullable
    private List<CallContact> callContacts;

    @SerializedName("phoneCommon")
    @Nullable
    private String phoneCommon;

    @SerializedName("requestInfo")
    @Nullable
    private DealRequestInfo requestInfo;

    @Nullable
    public String getPhoneCommon() {
        return phoneCommon;
    }

    public void setPhoneCommon(@Nullable String phoneCommon) {
        this.phoneCommon = phoneCommon;
    }

    @Nullable
    public DealRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(@Nullable DealRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    @Nullable
    public List<CallContact> getCallContacts() {
        return callContacts;
    }

    public void setCallContacts(@Nullable List<CallContact> callContacts) {
        this.callContacts = callContacts;
    }

    @Override
    public String toString() {
        // Prints only the three fields declared here, so inherited values such as the id and title
        // do not appear in this output.
        return "SpecialDeal {" +
                "phoneCommon='" + getPhoneCommon() + '\'' +
                ", requestInfo='" + getRequestInfo() + '\'' +
                ", callContacts='" + getCallContacts() + '\'' +
                '}';
    }
}
