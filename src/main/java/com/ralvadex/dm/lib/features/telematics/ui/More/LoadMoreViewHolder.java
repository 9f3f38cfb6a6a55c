/*
 * Holder for the loading-more row. It binds nothing and only hands its view to RecyclerView.
 */
package com.ralvadex.dm.lib.features.telematics.ui.More;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    public LoadMoreViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
