package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.widget.ListTitleView;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public final ListTitleView titleView;

    public TitleViewHolder(@NonNull ViewGroup parent) {
        super(ListTitleView.create(parent));
        titleView = (ListTitleView) itemView;
    }
}
