/*
 * Inflates the address row of a history card and keeps its views in final fields for binding. Each
 * of the two addresses has a layout, a text view and a loading view. A shimmer layout, a start and
 * end points view, a place icon and a divider complete the row.
 */
package com.ralvadex.dm.lib.features.telematics.ui.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ShimmerLayout;
import com.ralvadex.dm.lib.features.telematics.ui.StartEndPointsView;

/**
 * Holds the views of the address row of a history card.
 */
public class AddressViewHolder extends RecyclerView.ViewHolder {

    public final View firstAddressLayout;
    public final View secondAddressLayout;
    public final ShimmerLayout shimmerLayout;
    public final TextView firstAddress;
    public final TextView secondAddress;
    public final View firstAddressLoadingView;
    public final View secondAddressLoadingView;
    public final StartEndPointsView startEndPointsView;
    public final View placeIcon;
    public final View addressesDivider;

    public AddressViewHolder(@NonNull ViewGroup parent) {
        // Inflated against the parent but not attached, because RecyclerView adds the view itself
        // when it uses the holder.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_address, parent, false));
        firstAddressLayout = itemView.findViewById(R.id.first_address_layout);
        secondAddressLayout = itemView.findViewById(R.id.second_address_layout);
        // findViewById is generic, so its result is cast to ShimmerLayout at this assignment. If
        // the shimmer_container view is of another type, ClassCastException is thrown while the
        // holder is built.
        shimmerLayout = itemView.findViewById(R.id.shimmer_container);
        firstAddress = itemView.findViewById(R.id.first_address);
        secondAddress = itemView.findViewById(R.id.second_address);
        firstAddressLoadingView = itemView.findViewById(R.id.first_address_loading);
        secondAddressLoadingView = itemView.findViewById(R.id.second_address_loading);
        startEndPointsView = itemView.findViewById(R.id.start_end_points);
        placeIcon = itemView.findViewById(R.id.place_icon);
        addressesDivider = itemView.findViewById(R.id.addresses_divider);
    }
}
