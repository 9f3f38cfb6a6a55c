/*
 * Chooses how dealer markers and clusters look on the map. A lone dealer gets either the default
 * icon or, if it matches the selected dealer by id, the selected pin. Groups of two or more get a
 * number icon drawn on a shared cluster view. Bitmaps and the cluster view are built once in the
 * constructor, and the selected dealer is fixed there too.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.BaseMarkerOptions;
import com.ralvadex.dm.lib.commons.map.clustering.Cluster;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterManager;
import com.ralvadex.dm.lib.commons.map.clustering.view.DefaultClusterRenderer;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerClusterItem;

public class DealerOnMapRenderer extends DefaultClusterRenderer<DealerClusterItem> {

    /**
     * Converted to bitmaps once and exposed through getters so other code can reuse the same
     * icons.
     */
    private Bitmap markerIconDefault;
    private Bitmap markerIconSelected;

    /**
     * One inflated view is reused as the content of every cluster icon.
     */
    private View clusterView;

    /**
     * May be null, in which case every lone dealer gets the default icon.
     */
    private DealerClusterItem selectedDealer;

    public DealerOnMapRenderer(Context context, BaseMapView map, ClusterManager clusterManager, DealerClusterItem selectedDealer) {
        super(context, map, clusterManager);

        markerIconDefault = ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.drawable.ic_more_dealers));
        markerIconSelected = ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.drawable.ic_black_pin_dealers));

        clusterView = LayoutInflater.from(context).inflate(R.layout.view_cluster, null);
        clusterView.setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_dealers_claster));

        this.selectedDealer = selectedDealer;
    }

    public Bitmap getMarkerIconDefault() {
        return markerIconDefault;
    }

    public Bitmap getMarkerIconSelected() {
        return markerIconSelected;
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<DealerClusterItem> cluster) {
        // A cluster of two or more dealers is drawn as a cluster. A size of 1 falls through to a
        // single marker.
        return cluster.getSize() > 1;
    }

    @Override
    protected void onBeforeClusterItemRendered(DealerClusterItem item, BaseMarkerOptions markerOptions) {
        Dealer dealer = item.getDealer();
        // Matched by dealer id, not by object identity. The selected pin is anchored at its bottom
        // so its tip marks the spot, while the default icon is centred.
        if (selectedDealer != null && selectedDealer.getDealer().getId().equals(dealer.getId())) {
            markerOptions.setIcon(markerIconSelected);
            markerOptions.setAnchor(Anchor.BOTTOM);
        } else {
            markerOptions.setIcon(markerIconDefault);
            markerOptions.setAnchor(Anchor.CENTER);
        }
        markerOptions.setTitle(dealer.getName());
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<DealerClusterItem> cluster, BaseMarkerOptions markerOptions) {
        // The label is the bucket value from the base class, turned into text, not necessarily the
        // exact cluster size.
        int bucket = getBucket(cluster);
        // The content view must be set before makeIcon so the icon is rendered with the cluster
        // background.
        getIconGenerator().setContentView(clusterView);
        markerOptions.setIcon(getIconGenerator().makeIcon(String.valueOf(bucket)));
        markerOptions.setAnchor(Anchor.CENTER);
    }
}
