/*
 * Adapts a PersonalDeal to the Offer interface as a package-private wrapper, which code outside
 * this package obtains through Offer.personalOffer. Most getters delegate to the deal; it supplies
 * a department id and has no phone and no day count.
 */
package com.ralvadex.dm.lib.features.news.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.DealRequestInfo;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.PersonalDeal;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

class PersonalOffer implements Offer {

    private final PersonalDeal deal;

    PersonalOffer(PersonalDeal deal) {
        this.deal = deal;
    }

    @NonNull
    @Override
    public String getId() {
        return deal.getId();
    }

    @Override
    public List<CallContact> getContacts() {
        return deal.getCallContacts();
    }

    @Override
    public Optional<DealRequestInfo> getRequestInfo() {
        // An absent request info becomes an empty Optional, so createFor returns null for such a
        // deal.
        return Optional.ofNullable(deal.getRequestInfo());
    }

    @Override
    public String getTitle() {
        return deal.getTitle();
    }

    @Override
    public ZonedDateTime getDate() {
        return deal.getDate();
    }

    @Override
    public String getContent() {
        return deal.getContent();
    }

    @Override
    public Optional<ImageInfo> getThumbnail() {
        return Optional.ofNullable(deal.getThumbnail());
    }

    @Override
    public String getPhone() {
        // Personal deals expose no phone here, and callers get null rather than an empty string.
        return null;
    }

    @Override
    public String getDepartmentId() {
        // This department id is the value createFor passes into DealRequestInfoParams for personal
        // offers.
        return deal.getDepartmentId();
    }

    @Override
    public String getNationalSalesCompanyId() {
        return deal.getNationalSalesCompanyId();
    }

    @Nullable
    @Override
    public Integer getDaysLast() {
        return null;
    }

    @Override
    public boolean isPersonal() {
        return true;
    }
}
