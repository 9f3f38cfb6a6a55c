/*
 * Returns the geofence polygon list exactly as the settings hold it, or null when the settings are
 * null.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Coordinate;
import com.melvitec.sdk.model.GeoFenceSettings;

import java.util.List;

public class GeoFenceSettingsExt {

    @Nullable
    public static List<Coordinate> getPolygon(@Nullable GeoFenceSettings geoFenceSettings) {
        return geoFenceSettings != null ? geoFenceSettings.getPolygon() : null;
    }

}
