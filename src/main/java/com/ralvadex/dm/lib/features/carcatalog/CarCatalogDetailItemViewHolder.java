/*
 * Inflates one car detail row into the given parent and keeps its name and value text views for
 * binding.
 */
package com.ralvadex.dm.lib.features.carcatalog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * The views of one car detail row: the property's name and its value.
 */
public class CarCatalogDetailItemViewHolder extends RecyclerView.ViewHolder {

    final TextView txtTitle;
    final TextView txtContent;

    public CarCatalogDetailItemViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself, yet the parent is
        // still passed so the row's layout params are built for it.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_catalog_detail, parent, false));
        txtTitle = itemView.findViewById(R.id.detail_name);
        txtContent = itemView.findViewById(R.id.detail_value);
    }
}
