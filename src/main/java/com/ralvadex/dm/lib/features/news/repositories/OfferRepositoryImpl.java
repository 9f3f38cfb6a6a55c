/*
 * Turns search items and feed items into Offer values by picking one of two sources from the
 * item's type. Dealer offers come from the news repository's getDealerSpecials and are wrapped
 * with Offer::specialOffer. Personal offers come from the inbox repository and are wrapped with
 * Offer::personalOffer. Types that can't be offers yield a Single that fails with
 * WrongTypeFeedItemError instead of throwing, so callers see them in onError.
 */
package com.ralvadex.dm.lib.features.news.repositories;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.commons.model.SpecialFeedItem;
import com.ralvadex.dm.lib.features.news.model.FeedItemType;
import com.ralvadex.dm.lib.features.news.model.Offer;
import com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem;

import io.reactivex.Single;

import javax.inject.Inject;

public class OfferRepositoryImpl implements OfferRepository {
    private final VanillaNewsRepositoryRx newsRepo;
    private final InboxRepositoryRx inboxRepo;

    @Inject
    public OfferRepositoryImpl(final VanillaNewsRepositoryRx newsRepo,
                               final InboxRepositoryRx inboxRepo) {
        this.newsRepo = newsRepo;
        this.inboxRepo = inboxRepo;
    }

    /**
     * SpecialFeedItem is checked before SpecialDealSearchItem, so an item that is both follows its
     * feed type. A DEALER_OFFER passes byTime as the pushed flag and true for
     * availableForCallback.
     */
    public Single<Offer> getOfferFrom(CommonSearchItem item, boolean byTime) {
        if (item instanceof SpecialFeedItem) {
            SpecialFeedItem feedItem = (SpecialFeedItem) item;

            if (feedItem.getType() == FeedItemType.DEALER_OFFER) {
                return newsRepo.getDealerSpecials(item.getId(), byTime, true).map(Offer::specialOffer);
            } else if (feedItem.getType() == FeedItemType.USER_OFFER) {
                return inboxRepo.getPersonalSpecials(item.getId()).map(Offer::personalOffer);
            } else {
                return Single.error(
                        new WrongTypeFeedItemError("Couldn't create offer from item with " +
                                "type=" + feedItem.getType()));
            }
        } else if (item instanceof SpecialDealSearchItem) {
            // Any SpecialDealSearchItem is treated as a dealer offer without looking at a type
            // field.
            return newsRepo.getDealerSpecials(item.getId(), byTime, true).map(Offer::specialOffer);
        } else {
            return Single.error(
                    new WrongTypeFeedItemError("Couldn't create offer from item with " +
                            "SearchType=" + item.getSearchType()));
        }
    }

    public Single<Offer> getOfferFrom(FeedItem item, boolean byTime) {
        // NEWS is rejected here before convert runs; convert would also reject it, but with the
        // other message from createError.
        if (item.getType() == com.melvitec.sdk.model.FeedItemType.NEWS) {
            return Single.error(new WrongTypeFeedItemError("Couldn't create offer from" +
                    "item with type=" + item.getType()));
        } else {
            return convert(item, byTime);
        }
    }

    private Single<Offer> convert(FeedItem item, boolean byTime) {
        com.melvitec.sdk.model.FeedItemType type = item.getType();

        // A switch on a null enum throws NullPointerException, so a missing type is turned into an
        // error Single first.
        if (type == null) {
            return createError(null);
        }

        switch (type) {
            case PERSONAL_DEAL:
                return inboxRepo.getPersonalSpecials(item.getId()).map(Offer::personalOffer);
            case SPECIAL_DEAL:
                // Unlike the search-item path, availableForCallback is passed as null here rather
                // than true.
                return newsRepo.getDealerSpecials(item.getId(), byTime, null).map(Offer::specialOffer);
            case NEWS:
            default:
                return createError(type);

        }
    }

    private Single<Offer> createError(com.melvitec.sdk.model.FeedItemType type) {
        return Single.error(new WrongTypeFeedItemError("item could have types " +
                "FeedItemType.USER_OFFER or FeedItemType.DEALER_OFFER but found=" + type));
    }
}
