/*
 * Defines one read view over personal and special deals, with static factories that pick the
 * wrapper by deal type. A default createFor turns an offer's request info and contacts into
 * DealRequestInfoParams.
 */
package com.ralvadex.dm.lib.features.news.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.DealRequestInfo;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.SpecialDeal;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public interface Offer extends Serializable {

    static Offer personalOffer(PersonalDeal deal) {
        return new PersonalOffer(deal);
    }

    static Offer specialOffer(SpecialDeal deal) {
        return new DealerOffer(deal);
    }

    @NonNull
    String getId();

    List<CallContact> getContacts();

    Optional<DealRequestInfo> getRequestInfo();

    String getTitle();

    ZonedDateTime getDate();

    String getContent();

    Optional<ImageInfo> getThumbnail();

    String getPhone();

    @Nullable
    Integer getDaysLast();

    String getNationalSalesCompanyId();

    String getDepartmentId();

    boolean isPersonal();

    default boolean isNotPersonal() {
        return !isPersonal();
    }

    /**
     * Collects each contact's dealer id in contact order before request info is checked, and keeps
     * duplicates; contacts A(d1) and B(d1) give [d1, d1]. Returns null, not an empty Optional,
     * when getRequestInfo is empty, and getContacts must not return null.
     */
    default DealRequestInfoParams createFor(String dealerId) {
        List<String> contacts = new ArrayList<>();
        for (CallContact contact : getContacts()) {
            contacts.add(contact.getDealerId());
        }
        return getRequestInfo()
                .map(requestInfo -> new DealRequestInfoParams(requestInfo, dealerId,
                        Offer.this.getDepartmentId(), contacts))
                .orElse(null);
    }
}
