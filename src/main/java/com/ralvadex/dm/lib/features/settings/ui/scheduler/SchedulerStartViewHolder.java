/*
 * Inflates one item_scheduled_start row into the RecyclerView parent and keeps its expandable
 * layout, so the adapter can bind the row without searching its views again.
 */
package com.ralvadex.dm.lib.features.settings.ui.scheduler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Holder for item_scheduled_start rows: one expandable card a scheduled start.
 */
public class SchedulerStartViewHolder extends RecyclerView.ViewHolder {

    public final SchedulerExpandableLayout expandableLayout;

    public SchedulerStartViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row layout params that suit it.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scheduled_start, parent, false));
        // Looked up once per holder; if the layout has no expandable_layout view, the field holds
        // null.
        expandableLayout = itemView.findViewById(R.id.expandable_layout);
    }
}
