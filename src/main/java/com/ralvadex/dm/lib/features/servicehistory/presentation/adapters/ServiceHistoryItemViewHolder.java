/*
 * View holder for a service history summary row. It inflates the row layout and caches the number,
 * price, dealer name and date views that ServiceHistoryItemViewRenderer fills.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class ServiceHistoryItemViewHolder extends RecyclerView.ViewHolder {

    public TextView numberView;
    public TextView priceView;
    public TextView dealerNameView;
    public TextView dateView;

    public ServiceHistoryItemViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_history, parent, false));

        numberView = itemView.findViewById(R.id.number);
        priceView = itemView.findViewById(R.id.price);
        dealerNameView = itemView.findViewById(R.id.dealer_name);
        dateView = itemView.findViewById(R.id.date);
    }
}
