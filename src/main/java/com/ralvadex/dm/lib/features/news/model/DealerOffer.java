/*
 * Adapts a SpecialDeal to the Offer interface: most getters delegate to the wrapped deal, and a
 * nullable thumbnail or request info is wrapped in Optional. The offer always reports itself as
 * not personal and has no department.
 */
package com.ralvadex.dm.lib.features.news.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.DealRequestInfo;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.SpecialDeal;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class DealerOffer implements Offer {

    private final SpecialDeal deal;

    public DealerOffer(SpecialDeal deal) {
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
        // Optional.ofNullable turns a deal without request info into an empty Optional, which
        // makes Offer.createFor return null for this offer.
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
        return deal.getPhoneCommon();
    }

    @Override
    @Nullable
    public Integer getDaysLast() {
        return deal.getDaysLeft();
    }

    @Override
    public String getNationalSalesCompanyId() {
        return deal.getNationalSalesCompanyId();
    }

    @Override
    public String getDepartmentId() {
        // Special deals carry no department here, so createFor builds DealRequestInfoParams with a
        // null department id.
        return null;
    }

    @Override
    public boolean isPersonal() {
        // Fixed false, so isNotPersonal returns true for every DealerOffer.
        return false;
    }
}
