/*
 * create inflates item_dealer_short_select, and the holder caches its photo, brand container, name
 * and distance button for the adapter to fill.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Holder of a short dealer row to pick from: photo, brand icons, name and distance.
 */
public class DealerShortSelectViewHolder extends RecyclerView.ViewHolder {

    public final ImageView ivDealer;
    public final LinearLayout brandsContainerView;
    public final TextView tvName;
    public final Button bDistance;

    /**
     * Private, so holders come only from create, which inflates with attachToRoot false because
     * RecyclerView attaches the row itself.
     */
    private DealerShortSelectViewHolder(@NonNull android.view.View view) {
        super(view);
        ivDealer = itemView.findViewById(R.id.dealer_image);
        brandsContainerView = itemView.findViewById(R.id.brands_container);
        tvName = itemView.findViewById(R.id.name);
        bDistance = itemView.findViewById(R.id.distance_button);
    }

    public static DealerShortSelectViewHolder create(@NonNull ViewGroup parent) {
        return new DealerShortSelectViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dealer_short_select, parent, false));
    }
}
