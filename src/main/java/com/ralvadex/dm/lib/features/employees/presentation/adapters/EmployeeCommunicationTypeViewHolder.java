/*
 * Inflates the row that holds the call and email buttons and keeps references to both, so a
 * renderer can toggle and wire them without repeated lookups.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.CustomTextView;

public class EmployeeCommunicationTypeViewHolder extends RecyclerView.ViewHolder {

    public CustomTextView callView;
    public CustomTextView emailView;

    public EmployeeCommunicationTypeViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_masterinfo_buttons, parent, false));

        callView = itemView.findViewById(R.id.btn_call);
        emailView = itemView.findViewById(R.id.btn_email);
    }
}
