package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;

import java.util.List;

/**
 * Draws the items of one model class: creates the row's view holder and binds a model to it.
 * The adapters pick a renderer by the item's class (getType).
 */
public abstract class ViewRenderer<M, VH extends RecyclerView.ViewHolder> {

    @NonNull
    private final Class<M> type;
    @NonNull
    private final Context context;
    @Nullable
    private final OnItemClickListener<M> listener;

    public ViewRenderer(@NonNull Class<M> type, @NonNull Context context) {
        this(type, context, null);
    }

    /**
     * A click on a row goes to the listener, with the row's model and position.
     */
    public ViewRenderer(@NonNull Class<M> type, @NonNull Context context, @Nullable OnItemClickListener<M> listener) {
        this.type = type;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public Class<M> getType() {
        return type;
    }

    public void bindView(@NonNull M model, @NonNull VH holder) {
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(model, holder.getAdapterPosition()));
        }
        onBindView(model, holder);
    }

    /**
     * A partial update; by default the row is bound again in full.
     */
    public void rebindView(@NonNull M model, @NonNull VH holder, @NonNull List<Object> payloads) {
        bindView(model, holder);
    }

    public abstract void onBindView(@NonNull M model, @NonNull VH holder);

    @NonNull
    public abstract VH createViewHolder(@Nullable ViewGroup parent);

    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    @NonNull
    protected View inflate(@LayoutRes int layout, @Nullable ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }
}
