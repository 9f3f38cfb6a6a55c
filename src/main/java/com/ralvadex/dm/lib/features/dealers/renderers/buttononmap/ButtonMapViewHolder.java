package com.ralvadex.dm.lib.features.dealers.renderers.buttononmap;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The "dealers on the map" row; the whole row is the button.
 */
public class ButtonMapViewHolder extends RecyclerView.ViewHolder {

    public final View root;

    public ButtonMapViewHolder(@NonNull View view) {
        super(view);
        root = view;
    }
}
