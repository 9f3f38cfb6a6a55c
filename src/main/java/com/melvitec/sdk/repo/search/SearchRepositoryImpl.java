/*
 * Blocking search repository that validates its arguments, makes one synchronous RemotoApiSync
 * call and maps failures through ErrorHandler. getTop3News also converts the server's mixed
 * CommonSearchItem list into FeedItem objects, dispatching on each item's search type to
 * convertNews or convertSpecialOffer. getSearchInfo returns the server response unchanged. Only
 * RemotoHttpException is translated, and validation errors are thrown before any request is made.
 */
package com.melvitec.sdk.repo.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.FeedItemType;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.NewsSearchResult;
import com.melvitec.sdk.model.SearchInfoRequest;
import com.melvitec.sdk.model.SearchInfoResponse;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.model.SpecialDealSearchItem;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SearchRepositoryImpl implements SearchRepository {

    private RemotoApiSync api;
    private Gson gson;

    /**
     * Constructor of searchRepository
     *
     * @param api  retrofit api class which using for communication with server side
     * @param gson converter for processing server responses
     */
    public SearchRepositoryImpl(final RemotoApiSync api,
                                final Gson gson) {
        this.api = api;
        this.gson = gson;
    }

    @Override
    public List<FeedItem> getTop3News(@NonNull final String id,
                                      @Nullable final List<String> providerIds,
                                      @Nullable final String excludedId,
                                      @Nullable final String nationalSalesCompanyId) throws RemotoApiException {
        // Checks run in this order and stop at the first failure: id must be present and valid,
        // nationalSalesCompanyId may be null but otherwise must be valid, and each providerId must
        // be present and valid. excludedId is passed on without a check.
        Utils.requiresNotNullAndValid(id, "id (news or special offer) is null or invalid, id = " + id);
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, " +
                "nationalSalesCompanyId = " + nationalSalesCompanyId);
        if (providerIds != null) {
            for (int i = 0; i < providerIds.size(); i++) {
                final String providerId = providerIds.get(i);
                // The index goes into the message, so if the first entry passes and the second is
                // null, the message ends "providerId = null; position = 1".
                Utils.requiresNotNullAndValid(providerId, "providerId is null or invalid, providerId = " +
                        providerId + "; position = " + i);
            }
        }


        try {
            final List<CommonSearchItem> result = api.getReturnsTop3NewsAndSpecialOffersExcludingPassedOne(
                    id,
                    providerIds,
                    excludedId,
                    nationalSalesCompanyId
            ).getResult();

            final List<FeedItem> feedItems = new ArrayList<>();
            // An empty server result yields a new empty mutable list rather than an error.
            if (result.isEmpty()) {
                return feedItems;
            }

            for (CommonSearchItem item : result) {
                // Items of any other search type are skipped, so the output can be shorter than
                // the server list. Each cast assumes the item's runtime class matches its reported
                // type.
                switch (item.getSearchType()) {
                    case NEWS:
                        feedItems.add(convertNews((NewsSearchResult) item));
                        break;
                    case SPECIAL_OFFERS:
                        feedItems.add(convertSpecialOffer((SpecialDealSearchItem) item));
                }
            }
            return feedItems;
        } catch (RemotoHttpException e) {
            throw new ErrorHandler(gson).handleError(e);
        }
    }

    @Override
    public SearchInfoResponse getSearchInfo(@NonNull final SearchInfoRequest searchInfo) throws RemotoApiException {
        Utils.requiresNotNull(searchInfo, "searchInfo is null");

        Utils.requiresNotNull(searchInfo.getTypes(), "types is null");
        // Types are checked for null and empty before the request, so a request with no types
        // fails here with IllegalArgumentException and never reaches the server.
        if (searchInfo.getTypes().isEmpty()) {
            throw new IllegalArgumentException("types is empty");
        }

        try {
            return api.postGetMainInfo(searchInfo);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler(gson).handleError(e);
        }
    }

    private NewsFeedItem convertNews(@NonNull final NewsSearchResult result) {
        NewsFeedItem item = new NewsFeedItem();

        item.setId(result.getId());
        item.setContent(result.getContent());
        item.setTitle(result.getTitle());
        item.setIsTitleVisibleInFeed(result.isTitleVisibleInFeed());
        item.setType(FeedItemType.NEWS);
        item.setDate(result.getDate());
        item.setThumbnail(result.getImage());
        item.setVideoUrl(result.getVideoUrl());
        item.setImagesCount(result.getImagesCount());
        item.setSource(result.getSource());
        item.setIsLikedByCurrentUser(result.isLikedByCurrentUser());
        item.setLikesCount(result.getLikesCount());
        item.setCommentsCount(result.getCommentsCount());
        item.setCommentsEnabled(result.isCommentsEnabled());
        // News has no request type or end date, so both are set to null explicitly.
        item.setRequestType(null);
        item.setDateEnd(null);

        return item;
    }

    /**
     * Copies the shared fields plus request type and end date; unlike convertNews, it sets no
     * video, image count, source, like or comment values.
     */
    private SpecialDealFeedItem convertSpecialOffer(@NonNull final SpecialDealSearchItem item) {
        final SpecialDealFeedItem feedItem = new SpecialDealFeedItem();

        feedItem.setId(item.getId());
        feedItem.setContent(item.getContent());
        feedItem.setTitle(item.getTitle());
        feedItem.setIsTitleVisibleInFeed(item.isTitleVisibleInFeed());
        feedItem.setType(FeedItemType.SPECIAL_DEAL);
        feedItem.setDate(item.getDate());
        feedItem.setThumbnail(item.getImage());
        feedItem.setRequestType(item.getRequestType());
        feedItem.setEndDate(item.getDateEnd());

        return feedItem;
    }

}
