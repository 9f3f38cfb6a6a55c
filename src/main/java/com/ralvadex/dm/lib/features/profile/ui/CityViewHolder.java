/*
 * Inflates an item_city row into the given parent and keeps its content, city and country views
 * for binding.
 */
package com.ralvadex.dm.lib.features.profile.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Holder for item_city rows: the city and its country.
 */
public class CityViewHolder extends RecyclerView.ViewHolder {

    public final View content;
    public final TextView city;
    public final TextView country;

    public CityViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only for its layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false));
        content = itemView.findViewById(R.id.content);
        city = itemView.findViewById(R.id.city);
        country = itemView.findViewById(R.id.country);
    }
}
