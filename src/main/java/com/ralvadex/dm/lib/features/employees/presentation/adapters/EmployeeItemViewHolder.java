/*
 * Inflates item_employee_row for the given parent and looks up its photo, name, position and
 * rating views once, so the adapter binds each row through these public fields instead of
 * searching the view tree again.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.FiveStarRatingView;

/**
 * An employee row of a dealer's employees list: photo, name, position and star rating.
 */
public class EmployeeItemViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final TextView nameView;
    public final TextView positionView;
    public final FiveStarRatingView ratingView;

    public EmployeeItemViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; with true, inflate would
        // return the parent instead of the row.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_row, parent, false));
        imageView = itemView.findViewById(R.id.img_photo);
        nameView = itemView.findViewById(R.id.txt_name);
        positionView = itemView.findViewById(R.id.txt_position);
        ratingView = itemView.findViewById(R.id.ratingView);
    }
}
