/*
 * Inflates the request history row layout and holds its four views in public fields for the
 * adapter to fill.
 */
package com.ralvadex.dm.lib.features.services.ui.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Row of the user's request history: type icon, time, type label and status.
 */
public class ServiceHistoryItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView time;
    public TextView type;
    public TextView status;

    public ServiceHistoryItemViewHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself; passing
        // the parent lets the row's layout params apply.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_request_history, parent, false));
        // Each view is looked up once here, so binding a row does not search the view tree again.
        icon = itemView.findViewById(R.id.icon);
        time = itemView.findViewById(R.id.time);
        type = itemView.findViewById(R.id.type);
        status = itemView.findViewById(R.id.status);
    }
}
