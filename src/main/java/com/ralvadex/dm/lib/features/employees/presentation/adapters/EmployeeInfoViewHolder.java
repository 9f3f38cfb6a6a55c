/*
 * Inflates the employee header row and caches its photo, name, position and star rating views for
 * EmployeeInfoViewRenderer to fill.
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

public class EmployeeInfoViewHolder extends RecyclerView.ViewHolder {

    public final ImageView logoIconView;
    public final TextView nameView;
    public final TextView positionView;
    public final FiveStarRatingView ratingView;

    public EmployeeInfoViewHolder(@NonNull ViewGroup parent) {
        // The row is inflated against the parent for its layout params but not attached; the
        // RecyclerView attaches it.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_info, parent, false));

        logoIconView = itemView.findViewById(R.id.img_photo);
        nameView = itemView.findViewById(R.id.txt_name);
        positionView = itemView.findViewById(R.id.txt_position);
        ratingView = itemView.findViewById(R.id.ratingView);
    }
}
