/*
 * Gson model of a geocoding reply: a list of features, each with its place_name and text from the
 * JSON.
 */
package com.ralvadex.mapbox.geocoding.service.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The places found for a query, best match first.
 */
public class GeocodingResponse {

    /**
     * Stays null when the JSON has no features key, because Gson leaves absent fields unset.
     */
    @SerializedName("features")
    private List<Feature> features;

    public List<Feature> getFeatures() {
        return features;
    }

    public static class Feature {
        @SerializedName("place_name")
        private String placeName;

        @SerializedName("text")
        private String text;

        public String getPlaceName() {
            return placeName;
        }

        public String getText() {
            return text;
        }
    }
}
