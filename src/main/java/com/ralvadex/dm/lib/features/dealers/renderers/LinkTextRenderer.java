/*
 * Shows a Link in a list row as its title text only. The click listener is passed to the base
 * ViewRenderer, and the nested holder inflates the item_link_text layout and keeps its root and
 * text views.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.dealers.data.model.local.Link;

public class LinkTextRenderer extends ViewRenderer<Link, LinkTextRenderer.LinkTextViewHolder> {

    public LinkTextRenderer(@NonNull Context context, OnItemClickListener<Link> listener) {
        super(Link.class, context, listener);
    }

    @Override
    public void onBindView(@NonNull Link data, @NonNull LinkTextViewHolder viewHolder) {
        // Only the title is bound, and nothing else from the Link reaches the row.
        viewHolder.text.setText(data.getTitle());
    }

    @Override
    @NonNull
    public LinkTextViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new LinkTextViewHolder(parent);
    }

    static class LinkTextViewHolder extends RecyclerView.ViewHolder {

        View content;
        TextView text;

        public LinkTextViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_link_text, parent, false));
            // content is the same view as itemView.
            content = itemView;
            text = itemView.findViewById(R.id.text);
        }
    }
}
