/*
 * Inflates one membership status row and keeps references to its price view and to the title and
 * value views for two dates.
 */
package com.ralvadex.dm.lib.features.membership.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Holder for item_membership_status_info rows: the plan's price and its two dates.
 */
public class StatusInfoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only the price has a value view; the two dates each have a title and a value, so the binder
     * can set both label and value per date.
     */
    public final TextView priceValueView;
    public final TextView firstDateTitleView;
    public final TextView firstDateValueView;
    public final TextView secondDateTitleView;
    public final TextView secondDateValueView;

    public StatusInfoViewHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, as RecyclerView requires, so it can add the row
        // itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_status_info, parent, false));
        priceValueView = itemView.findViewById(R.id.price_value);
        firstDateTitleView = itemView.findViewById(R.id.first_date_title);
        firstDateValueView = itemView.findViewById(R.id.first_date_value);
        secondDateTitleView = itemView.findViewById(R.id.second_date_title);
        secondDateValueView = itemView.findViewById(R.id.second_date_value);
    }
}
