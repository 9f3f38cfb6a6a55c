package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.HistoryItemRoute;

public final class HistoryItemRouteExt {

    private HistoryItemRouteExt() {
    }

    /**
     * The trip's rank, 0 when it has none.
     */
    public static int getRank(HistoryItemRoute route) {
        return route.getRank() != null ? route.getRank() : 0;
    }
}
