/*
 * Binds DashboardIndicatorState items into fixed-section holders. While an item is loading, its
 * card shows the spinner; once loaded, the icon, title and value are filled in. Every bind also
 * forces the item width to the current value from the width provider.
 */
package com.ralvadex.dm.lib.features.dashboard.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardIndicatorState;

import javax.inject.Provider;

public class DashboardFixedSectionIndicatorRenderer extends ViewRenderer<DashboardIndicatorState, DashboardFixedSectionViewHolder> {
    private Provider<Integer> widthProvider;
    private DashboardViewModel viewModel;


    public DashboardFixedSectionIndicatorRenderer(@NonNull Context context, @NonNull Provider<Integer> widthProvide, @NonNull DashboardViewModel viewModel) {
        super(DashboardIndicatorState.class, context);
        this.viewModel = viewModel;
        this.widthProvider = widthProvide;
    }

    @Override
    public void onBindView(@NonNull DashboardIndicatorState vs, @NonNull DashboardFixedSectionViewHolder holder) {
        holder.card.showLoading(vs.isLoading);
        // While loading, the icon, title and description are not touched, so a recycled holder
        // keeps its old values until loading ends.
        if (!vs.isLoading) {
            holder.imageView.setImageResource(vs.getIconBoxRes());
            holder.title.setText(vs.getBoxTitleRes());
            // A null value clears whatever description the recycled holder showed before.
            if (vs.getValue() != null) {
                holder.description.setText(vs.getValue());
            } else {
                holder.description.setText("");
            }
        }

        // Applied on every bind, including while loading, and the provider is queried each time,
        // so a changed width reaches recycled holders.
        holder.itemView.getLayoutParams().width = widthProvider.get();
    }

    @NonNull
    @Override
    public DashboardFixedSectionViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // parent must be non-null here because its context is used. attachToRoot is false, leaving
        // the RecyclerView to attach the view.
        return new DashboardFixedSectionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_dashboard_indicator, parent, false));
    }
}
