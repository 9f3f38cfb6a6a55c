/*
 * Interface for the search calls. Lists of items come back through Single, and the search info
 * call returns the whole response.
 */
package com.ralvadex.dm.lib.features.search.repository;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.model.SearchInfoDealers;
import com.melvitec.sdk.model.SearchInfoEmployees;
import com.melvitec.sdk.model.SearchInfoNews;
import com.melvitec.sdk.model.SearchInfoResponse;
import com.melvitec.sdk.model.SearchInfoType;

import io.reactivex.Single;

import java.util.List;

public interface SearchRepository {

    Single<List<CommonSearchItem>> search(String[] types, String[] categories, String[] ids, int take, int skip, String text);

    Single<List<CommonSearchItem>> getSimilar(String id, String[] types, String[] providers);

    /**
     * Unlike the API, this takes the filter parts one by one, and the implementation builds the
     * request body from them.
     */
    Single<SearchInfoResponse> getSearchInfo(SearchInfoType[] types, String text, GeoLocation location, int take,
                                             SearchInfoNews news, SearchInfoDealers dealers, SearchInfoEmployees employees);
}
