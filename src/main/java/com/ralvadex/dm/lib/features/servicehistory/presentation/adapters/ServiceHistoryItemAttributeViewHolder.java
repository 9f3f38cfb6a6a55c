/*
 * View holder for one attribute line of a service history entry. It inflates the attribute layout
 * and caches the type icon, total, description and "read more" views for
 * ServiceHistoryItemAttributeViewRenderer.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class ServiceHistoryItemAttributeViewHolder extends RecyclerView.ViewHolder {

    public ImageView typeView;
    public TextView totalSumView;
    public TextView descriptionView;
    public View readMoreButtonView;

    public ServiceHistoryItemAttributeViewHolder(@NonNull ViewGroup parent) {
        // The view is inflated against the parent for layout params but is not attached to it,
        // since RecyclerView does the attaching.
        super(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_service_history_item_attribute, parent, false));
        typeView = itemView.findViewById(R.id.type);
        totalSumView = itemView.findViewById(R.id.total_sum);
        descriptionView = itemView.findViewById(R.id.description);
        readMoreButtonView = itemView.findViewById(R.id.read_more_button);
    }
}
