/*
 * Wraps a blocking SearchRepository in Single.fromCallable, so each request and its argument
 * checks run only when subscribed, on whatever thread subscribes, and again for each subscriber.
 * Failures from the blocking call, including validation errors and RemotoApiException, arrive
 * through onError instead of being thrown by these methods.
 */
package com.melvitec.sdk.repo.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.SearchInfoRequest;
import com.melvitec.sdk.model.SearchInfoResponse;

import io.reactivex.Single;

import java.util.List;

public class SearchRepositoryRxImpl implements SearchRepositoryRx {

    private SearchRepository repository;

    public SearchRepositoryRxImpl(final SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<List<FeedItem>> getTop3News(@NonNull final String id,
                                              @Nullable final List<String> providerIds,
                                              @Nullable final String excludedId,
                                              @Nullable final String nationalSalesCompanyId) {
        return Single.fromCallable(() -> repository.getTop3News(id, providerIds, excludedId, nationalSalesCompanyId));
    }


    @Override
    public Single<SearchInfoResponse> getSearchInfo(@NonNull final SearchInfoRequest searchInfo) {
        return Single.fromCallable(() -> repository.getSearchInfo(searchInfo));
    }

}
