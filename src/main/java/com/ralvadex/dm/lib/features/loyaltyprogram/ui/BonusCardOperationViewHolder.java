/*
 * Inflates one operation row and keeps its three text views so that binding code can fill them
 * without repeated lookups.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Holder for item_bonus_card_operation rows: why the points changed, by how much, and when.
 */
public class BonusCardOperationViewHolder extends RecyclerView.ViewHolder {

    public final TextView causeView;
    public final TextView pointsView;
    public final TextView dateView;

    public BonusCardOperationViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing the
        // parent still gives the row its layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus_card_operation, parent, false));
        causeView = itemView.findViewById(R.id.operation_cause);
        pointsView = itemView.findViewById(R.id.operation_points);
        dateView = itemView.findViewById(R.id.operation_date);
    }
}
