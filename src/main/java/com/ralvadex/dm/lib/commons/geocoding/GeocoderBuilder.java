package com.ralvadex.dm.lib.commons.geocoding;

/**
 * Makes the GeocodingApi of one geocoding service.
 */
public interface GeocoderBuilder {
    GeocodingApi build();
}
