/*
 * Holds the one text view of the "beginning of time" list row. The view is looked up once, when
 * the holder is built.
 */
package com.ralvadex.dm.lib.features.telematics.ui.BeginningOfTime;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class BeginningOfTimeViewHolder extends RecyclerView.ViewHolder {

    public final TextView beginningOfTime;

    public BeginningOfTimeViewHolder(@NonNull View itemView) {
        super(itemView);
        beginningOfTime = itemView.findViewById(R.id.beginning_of_time);
    }
}
