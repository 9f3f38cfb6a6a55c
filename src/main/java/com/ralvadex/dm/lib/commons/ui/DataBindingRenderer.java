/*
 * Recycler renderer that inflates one layout per holder and binds each model to the layout's vm
 * binding variable. A click on the item view passes that item's model to the listener given in the
 * constructor.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

public class DataBindingRenderer<M> extends ViewRenderer<M, RecyclerViewHolder> {

    protected OnItemClickListener<M> clickListener = null;

    @LayoutRes
    private int resId;

    public DataBindingRenderer(@NonNull Class<M> type, @NonNull Context context, @LayoutRes int resId, OnItemClickListener<M> listener) {
        super(type, context);
        this.resId = resId;
        clickListener = listener;
    }

    @Override
    public void onBindView(@NonNull M m, @NonNull RecyclerViewHolder rvh) {
        rvh.getBinding().setVariable(BR.vm, m);
        // Applies the new model now, so a recycled view does not show the previous item until the
        // next frame.
        rvh.getBinding().executePendingBindings();
        // A fresh listener per bind captures this item's model and replaces the previous one on a
        // recycled view; a null listener is checked at click time, so clicks then do nothing.
        rvh.itemView.setOnClickListener(itemView -> {
            if (clickListener != null) {
                clickListener.onItemClick(m);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches holders itself; parent only
        // supplies layout params, and with a null parent the root's params are ignored.
        return new RecyclerViewHolder(LayoutInflater.from(getContext()).inflate(resId, parent, false));
    }

    public interface OnItemClickListener<M> {
        void onItemClick(M itemViewModel);
    }
}
