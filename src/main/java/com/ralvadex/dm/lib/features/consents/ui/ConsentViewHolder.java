/*
 * Inflates one consent settings row for the given parent without attaching it, and keeps its
 * title, description and switch views so renderers can fill them on each bind.
 */
package com.ralvadex.dm.lib.features.consents.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class ConsentViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView description;
    public final Switch consentEnabled;

    /**
     * Needs a non-null parent, whose context inflates the row and whose layout params apply;
     * attachToRoot is false, which leaves adding the view to the RecyclerView.
     */
    public ConsentViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_consent_settings, parent, false));
        title = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.description);
        consentEnabled = itemView.findViewById(R.id.sw_consent_enabled);
    }
}
