/*
 * Converts an SDK direction location into the app's LatLng by passing it to a LatLng constructor.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.DirectionLocation;
import com.ralvadex.dm.lib.commons.model.LatLng;

public final class DirectionLocationExt {

    private DirectionLocationExt() {
    }

    public static LatLng getLatLng(DirectionLocation location) {
        return new LatLng(location);
    }
}
