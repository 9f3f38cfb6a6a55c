/*
 * Implementation of the search repository over SearchApi. Each call subscribes on the io
 * scheduler. The item calls turn the response into a list, with an empty list in place of a null
 * result. The info call builds its request body from the arguments.
 */
package com.ralvadex.dm.lib.features.search.repository;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.CommonSearchItemResponse;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.model.SearchInfoDealers;
import com.melvitec.sdk.model.SearchInfoEmployees;
import com.melvitec.sdk.model.SearchInfoNews;
import com.melvitec.sdk.model.SearchInfoRequest;
import com.melvitec.sdk.model.SearchInfoResponse;
import com.melvitec.sdk.model.SearchInfoType;
import com.ralvadex.dm.lib.features.search.api.SearchApi;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SearchRepositoryImpl implements SearchRepository {

    private final SearchApi searchApi;

    @Inject
    public SearchRepositoryImpl(SearchApi searchApi) {
        this.searchApi = searchApi;
    }

    @Override
    public Single<List<CommonSearchItem>> search(String[] types, String[] categories, String[] ids, int take, int skip, String text) {
        // subscribeOn moves the network call to the io scheduler. Callers still choose where they
        // observe the result.
        return searchApi.search(types, categories, ids, take, skip, text)
                .subscribeOn(Schedulers.io())
                .map(SearchRepositoryImpl::items);
    }

    @Override
    public Single<List<CommonSearchItem>> getSimilar(String id, String[] types, String[] providers) {
        return searchApi.getSimilar(id, types, providers)
                .subscribeOn(Schedulers.io())
                .map(SearchRepositoryImpl::items);
    }

    @Override
    public Single<SearchInfoResponse> getSearchInfo(SearchInfoType[] types, String text, GeoLocation location, int take,
                                                    SearchInfoNews news, SearchInfoDealers dealers, SearchInfoEmployees employees) {
        // types must not be null, since Arrays.asList throws on a null array. The other arguments
        // go into the request as given.
        SearchInfoRequest request = new SearchInfoRequest(Arrays.asList(types), dealers, employees, news, text, location, take);
        return searchApi.getSearchInfo(request).subscribeOn(Schedulers.io());
    }

    /**
     * A response with a null result becomes a new empty list, so callers can iterate without a
     * null check.
     */
    private static List<CommonSearchItem> items(CommonSearchItemResponse response) {
        return response.getResult() != null ? response.getResult() : new ArrayList<>();
    }
}
