/*
 * Binds ItemInfo entries into a recycler row holding an icon, a title, a subtitle and a progress
 * bar. createViewHolder inflates the row, and the holder looks up each child view once. onBindView
 * fills those views from resource ids on the item. The title is formatted with the item's
 * arguments through the row's own context.
 */
package com.ralvadex.dm.lib.features.roadassist.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.roadassist.models.ItemInfo;

public class ItemInfoRenderer extends ViewRenderer<ItemInfo, ItemInfoRenderer.ViewHolder> {

    public ItemInfoRenderer(Context context) {
        super(ItemInfo.class, context);
    }

    /**
     * A resource id of 0 means "none", and that view is then cleared so a recycled holder never
     * shows the icon or text of a previously bound item.
     */
    @Override
    public void onBindView(@NonNull ItemInfo itemInfo, @NonNull ViewHolder holder) {
        if (itemInfo.getIconResId() != 0) {
            holder.imgIcon.setImageResource(itemInfo.getIconResId());
        } else {
            holder.imgIcon.setImageDrawable(null);
        }
        if (itemInfo.getTitleResId() != 0) {
            // getTitleArgs supplies the format arguments. If the string resource has more
            // placeholders than arguments, getString throws.
            String titleString = holder.itemView.getContext().getString(itemInfo.getTitleResId(), itemInfo.getTitleArgs());
            holder.txtTitle.setText(titleString);
        } else {
            holder.txtTitle.setText(null);
        }
        if (itemInfo.getSubtitleResId() != 0) {
            // setText with an int reads it as a string resource id, so the subtitle takes no
            // format arguments, unlike the title.
            holder.txtSubtitle.setText(itemInfo.getSubtitleResId());
        } else {
            holder.txtSubtitle.setText(null);
        }

        // Visibility is set on every bind, like the optional fields above, so the progress state
        // never carries over from a recycled item.
        holder.progressBar.setVisibility(itemInfo.isShowProgress() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_info, parent, false));
    }

    /**
     * Caches the four child views so that binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgIcon;
        final TextView txtTitle;
        final TextView txtSubtitle;
        final ContentLoadingProgressBar progressBar;

        ViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.img_icon);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtSubtitle = itemView.findViewById(R.id.txt_subtitle);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }
}
