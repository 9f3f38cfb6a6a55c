/*
 * Keeps a list of items for a ListView-style adapter and answers count, item and id queries from
 * it, while subclasses supply getView. A null list, whether given at construction or on
 * replacement, becomes an empty ArrayList, so the list is never null. Replacing the list or
 * appending to it notifies observers, and getObjects hands out the live list.
 */
package com.ralvadex.dm.lib.commons.adapters;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> objects;

    public BaseListAdapter(Context context, List<T> objects) {
        this.context = context;
        this.objects = objects != null ? objects : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return objects.size();
    }
    
    @Override
    public T getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are inserted or removed earlier in
        // the list.
        return position;
    }

    public boolean hasHeader() {
        return false;
    }

    public boolean hasFooter() {
        return false;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getObjects() {
        return objects;
    }

    public void setObjects(List<T> objects) {
        this.objects = objects != null ? objects : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void updateItems(List<T> items) {
        this.objects = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }
    
    public void addItems(List<T> items) {
        if(items != null && !items.isEmpty()) {
            this.objects.addAll(items);
            notifyDataSetChanged();
        }
    }
}
