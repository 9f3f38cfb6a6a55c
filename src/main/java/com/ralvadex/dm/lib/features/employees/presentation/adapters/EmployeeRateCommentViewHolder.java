/*
 * Inflates item_employee_rate_comment for the given parent and keeps its five views in public
 * final fields, which the adapter fills for each review it binds.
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
 * A review of an employee: the author's photo and name, the date, the stars and the comment.
 */
public class EmployeeRateCommentViewHolder extends RecyclerView.ViewHolder {

    public final ImageView photoView;
    public final TextView nameView;
    public final TextView dateView;
    public final TextView commentView;
    public final FiveStarRatingView ratingView;

    public EmployeeRateCommentViewHolder(@NonNull ViewGroup parent) {
        // The fields are set once here; findViewById returns null for an id the layout lacks, and
        // a binding that uses that field then fails with a NullPointerException.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_rate_comment, parent, false));
        photoView = itemView.findViewById(R.id.img_photo);
        nameView = itemView.findViewById(R.id.txt_name);
        dateView = itemView.findViewById(R.id.txt_date);
        commentView = itemView.findViewById(R.id.comment);
        ratingView = itemView.findViewById(R.id.ratingView);
    }
}
