/*
 * Binds one attribute line of a service history entry: an icon by type, a formatted total, and a
 * description clamped to two lines. A "read more" button appears when the text looks longer than
 * two lines. The text width is known only after layout, so that check runs in a one-shot global
 * layout listener. Tapping the button removes the line limit.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;

public class ServiceHistoryItemAttributeViewRenderer
        extends ViewRenderer<ServiceHistoryItemAttributeViewData, ServiceHistoryItemAttributeViewHolder> {

    /**
     * Lines shown before the description is cut off and the "read more" button may appear.
     */
    private static final int DESCRIPTION_MAX_LINES = 2;

    private final PriceFormatter priceFormatter;

    public ServiceHistoryItemAttributeViewRenderer(
            @NonNull Context context,
            PriceFormatter priceFormatter,
            OnItemClickListener<ServiceHistoryItemAttributeViewData> clickListener) {
        super(ServiceHistoryItemAttributeViewData.class, context, clickListener);
        this.priceFormatter = priceFormatter;
    }

    @Override
    public void onBindView(@NonNull ServiceHistoryItemAttributeViewData viewData,
                              @NonNull final ServiceHistoryItemAttributeViewHolder holder) {
        final String description = viewData.getDescription();
        // Holders are recycled, so the button is hidden first to avoid showing the previous item's
        // state.
        holder.readMoreButtonView.setVisibility(View.GONE);
        // A new listener is added on every bind. It removes itself on the first layout pass where
        // the description has a width, so the measurement runs once per bind.
        holder.descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The width is 0 before layout. Waiting avoids dividing by zero and keeps the
                // listener for a later pass.
                if(holder.descriptionView.getWidth() > 0) {
                    holder.descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TextPaint paint = holder.descriptionView.getPaint();
                    Rect rect = new Rect();
                    paint.getTextBounds(description, 0, description.length(), rect);
                    int textWidth = rect.width();
                    // The line count is estimated as the single-line text width divided by the
                    // view width, rounded up. For example, 450px of text in a 200px view gives
                    // ceil(2.25) = 3, which is more than 2, so the button shows. Word wrapping is
                    // not taken into account.
                    int lines = (int) Math.ceil((float) textWidth / holder.descriptionView.getWidth());
                    // Setting the limit here also collapses a recycled view that an earlier "read
                    // more" tap had expanded.
                    holder.descriptionView.setMaxLines(DESCRIPTION_MAX_LINES);
                    if(lines > DESCRIPTION_MAX_LINES) {
                        holder.readMoreButtonView.setVisibility(View.VISIBLE);
                    } else {
                        holder.readMoreButtonView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Expanding can only be undone by a later bind, which sets the limit back to two lines.
        holder.readMoreButtonView.setOnClickListener((v) -> {
            holder.readMoreButtonView.setVisibility(View.GONE);
            holder.descriptionView.setMaxLines(Integer.MAX_VALUE);
        });
        switch (viewData.getType()) {
            case SERVICES:
                holder.typeView.setImageResource(R.drawable.ic_24_services_strong);
                break;
            case PARTS:
                holder.typeView.setImageResource(R.drawable.ic_24_parts_strong);
                break;
            // Any type other than SERVICES or PARTS clears the icon, so a recycled holder does not
            // keep the old one.
            default:
                holder.typeView.setImageDrawable(null);
        }
        holder.totalSumView.setText(priceFormatter.formatPrice(viewData.getMoney().amount, viewData.getMoney().currencyCode));
        // The listener measures the captured description string, which is the same text set here.
        holder.descriptionView.setText(viewData.getDescription());

    }

    @NonNull
    @Override
    public ServiceHistoryItemAttributeViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new ServiceHistoryItemAttributeViewHolder(parent);
    }
}
