/*
 * Looks up the views of one car row once, so that binding a recycled row does not search the view
 * tree again.
 */
package com.ralvadex.dm.lib.features.cars.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Holder for item_car rows of the my-cars list.
 */
public class VehicleViewHolder extends RecyclerView.ViewHolder {

    public final View content;
    public final ImageView carThumbnail;
    public final ImageView carConnectionBadge;
    public final TextView name;
    public final TextView year;
    public final ImageView state;

    /**
     * Each lookup assumes the inflated row has these ids; a layout without one of them leaves that
     * field null.
     */
    public VehicleViewHolder(@NonNull View itemView) {
        super(itemView);
        content = itemView.findViewById(R.id.content);
        carThumbnail = itemView.findViewById(R.id.car_thumbnail);
        carConnectionBadge = itemView.findViewById(R.id.car_connection_badge);
        name = itemView.findViewById(R.id.name);
        year = itemView.findViewById(R.id.year);
        state = itemView.findViewById(R.id.state);
    }
}
