/*
 * Inflates the item_masters_list layout without attaching it to the parent, and looks up the icon,
 * name, position and rating views once. The fields are public so the card renderer can fill them
 * on each bind.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.FiveStarRatingView;

public class EmployeeCardViewHolder extends RecyclerView.ViewHolder {

    public View contentView;
    public ImageView iconView;
    public TextView nameView;
    public TextView positionView;
    public FiveStarRatingView ratingView;

    public EmployeeCardViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_masters_list, parent, false));
        // contentView is the same view as itemView, the root of the inflated layout.
        contentView = itemView;
        iconView = itemView.findViewById(R.id.icon_view);
        nameView = itemView.findViewById(R.id.name_view);
        positionView = itemView.findViewById(R.id.position_view);
        ratingView = itemView.findViewById(R.id.rating_view);
    }
}
