/*
 * Retrofit interface for the search endpoints. Both GET methods return a CommonSearchItemResponse,
 * and the POST sends a SearchInfoRequest as the JSON body.
 */
package com.ralvadex.dm.lib.features.search.api;

import com.melvitec.sdk.model.CommonSearchItemResponse;
import com.melvitec.sdk.model.SearchInfoRequest;
import com.melvitec.sdk.model.SearchInfoResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The search endpoints, read through the app's own Gson so that each search item comes back as its
 * concrete type (news, special offer, employee, dealer).
 */
public interface SearchApi {

    /**
     * Retrofit sends each array element as its own repeated query parameter and leaves out null
     * parameters. take and skip page the results: take=20, skip=40 asks for the third page of
     * twenty.
     */
    @GET("searchresults")
    Single<CommonSearchItemResponse> search(@Query("types") String[] types,
                                            @Query("categories") String[] categories,
                                            @Query("ids") String[] ids,
                                            @Query("take") int take,
                                            @Query("skip") int skip,
                                            @Query("text") String text);

    /**
     * Items similar to the one with this id, narrowed by type and provider.
     */
    @GET("searchresults/{id}/similars")
    Single<CommonSearchItemResponse> getSimilar(@Path("id") String id,
                                                @Query("types") String[] types,
                                                @Query("providers") String[] providers);

    /**
     * A POST, because the request carries nested filter objects in its body.
     */
    @POST("searchinfo")
    Single<SearchInfoResponse> getSearchInfo(@Body SearchInfoRequest request);
}
