/*
 * Implements GeocoderBuilder by building a Mapbox geocoding client and returning a GeocodingApi
 * lambda for reverse geocoding. Each lookup takes the first emission of the client's
 * reverse-geocoding stream. It turns that response into the place name of its first feature, and
 * the Single fails when there is none.
 */
package com.ralvadex.mapbox.geocoding;

import android.content.Context;

import com.ralvadex.dm.lib.commons.geocoding.GeocoderBuilder;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.mapbox.geocoding.service.models.GeocodingResponse;

import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Builds the GeocodingApi over MapboxGeocodingClient; ApplicationModule finds this class by name.
 * An address is the place name of the first place found for the point.
 */
public class MapboxGeocodingBuilder implements GeocoderBuilder {

    private final Context context;
    private final String accessToken;

    public MapboxGeocodingBuilder(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    @Override
    public GeocodingApi build() {
        // One client is built per build() call and shared by every lookup of the returned
        // GeocodingApi. Its language is read from the default locale at build time, so a later
        // locale change needs a new build.
        MapboxGeocodingClient client = new MapboxGeocodingClient.Builder(context)
                .accessToken(accessToken)
                .setLanguage(Locale.getDefault().getLanguage())
                .build();
        return latLng -> client.reverseGeocoding(latLng)
                .firstOrError()
                .map(response -> placeName(response));
    }

    private static String placeName(GeocodingResponse response) {
        // A missing or empty feature list, or a first feature without a place name, throws inside
        // map. RxJava turns that into an error of the Single rather than a null address.
        if (response.getFeatures() == null || response.getFeatures().isEmpty()
                || response.getFeatures().get(0).getPlaceName() == null) {
            throw new NoSuchElementException("no place at this point");
        }
        return response.getFeatures().get(0).getPlaceName();
    }
}
