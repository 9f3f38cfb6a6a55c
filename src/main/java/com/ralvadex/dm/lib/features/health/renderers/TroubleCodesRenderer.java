/*
 * Renders one report category as a card with its severity icon, its title and, when it has any, a
 * list of its diagnostic trouble codes. Each code is inflated as its own TextView into a container
 * that is rebuilt on every bind.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.ReportCategory;
import com.melvitec.sdk.model.ReportCategoryItemDtc;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.model.ext.ReportCategoryExt;

public class TroubleCodesRenderer extends ViewRenderer<ReportCategory, TroubleCodesRenderer.ViewHolder> {
    public TroubleCodesRenderer(@NonNull Context context) {
        super(ReportCategory.class, context);
    }

    @Override
    public void onBindView(@NonNull ReportCategory model, @NonNull ViewHolder holder) {
        // The icon resource comes from ReportCategoryExt based on the category, not from a local
        // severity switch.
        holder.statusIconView.setImageResource(ReportCategoryExt.getCategorySeverityIcon(model));
        holder.categoryView.setText(model.getTitle());

        // A null or empty code list hides the whole codes section instead of showing an empty
        // container.
        if (model.getDtcs() != null && !model.getDtcs().isEmpty()) {
            holder.codesView.setVisibility(View.VISIBLE);
            // Recycled holders still hold the previous category's code views, which would
            // otherwise pile up with the new ones.
            holder.codesContainerView.removeAllViews();
            for (ReportCategoryItemDtc dtc : model.getDtcs()) {
                holder.codesContainerView.addView(inflateTroubleCode(holder, dtc));
            }
        } else {
            holder.codesView.setVisibility(View.GONE);
        }
    }


    private View inflateTroubleCode(ViewHolder holder, ReportCategoryItemDtc dtc) {
        // Inflating against the container with attachToRoot false gives the view the container's
        // layout params; the cast requires item_trouble_code's root to be a TextView.
        TextView view = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_trouble_code, holder.codesContainerView, false);
        view.setText(dtc.getDtc());
        return view;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new ViewHolder(parent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView statusIconView;
        final TextView categoryView;
        final View codesView;
        final LinearLayout codesContainerView;

        /**
         * The holder inflates item_trouble_category itself from the parent, so createViewHolder
         * only passes the parent through.
         */
        ViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trouble_category, parent, false));

            statusIconView = itemView.findViewById(R.id.status_icon);
            categoryView = itemView.findViewById(R.id.category);
            codesView = itemView.findViewById(R.id.codes);
            codesContainerView = itemView.findViewById(R.id.codes_container);
        }
    }
}
