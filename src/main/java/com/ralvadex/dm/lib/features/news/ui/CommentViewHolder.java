/*
 * Inflates the item_comment row layout and keeps direct references to its content, name, surname,
 * time, comment text and avatar views, so a renderer can fill a recycled row without searching the
 * view tree again.
 */
package com.ralvadex.dm.lib.features.news.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class CommentViewHolder extends RecyclerView.ViewHolder {

    View content;
    TextView name;
    TextView surname;
    TextView date;
    TextView comment;
    ImageView icon;

    public CommentViewHolder(@NonNull ViewGroup parent) {
        // The layout is inflated with attachToRoot false because RecyclerView attaches the row
        // itself; attaching it here as well would fail.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));

        content = itemView.findViewById(R.id.content);
        name = itemView.findViewById(R.id.name);
        // The surname field reads the view with id second_name.
        surname = itemView.findViewById(R.id.second_name);
        date = itemView.findViewById(R.id.time);
        comment = itemView.findViewById(R.id.comment);
        icon = itemView.findViewById(R.id.icon);
    }
}
