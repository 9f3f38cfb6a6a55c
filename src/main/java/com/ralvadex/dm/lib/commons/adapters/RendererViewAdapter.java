/*
 * Drives a RecyclerView whose rows are drawn by renderers, each registered for one model class. An
 * item's view type is the index of its class in types, and renderers is kept parallel to types, so
 * that index picks the renderer that creates and binds its holder. Change events from the
 * ObservableList of items are forwarded as RecyclerView notifications.
 */
package com.ralvadex.dm.lib.commons.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.DiffCallback;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.model.ObservableList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RendererViewAdapter<T> extends RecyclerView.Adapter implements ObservableList.Listener {

    /*------------------------------------------------------------------------------------------------*
    *
    * Declaraciones
    */
    // Variables para la utilización del adapter con DiffUtil
    @Nullable
    protected DiffCallback<T> diffCallback;

    protected ObservableList<T> list = new ObservableList<>();

    /**
     * Registration order sets the view type numbers: the first renderer added gets type 0, the
     * second type 1, and so on.
     */
    protected List<Type> types = new ArrayList<>();
    @NonNull
    protected List<ViewRenderer> renderers = new ArrayList<>();

    /**
     * Holders currently showing an item, each listed once with the most recently bound at the end;
     * a holder leaves the list when it is recycled.
     */
    @NonNull
    protected List<RecyclerView.ViewHolder> boundViewHolders = new ArrayList<>();

    /*------------------------------------------------------------------------------------------------*
    *
    * Metodos sobreescritos
    */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        for (ViewRenderer renderer : renderers)
            renderer.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        for (ViewRenderer renderer : renderers)
            renderer.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewRenderer renderer = renderers.get(viewType);

        return renderer.createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @Nullable List payloads) {
        // RecyclerView's default three-argument version calls the two-argument one, which is empty
        // here, so binding is done below; null payloads are passed on as an empty list.
        super.onBindViewHolder(holder, position, payloads != null ? payloads : new ArrayList());
        T item = list.get(position);
        ViewRenderer renderer = getRenderer(item);
        // Non-empty payloads mean a partial update, so the renderer refreshes only what changed
        // instead of binding the whole item.
        if(payloads != null && !payloads.isEmpty())
            renderer.rebindView(item, holder, payloads);
        else {
            renderer.bindView(item, holder);
        }
        // Removing first keeps each holder in the list only once when it is bound again to another
        // position.
        boundViewHolders.remove(holder);
        boundViewHolders.add(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        boundViewHolders.remove(holder);
    }

    @Override
    public int getItemViewType(int position) {
        return getTypeIndex(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onListChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void onItemRangeRemoved(int start, int count) {
        notifyItemRangeRemoved(start, count);
    }

    @Override
    public void onItemRangeInserted(int start, int count) {
        notifyItemRangeInserted(start, count);
    }

    @Override
    public void onItemRangeChanged(int start, int count) {
        notifyItemRangeChanged(start, count);
    }

    /*------------------------------------------------------------------------------------------------*
    *
    * Metodos propios del adapter
    */
    public void addRenderer(@NonNull ViewRenderer renderer) {
        Type rendererType = renderer.getType();
        // A second renderer for a type already registered is refused rather than left unreachable
        // behind the first.
        if (types.contains(rendererType))
            throw new IllegalArgumentException("ViewRenderer already registered for this type: " + rendererType);
        types.add(rendererType);
        renderers.add(renderer);
    }

    public void setItems(@NonNull ObservableList<T> items) {
        // Detaching first keeps events from the old list from reaching this adapter during the
        // swap.
        list.setListener(null);
        if (diffCallback != null) {
            // The diff compares the current list with the new one; the swap must happen before
            // dispatching so RecyclerView sees the new count when it applies the updates.
            diffCallback.setItems(list, items);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
            list = items;
            list.setListener(this);
            diffResult.dispatchUpdatesTo(this);
        }
        else {
            // Without a diff callback, the list is swapped and the whole data set is notified.
            list = items;
            list.setListener(this);
            notifyDataSetChanged();
        }
    }

    public T getItemValue(int position) {
        // Out-of-range positions give null instead of throwing: with three items, position 3 or -1
        // yields null.
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public void setDiffCallback(DiffCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    public List<RecyclerView.ViewHolder> getBoundViewHolders() {
        return boundViewHolders;
    }

    protected ViewRenderer getRenderer(@NonNull Object model) {
        int typeIndex = getTypeIndex(model);
        return renderers.get(typeIndex);
    }
    public ViewRenderer getRenderer(int position) {
        int typeIndex = getTypeIndex(position);
        return renderers.get(typeIndex);
    }

    private int getTypeIndex(int position) {
        return getTypeIndex(list.get(position));
    }

    private int getTypeIndex(@NonNull Object model) {
        Class<?> modelClass = model.getClass();
        // Lookup is by exact runtime class, so an instance of a subclass does not match a renderer
        // registered for its parent class.
        int typeIndex = types.indexOf(modelClass);
        if (typeIndex == -1)
            throw new IllegalArgumentException("ViewRenderer not registered for this type: " + modelClass);
        return typeIndex;
    }
}
