package com.ralvadex.dm.lib.commons.map;

import androidx.fragment.app.Fragment;

/**
 * Makes the map fragment of one map library. The fragment implements MapInterface.
 */
public interface MapViewBuilder {
    Fragment build();
}
