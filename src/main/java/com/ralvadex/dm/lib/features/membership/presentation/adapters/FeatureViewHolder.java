/*
 * Inflates one membership feature row and keeps its icon, name and status views so that binding
 * code can fill them.
 */
package com.ralvadex.dm.lib.features.membership.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Holder for item_membership_feature rows: the feature's icon, name and availability mark.
 */
public class FeatureViewHolder extends RecyclerView.ViewHolder {

    public final ImageView iconView;
    public final TextView nameView;
    public final ImageView statusView;

    public FeatureViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_feature, parent, false));
        iconView = itemView.findViewById(R.id.feature_icon);
        nameView = itemView.findViewById(R.id.feature_name);
        statusView = itemView.findViewById(R.id.feature_status);
    }
}
