package com.ralvadex.dm.lib.features.services.model;

import java.util.List;

/**
 * What a request flow is started with: a preset dealer (its dealer step is then skipped) and the
 * dealer contacts a deal named.
 */
public class DealerInitState {

    private String dealerId;
    private List<String> contactsIds;

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public List<String> getContactsIds() {
        return contactsIds;
    }

    public void setContactsIds(List<String> contactsIds) {
        this.contactsIds = contactsIds;
    }
}
