/*
 * Adds sticky headers to the renderer adapter. AuthCountry rows are grouped by the first character
 * of their name, which serves as both the header id and the header text. Any other item type gets
 * id -1 and an empty header.
 */
package com.ralvadex.dm.lib.features.countries.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.stickyheaders.StickyRecyclerHeadersAdapter;
import com.ralvadex.dm.lib.features.auth.data.local.AuthCountry;

public class CountryStickyHeadersAdapter extends RendererRecyclerViewAdapter implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    @Override
    public long getItemId(int position) {
        // Ids come from the item's hashCode, so they stay stable only while an item's hash does
        // not change.
        return getItem(position).hashCode();
    }

    @Override
    public long getHeaderId(int position) {
        // The char widens to a long. For example, "Albania" and "Austria" both give 'A' = 65, so
        // adjacent rows share one header. Names must be non-empty for charAt(0).
        return getItem(position) instanceof AuthCountry
                ? ((AuthCountry) getItem(position)).getName().charAt(0)
                : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_country_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header layout's root view is expected to be a TextView, because it is cast directly
        // here.
        final TextView textView = (TextView) holder.itemView;
        textView.setText(getItem(position) instanceof AuthCountry
                ? String.valueOf(((AuthCountry) getItem(position)).getName().charAt(0))
                : "");
        holder.itemView.setTag(position);
    }
}
