/*
 * Holds the view references for one favourite-dealer list row. The layout is inflated into the
 * parent's context without attaching, and every child is looked up once in the constructor and
 * stored in a final field, so binders can use them directly without repeated lookups.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.CustomTextView;

public class DealerViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout containerView;
    public final ImageView imageView;
    public final LinearLayout brandsContainerView;

    /**
     * These references match ids in item_dealers_favorite_list and will be null if the layout
     * lacks one.
     */
    public final Button distanceButtonView;
    public final TextView nameView;
    public final LinearLayout timeWorkContainerView;
    public final CustomTextView timeView;
    public final ImageView favouriteButtonView;

    public DealerViewHolder(ViewGroup viewGroup) {
        // The view is not attached here because the RecyclerView attaches item views itself.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dealers_favorite_list, viewGroup, false));

        containerView = itemView.findViewById(R.id.container);
        imageView = itemView.findViewById(R.id.image);
        brandsContainerView = itemView.findViewById(R.id.brands_container);

        distanceButtonView = itemView.findViewById(R.id.distance_button);
        nameView = itemView.findViewById(R.id.name);
        timeWorkContainerView = itemView.findViewById(R.id.time_work_container);
        timeView = itemView.findViewById(R.id.time);
        favouriteButtonView = itemView.findViewById(R.id.favourite_button);
    }
}
