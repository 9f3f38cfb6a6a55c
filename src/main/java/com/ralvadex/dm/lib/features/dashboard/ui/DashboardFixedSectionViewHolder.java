/*
 * Caches the card, icon, title and description views of one fixed dashboard indicator box.
 */
package com.ralvadex.dm.lib.features.dashboard.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Holds the views of one fixed dashboard indicator box.
 */
public class DashboardFixedSectionViewHolder extends RecyclerView.ViewHolder {

    public final DashboardCard card;
    public final ImageView imageView;
    public final TextView title;
    public final TextView description;

    public DashboardFixedSectionViewHolder(@NonNull View itemView) {
        super(itemView);
        // The row's root view must itself be a DashboardCard; any other root throws
        // ClassCastException when the holder is created.
        card = (DashboardCard) itemView;
        imageView = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.description);
    }
}
