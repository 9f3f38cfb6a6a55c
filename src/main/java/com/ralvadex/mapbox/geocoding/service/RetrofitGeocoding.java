/*
 * Declares a Retrofit endpoint that fetches geocoding results for one query in one dataset as an
 * RxJava Observable. The dataset and query fill the URL path, and the other arguments go out as
 * query parameters.
 */
package com.ralvadex.mapbox.geocoding.service;

import com.ralvadex.mapbox.geocoding.service.models.GeocodingResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The geocoding endpoint: a place name or "longitude,latitude" in a dataset.
 */
public interface RetrofitGeocoding {
    /**
     * Retrofit leaves out a query parameter whose argument is null, and it sends each element of
     * the types array as its own types parameter.
     */
    @GET("geocoding/v5/{dataset}/{query}.json")
    Observable<GeocodingResponse> geocode(
            @Path("dataset") String dataset,
            @Path("query") String query,
            @Query("access_token") String accessToken,
            @Query("proximity") String proximity,
            @Query("country") String country,
            @Query("autocomplete") Boolean autocomplete,
            @Query("types") String[] types,
            @Query("bbox") String bbox,
            @Query("limit") Integer limit,
            @Query("language") String language);
}
