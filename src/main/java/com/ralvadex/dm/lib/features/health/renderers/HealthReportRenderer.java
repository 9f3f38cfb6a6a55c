/*
 * Renders one past health report as a clickable list row: a small status icon, a status
 * description as subtitle and the report's formatted timestamp as title. Tapping a row passes its
 * report to the consumer given at construction. The icon and text resources come from ReportExt,
 * with a transparent colour and an empty string as fallbacks.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Report;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.model.ext.ReportExt;

public class HealthReportRenderer extends ViewRenderer<Report, HealthReportRenderer.ViewHolder> {

    /**
     * Receives the report of whichever row the user taps.
     */
    private Consumer<Report> consumer;

    public HealthReportRenderer(Context context, Consumer<Report> consumer) {
        super(Report.class, context);
        this.consumer = consumer;
    }

    @Override
    public void onBindView(@NonNull Report model, @NonNull ViewHolder holder) {

        // ReportExt picks the small status icon for the report; R.color.transparent is passed as
        // the resource to use when it has none.
        @DrawableRes int statusIconRes = ReportExt.getStatusIconResSmall(model, R.color.transparent);
        // The description resource falls back to R.string.empty, so getString always gets a
        // resource id to resolve.
        String subtitle = getContext().getString(ReportExt.getStatusDescriptionRes(model, R.string.empty));
        Drawable imageDrawable = ContextCompat.getDrawable(getContext(), statusIconRes);

        holder.imgStatus.setImageDrawable(imageDrawable);
        holder.txtSubtitle.setText(subtitle);
        // The title shows when the report was taken, formatted by DateFormatUtils, not a status
        // word.
        holder.txtTitle.setText(DateFormatUtils.getDateTime(model.getTimestamp()));
        // The listener is replaced on every bind and captures the current model, so a recycled row
        // reports the report it now shows, not the one it showed first.
        holder.itemView.setOnClickListener(v -> consumer.accept(model));
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_report, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final AppCompatImageView imgStatus;
        final AppCompatTextView txtTitle;
        final AppCompatTextView txtSubtitle;

        /**
         * Looks up the three child views once so that each bind only sets their content.
         */
        ViewHolder(View itemView) {
            super(itemView);

            imgStatus = itemView.findViewById(R.id.img_status);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtSubtitle = itemView.findViewById(R.id.txt_subtitle);
        }
    }
}
