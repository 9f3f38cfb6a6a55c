/*
 * Declares how an Offer is obtained from either a search item or a feed item, with byTime passed
 * along, plus the checked error used when an item's type can't become an offer.
 */
package com.ralvadex.dm.lib.features.news.repositories;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.FeedItem;
import com.ralvadex.dm.lib.features.news.model.Offer;

import io.reactivex.Single;

public interface OfferRepository {
    Single<Offer> getOfferFrom(CommonSearchItem item, boolean byTime);
    Single<Offer> getOfferFrom(FeedItem item, boolean byTime);

    class WrongTypeFeedItemError extends Exception {
        WrongTypeFeedItemError(String message) {
            super(message);
        }
    }
}
