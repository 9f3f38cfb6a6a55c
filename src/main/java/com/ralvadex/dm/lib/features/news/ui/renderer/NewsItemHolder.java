/*
 * Holds the views of one feed row: type badge, title, date, like count and image. Each is looked
 * up by id once, when the holder is made, so binding can reuse them.
 */
package com.ralvadex.dm.lib.features.news.ui.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.ItemTypeView;

/**
 * The views of one feed row (item_feed_item_small or item_feed_item_large).
 */
public class NewsItemHolder extends RecyclerView.ViewHolder {

    /**
     * These fields are package-private so the renderers in this package can fill them.
     */
    final ItemTypeView typeView;
    final TextView titleView;
    final TextView dateView;
    final TextView likesView;
    final ImageView imageView;

    public NewsItemHolder(@NonNull View itemView) {
        super(itemView);
        typeView = itemView.findViewById(R.id.type_view);
        titleView = itemView.findViewById(R.id.title);
        dateView = itemView.findViewById(R.id.date);
        likesView = itemView.findViewById(R.id.likeCount);
        imageView = itemView.findViewById(R.id.image);
    }
}
