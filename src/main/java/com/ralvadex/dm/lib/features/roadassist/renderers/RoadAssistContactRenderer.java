/*
 * Shows each RoadAssistanceItem as a contact row with its title and reports taps on the whole row
 * back as that item. The holder inflates its own layout from the parent's context.
 */
package com.ralvadex.dm.lib.features.roadassist.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.RoadAssistanceItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;

public class RoadAssistContactRenderer extends ViewRenderer<RoadAssistanceItem, RoadAssistContactRenderer.ViewHolder> {

    private final DataBindingRenderer.OnItemClickListener<RoadAssistanceItem> onItemClickListener;

    public RoadAssistContactRenderer(Context context, DataBindingRenderer.OnItemClickListener<RoadAssistanceItem> onItemClickListener) {
        super(RoadAssistanceItem.class, context);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindView(@NonNull RoadAssistanceItem roadAssistanceItem, @NonNull ViewHolder holder) {
        holder.txtTitle.setText(roadAssistanceItem.getTitle());
        // A new listener is set on every bind so that the lambda captures the item now shown;
        // otherwise a recycled row would report its previous item. The null check runs at click
        // time.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(roadAssistanceItem);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new ViewHolder(parent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView txtTitle;

        ViewHolder(ViewGroup parent) {
            // Inflates with the parent's context rather than the renderer's, with attachToRoot
            // false so the recycler adds the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roadassist_phone, parent, false));
            txtTitle = itemView.findViewById(R.id.txt_title);
        }
    }
}
