/*
 * Inflates the history card row and keeps its child views in final fields, so binding code reads
 * them without repeated lookups. The row's root view doubles as the swipeLayout field, and the
 * share, delete and categorize views are kept next to the card's content.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Holds the views of a route, parking or towing row of the history.
 */
public class HistoryCardViewHolder extends RecyclerView.ViewHolder {

    public final SwipeLayout swipeLayout;
    public final View content;
    public final View share;
    public final View delete;
    public final View categorize;
    public final ImageView imgCategorize;
    public final TextView txtCategorize;
    public final ImageView category;
    public final ImageView icon;
    public final TextView title;
    public final TextView subTitle;
    public final DurationView duration;
    public final ImageView mapPicture;

    public HistoryCardViewHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself. The
        // parent is passed only so the root's layout parameters resolve against it.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_card, parent, false));
        // The cast needs the root element of item_history_card to be a SwipeLayout. Any other root
        // throws ClassCastException as soon as the holder is built.
        swipeLayout = (SwipeLayout) itemView;
        content = itemView.findViewById(R.id.content);
        share = itemView.findViewById(R.id.share);
        delete = itemView.findViewById(R.id.delete);
        categorize = itemView.findViewById(R.id.categorize);
        imgCategorize = itemView.findViewById(R.id.img_categorize);
        txtCategorize = itemView.findViewById(R.id.txt_categorize);
        category = itemView.findViewById(R.id.category);
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        subTitle = itemView.findViewById(R.id.subtitle);
        duration = itemView.findViewById(R.id.duration);
        mapPicture = itemView.findViewById(R.id.map_picture);
    }
}
