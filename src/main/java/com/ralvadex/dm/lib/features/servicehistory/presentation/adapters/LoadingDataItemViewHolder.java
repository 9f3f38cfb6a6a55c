/*
 * View holder for the loading placeholder row. It inflates the loading layout and caches its three
 * shimmer containers, which LoadingDataItemViewRenderer starts or stops as a group.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ShimmerLayout;

public class LoadingDataItemViewHolder extends RecyclerView.ViewHolder {

    public ShimmerLayout shimmer1View;
    public ShimmerLayout shimmer2View;
    public ShimmerLayout shimmer3View;

    public LoadingDataItemViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_history_loading, parent, false));

        shimmer1View = itemView.findViewById(R.id.shimmer_container_1);
        shimmer2View = itemView.findViewById(R.id.shimmer_container_2);
        shimmer3View = itemView.findViewById(R.id.shimmer_container_3);
    }
}
