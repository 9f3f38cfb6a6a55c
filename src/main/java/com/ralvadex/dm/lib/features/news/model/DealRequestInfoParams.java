/*
 * Bundles a DealRequestInfo with the dealer, department and contact ids chosen for a request.
 * Pass-through getters expose the info's request type and defaults next to the stored ids.
 */
package com.ralvadex.dm.lib.features.news.model;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DealRequestInfo;
import com.melvitec.sdk.model.RequestType;

import java.io.Serializable;
import java.util.List;

public class DealRequestInfoParams implements Serializable {

    private final DealRequestInfo info;
    private final String dealerId;
    private final String departmentId;
    private final List<String> contactsIds;

    /**
     * Stores each argument as given, with no null checks and no copy of the list; info must be
     * non-null, because the four request getters call straight into it.
     */
    public DealRequestInfoParams(DealRequestInfo info, String dealerId, String departmentId,
                                 List<String> contactsIds) {
        this.info = info;
        this.dealerId = dealerId;
        this.departmentId = departmentId;
        this.contactsIds = contactsIds;
    }

    @Nullable
    public RequestType getRequestType() {
        return info.getRequestType();
    }

    @Nullable
    public String getRequestDefaultDescription() {
        return info.getRequestDefaultDescription();
    }

    @Nullable
    public String getRequestDefaultMaintenanceGridItemId() {
        return info.getRequestDefaultMaintenanceGridItemId();
    }

    @Nullable
    public String getRequestDefaultCatalogCarId() {
        return info.getRequestDefaultCatalogCarId();
    }

    public String getDealerId() {
        return dealerId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    /**
     * Returns the same list reference the constructor received, so changes made through it are
     * seen by every holder.
     */
    public List<String> getContactsIds() {
        return contactsIds;
    }
}
