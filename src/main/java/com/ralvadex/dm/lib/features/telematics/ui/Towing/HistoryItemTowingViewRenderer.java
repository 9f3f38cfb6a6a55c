/*
 * Draws a towing event as a swipeable timeline card. Each bind connects the card's content, share,
 * delete and categorize taps to the TimelineListener, and sets the category badge and the action
 * buttons from the model's flags. It then fills the towing title, the subtitle and duration bar
 * from HistoryItemExt.getDuration, and loads the event's map picture through Picasso. Everything
 * is set again on each bind because holders are recycled between rows.
 */
package com.ralvadex.dm.lib.features.telematics.ui.Towing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemTowing;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemExt;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryCardViewHolder;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemImageUrlResolver;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.TimelineListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class HistoryItemTowingViewRenderer extends HistoryItemViewRenderer<HistoryItemTowing, HistoryCardViewHolder> {

    /**
     * Gets the card's tap callbacks, each with the towing item bound at that time.
     */
    @NonNull
    private final TimelineListener listener;
    /**
     * Supplies the map picture URL for the item's refId.
     */
    private final HistoryItemImageUrlResolver historyItemImageUrlResolver;

    public HistoryItemTowingViewRenderer(@NonNull Context context, @NonNull HistoryItemImageUrlResolver historyItemImageUrlResolver, @NonNull TimelineListener listener) {
        super(HistoryItemTowing.class, context);
        this.listener = listener;
        this.historyItemImageUrlResolver = historyItemImageUrlResolver;
    }

    @Override
    public void onBindView(@NonNull HistoryItemTowing model, @NonNull HistoryCardViewHolder holder) {

        // Setting listeners on every bind replaces handlers captured for an earlier item on a
        // reused holder.
        holder.content.setOnClickListener(v -> listener.onEventItemClicked(model));
        holder.share.setOnClickListener(v -> {
            // The swipe layout is closed first, so the action panel is hidden when the listener
            // takes over.
            holder.swipeLayout.close();
            listener.onShareClicked(model);
        });

        holder.delete.setOnClickListener(v -> {
            // The click repeats the permission check; removal is requested only when the model
            // allows it.
            if (model.isCanBeRemoved()) {
                holder.swipeLayout.close();
                listener.onDeleteClicked(model);
            }
        });

        holder.categorize.setOnClickListener(v -> {
            if (model.isCanSetCategory()) {
                holder.swipeLayout.close();
                listener.onChangeCategoryClicked(model);
            }
        });

        // Starts from a transparent colour, so a non-business item clears any badge left on a
        // recycled holder.
        int categoryIcon = R.color.transparent;
        if (model.getCategory() == HistoryItemCategory.BUSINESS) {
            categoryIcon = R.drawable.ic_24_business_dark;
        }
        holder.category.setImageResource(categoryIcon);

        if (model.isCanSetCategory()) {
            int drawableRes;
            int stringRes;
            // A business item offers switching to personal; every other category offers switching
            // to business.
            if (model.getCategory() == HistoryItemCategory.BUSINESS) {
                drawableRes = R.drawable.ic_40_person_dark;
                stringRes = R.string.make_personal;
            } else {
                drawableRes = R.drawable.ic_40_business_dark;
                stringRes = R.string.make_business;
            }
            holder.imgCategorize.setImageResource(drawableRes);
            holder.txtCategorize.setText(stringRes);
        }

        // Hidden actions stay INVISIBLE and keep their layout space rather than collapsing.
        holder.categorize.setVisibility(model.isCanSetCategory() ? View.VISIBLE : View.INVISIBLE);
        holder.delete.setVisibility(model.isCanBeRemoved() ? View.VISIBLE : View.INVISIBLE);

        holder.title.setText(R.string.timeline_towing);
        holder.subTitle.setText(getDurationString(getContext(), HistoryItemExt.getDuration(model)));
        holder.icon.setImageResource(R.drawable.ic_24_towing_dark);
        // The subtitle and the bar both derive from HistoryItemExt.getDuration, so they agree on
        // the towing length.
        holder.duration.setDuration(model.getTimestamp().toLocalDateTime(), HistoryItemExt.getDuration(model));
        // NO_CACHE skips both reading and filling Picasso's memory cache, so the image is loaded
        // anew each bind.
        Picasso.get().load(historyItemImageUrlResolver.getHistoryItemImageUrl(model.getRefId())).memoryPolicy(MemoryPolicy.NO_CACHE).into(holder.mapPicture);
    }

    @NonNull
    @Override
    public HistoryCardViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // Construction of the card's views is handed to HistoryCardViewHolder with the parent
        // group.
        return new HistoryCardViewHolder(parent);
    }
}
