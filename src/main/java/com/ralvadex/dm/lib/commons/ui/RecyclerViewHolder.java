package com.ralvadex.dm.lib.commons.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder for a bound layout; the binding is made once with the holder.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
