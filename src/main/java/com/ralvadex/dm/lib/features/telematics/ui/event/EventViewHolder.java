/*
 * Inflates an event row of a history card and holds its content, pin, command type and time texts
 * and action image for the adapter to bind.
 */
package com.ralvadex.dm.lib.features.telematics.ui.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Holds the views of an event row of a history card.
 */
public class EventViewHolder extends RecyclerView.ViewHolder {

    public final View content;
    public final View pin;
    public final TextView commandType;
    public final TextView time;
    public final ImageView actionImage;

    public EventViewHolder(@NonNull ViewGroup parent) {
        // Not attached to the parent here, because RecyclerView attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_event, parent, false));
        content = itemView.findViewById(R.id.content);
        pin = itemView.findViewById(R.id.pin);
        commandType = itemView.findViewById(R.id.command_type);
        time = itemView.findViewById(R.id.time);
        actionImage = itemView.findViewById(R.id.action_image);
    }
}
