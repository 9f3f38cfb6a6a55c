package com.ralvadex.dm.lib.features.dealers.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * The "loading more" row at the end of a paged list: a progress bar only.
 */
public class LoadingMoreViewHolder extends RecyclerView.ViewHolder {

    public LoadingMoreViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_more, parent, false));
    }
}
