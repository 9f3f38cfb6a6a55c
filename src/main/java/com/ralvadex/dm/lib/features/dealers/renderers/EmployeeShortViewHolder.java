/*
 * Inflates the item_employee layout without attaching it to the parent, and looks up its
 * container, photo, name, title and divider views once. The fields are final and public, so each
 * is assigned only here and read by the renderer that binds the row.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class EmployeeShortViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout containerView;
    public final ImageView photoView;
    public final TextView nameView;
    public final TextView titleView;
    public final View dividerView;

    public EmployeeShortViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee, parent, false));
        containerView = itemView.findViewById(R.id.container);
        photoView = itemView.findViewById(R.id.photo);
        nameView = itemView.findViewById(R.id.name);
        titleView = itemView.findViewById(R.id.title);
        dividerView = itemView.findViewById(R.id.divider);
    }
}
