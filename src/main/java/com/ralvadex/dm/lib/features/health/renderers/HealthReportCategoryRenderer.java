/*
 * Binds a report category to one list row, showing a status icon chosen by the category's severity
 * next to its title. The renderer's adapter calls createViewHolder once per recycled row and
 * onBindView each time a category is shown in it.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.ReportCategory;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

public class HealthReportCategoryRenderer extends ViewRenderer<ReportCategory, HealthReportCategoryRenderer.ViewHolder> {

    public HealthReportCategoryRenderer(Context context) {
        super(ReportCategory.class, context);
    }

    @Override
    public void onBindView(@NonNull ReportCategory model, @NonNull ViewHolder holder) {
        // Each of the four severities maps to its own status drawable, so the icon alone tells OK,
        // warning, error and unknown apart.
        switch (model.getSeverity()) {
            case OK:
                holder.imgState.setImageResource(R.drawable.ic_24_health_category_status_success);
                break;
            case WARNING:
                holder.imgState.setImageResource(R.drawable.ic_24_health_category_status_warning);
                break;
            case ERROR:
                holder.imgState.setImageResource(R.drawable.ic_24_health_category_status_alert);
                break;
            case UNKNOWN:
                holder.imgState.setImageResource(R.drawable.ic_24_health_category_status_soft);
                break;
        }
        // The title is set after the icon on every bind, so a recycled row never keeps the
        // previous category's name.
        holder.txtName.setText(model.getTitle());
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // The layout is inflated with attachToRoot false because RecyclerView attaches the item
        // view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_category, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the inflated root view itself, kept beside the two child views looked up from it.
         */
        final View content;
        final AppCompatImageView imgState;
        final AppCompatTextView txtName;

        ViewHolder(View itemView) {
            super(itemView);
            this.content = itemView;
            imgState = itemView.findViewById(R.id.img_state);
            txtName = itemView.findViewById(R.id.txt_name);
        }
    }
}
