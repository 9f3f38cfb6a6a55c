package com.ralvadex.dm.lib.features.dealers.data.model.local;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterItem;
import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.Objects;

/**
 * A dealer as a map item: clustered by its coordinates. Callers add only dealers that have both.
 */
public class DealerClusterItem extends DealerViewData implements ClusterItem {
    public DealerClusterItem(@NonNull Dealer dealer, Boolean singleBrand) {
        super(dealer, singleBrand);
    }

    @Override
    public LatLng getPosition() {
        Dealer dealer = getDealer();
        return dealer.getLatitude() == null || dealer.getLongitude() == null ? null
                : new LatLng(dealer.getLatitude(), dealer.getLongitude());
    }

    /**
     * One dealer is one item, whichever instance holds it: the selection is made anew from the
     * dealer and then looked up among the map's items.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DealerClusterItem
                && Objects.equals(getDealer().getId(), ((DealerClusterItem) o).getDealer().getId());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getDealer().getId());
    }
}
