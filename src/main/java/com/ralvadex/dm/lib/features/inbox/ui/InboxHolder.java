/*
 * Inflates one item_inbox row for the given parent and keeps its seven views in package-private
 * fields, so only code in this package can bind them.
 */
package com.ralvadex.dm.lib.features.inbox.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.ItemTypeView;

/**
 * The views of one item_inbox row.
 */
public class InboxHolder extends RecyclerView.ViewHolder {

    final TextView titleView;
    final TextView descriptionView;
    final ImageView imageView;
    final View markReadView;
    final ItemTypeView typeView;
    final TextView dateCreateView;
    final TextView timeCreateView;

    public InboxHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; with true, inflate
        // would return the parent, and the lookups below would search the whole list.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox, parent, false));
        titleView = itemView.findViewById(R.id.title);
        descriptionView = itemView.findViewById(R.id.description);
        imageView = itemView.findViewById(R.id.image);
        // The read-state marker is the view with id status.
        markReadView = itemView.findViewById(R.id.status);
        typeView = itemView.findViewById(R.id.type_view);
        dateCreateView = itemView.findViewById(R.id.date);
        timeCreateView = itemView.findViewById(R.id.time);
    }
}
