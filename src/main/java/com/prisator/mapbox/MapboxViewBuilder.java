package com.prisator.mapbox;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.commons.map.MapViewBuilder;

/**
 * Makes the Mapbox map fragment; ApplicationModule finds this class by name.
 */
public class MapboxViewBuilder implements MapViewBuilder {

    private final String accessToken;

    public MapboxViewBuilder(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public Fragment build() {
        return MapboxFragment.newInstance(new bbMapboxOptions(accessToken));
    }
}
