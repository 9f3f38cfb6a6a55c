/*
 * Reverse-geocoding client over a Retrofit service. A Builder collects the dataset, access token,
 * proximity bias, place types and language, and build() passes them to a client that keeps them.
 * reverseGeocoding formats a LatLng as a longitude-first query and sends it to the service
 * together with the stored settings, returning an RxJava Observable of the response. Settings are
 * fixed once the client is built, so changing them means building a new client.
 */
package com.ralvadex.mapbox.geocoding;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.mapbox.geocoding.service.RetrofitGeocoding;
import com.ralvadex.mapbox.geocoding.service.models.GeocodingResponse;

import io.reactivex.Observable;

import java.util.Locale;

public class MapboxGeocodingClient {

    private String geocodingDataset;
    private String accessToken;
    private String proximity;
    private String[] geocodingType;
    private String language;

    private RetrofitGeocoding retrofitGeocoding;

    MapboxGeocodingClient(Context context, String geocodingDataset, String accessToken,
                                    String proximity, String[] geocodingType, String language) {

        this.geocodingDataset = geocodingDataset;
        this.accessToken = accessToken;
        this.proximity = proximity;
        this.geocodingType = geocodingType;
        this.language = language;

        // The service comes from ServiceGeocoding for this context and is reused for every later
        // request.
        retrofitGeocoding = ServiceGeocoding.getService(context);
    }

    Observable<GeocodingResponse> reverseGeocoding(LatLng latLng) {

        // Locale.US keeps a dot as the decimal mark, and %f gives six decimals, so longitude 2.35
        // and latitude 48.85 become "2.350000,48.850000", with longitude first.
        String location = String.format(
                Locale.US,
                "%f,%f",
                latLng.longitude,
                latLng.latitude
        );

        // Arguments are positional, and the nulls fill geocode parameters that this client never
        // sets.
        return retrofitGeocoding.geocode(
                this.geocodingDataset,
                location,
                this.accessToken,
                this.proximity,
                null,
                null,
                this.geocodingType,
                null,
                null,
                this.language
        );
    }

    @SuppressLint("DefaultLocale")
    public static class Builder {

        private String geocodingDataset;
        private String accessToken;
        /**
         * Stays null unless the matching setter is called, and is then passed to the service as
         * null.
         */
        private String proximity = null;
        private String[] geocodingType = null;
        private String language;
        private Context context;

        public Builder(Context applicationContext) {
            this.context = applicationContext;
            // Default dataset, which setDataset replaces.
            this.geocodingDataset = "mapbox.places";
        }

        public Builder accessToken(String token) {
            this.accessToken = token;
            return this;
        }

        public Builder setDataset(String dataset) {
            this.geocodingDataset = dataset;
            return this;
        }

        public Builder setProximity(double longitude, double latitude) {
            // Same format as the reverse-geocoding query: longitude first, six decimals, a dot as
            // the decimal mark.
            this.proximity = String.format(Locale.US, "%f,%f", longitude, latitude);
            return this;
        }

        public Builder geocodingTypes(String... types) {
            // Keeps the varargs array itself, so a call with no arguments stores an empty array,
            // not null.
            this.geocodingType = types;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        /**
         * Nothing checks that accessToken was called, so a missing token reaches the service as
         * null.
         */
        public MapboxGeocodingClient build() {
            return new MapboxGeocodingClient(
                    this.context,
                    this.geocodingDataset,
                    this.accessToken,
                    this.proximity,
                    this.geocodingType,
                    this.language
            );
        }

    }
}
