/*
 * Adapter for a list of mixed items. Each ViewRenderer registers for one item class, and its index
 * in renderers, the same as its class's index in types, is the view type. getItemViewType finds an
 * item's exact runtime class; creating and binding holders goes to that renderer, and attach and
 * detach events reach every renderer. A LoadMoreViewModel at the end of items is the load-more
 * row, so a renderer for that class must be registered like any other.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that draws each item with the renderer registered for the item's class. The
 * renderer's index is the view type. showLoadMore / loadMoreError put a load-more row at the end.
 */
public class RendererRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Items of any class; a missing renderer shows up only when that item's view type is asked
     * for.
     */
    @NonNull
    protected final List<Object> items = new ArrayList<>();
    /**
     * renderers and types are parallel: registerRenderer appends to both, so index i of one
     * matches index i of the other.
     */
    @NonNull
    protected final List<ViewRenderer> renderers = new ArrayList<>();
    @NonNull
    protected final List<Class> types = new ArrayList<>();

    public RendererRecyclerViewAdapter(ViewRenderer... renderers) {
        for (ViewRenderer renderer : renderers) {
            registerRenderer(renderer);
        }
    }

    public void registerRenderer(@NonNull ViewRenderer renderer) {
        Class type = renderer.getType();
        // Only one renderer is allowed per class, since indexOf would only ever find the first and
        // a second would never be used.
        if (types.contains(type)) {
            throw new IllegalArgumentException("ViewRenderer already registered for this type: " + type);
        }
        types.add(type);
        renderers.add(renderer);
    }

    public void setItems(@NonNull List items) {
        this.items.clear();
        this.items.addAll(items);
        // The whole list is replaced and every row rebound, so a load-more row shown before is
        // dropped with the old items.
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void removeItem(int position) {
        // position must be in range, or List.remove throws IndexOutOfBoundsException.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void showLoadMore() {
        setLoadMore(new LoadMoreViewModel(false));
    }

    public void loadMoreError() {
        setLoadMore(new LoadMoreViewModel(true));
    }

    /**
     * Removes the load-more row, if the list ends with one.
     */
    public void clearViewStates() {
        int last = items.size() - 1;
        // Only the last item is checked, so a LoadMoreViewModel elsewhere stays where it is.
        if (last >= 0 && items.get(last) instanceof LoadMoreViewModel) {
            items.remove(last);
            notifyItemRemoved(last);
        }
    }

    private void setLoadMore(LoadMoreViewModel loadMore) {
        int last = items.size() - 1;
        // A load-more row already at the end is swapped in place. For example, showLoadMore then
        // loadMoreError on 10 items keeps the size at 11 and reports a change at 10 instead of
        // adding a second row.
        if (last >= 0 && items.get(last) instanceof LoadMoreViewModel) {
            items.set(last, loadMore);
            notifyItemChanged(last);
        } else {
            items.add(loadMore);
            notifyItemInserted(items.size() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // getClass is exact, so an item whose class only extends a registered type isn't found and
        // throws here.
        Class<?> type = items.get(position).getClass();
        int index = types.indexOf(type);
        if (index == -1) {
            throw new IllegalArgumentException("ViewRenderer not registered for this type: " + type);
        }
        return index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return renderers.get(viewType).createViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is worked out again from the item rather than taken from the holder.
        renderers.get(getItemViewType(position)).bindView(items.get(position), holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full bind; otherwise the renderer gets the payloads for a partial
        // rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            renderers.get(getItemViewType(position)).rebindView(items.get(position), holder, payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        for (ViewRenderer renderer : renderers) {
            renderer.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        for (ViewRenderer renderer : renderers) {
            renderer.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
