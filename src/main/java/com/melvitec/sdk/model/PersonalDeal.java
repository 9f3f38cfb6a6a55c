/*
 * Adds deal details to PersonalDealListItem: call contacts, a department id, a national sales
 * company id and request information. All are optional and bound to their JSON keys.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Because this is a subclass, Gson fills the inherited fields of PersonalDealListItem from the
 * same JSON object as the fields declared here.
 */
public class PersonalDeal extends PersonalDealListItem {

    /**
     * Can be null when the key is absent, or an empty list. Callers that iterate over it need a
     * null check first.
     */
    @SerializedName("callContacts")
    @Nullable
    private List<CallContact> callContacts;

    @SerializedName("departmentId")
    @Nullable
    private String departmentId;

    @SerializedName("nationalSalesCompanyId")
    @Nullable
    private String nationalSalesCompanyId;

    @SerializedName("requestInfo")
    @Nullable
    private DealRequestInfo requestInfo;

    /**
     * ID департамента
     */
    @Nullable
    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(@Nullable String departmentId) {
        this.departmentId = departmentId;
    }

    @Nullable
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(@Nullable String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * Информация об обращении
     */
    @Nullable
    public DealRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(@Nullable DealRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    /**
     * Контакты для связи
     */
    @Nullable
    public List<CallContact> getCallContacts() {
        return callContacts;
    }

    public void setCallContacts(@Nullable List<CallContact> callContacts) {
        this.callContacts = callContacts;
    }

    @Override
    public String toString() {
        // A null contact list prints as callContacts='null', and an empty one as
        // callContacts='[]'.
        return "PersonalDeal {" +
            "departmentId='" + getDepartmentId() + '\'' +
            ", requestInfo='" + getRequestInfo() + '\'' +
            ", callContacts='" + getCallContacts() + '\'' +
            '}';
    }
}
