/*
 * Binds one NationalSalesCompanyViewData item of a recycler list to an inflated country row
 * showing the flag, the country name, a current-country marker and a divider. The whole row
 * forwards taps to the listener given at construction. createViewHolder inflates the row once, and
 * onBindView refills it each time the row is reused for another item.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.features.auth.NationalUtils;

public class NationalViewRenderer extends ViewRenderer<NationalSalesCompanyViewData, NationalViewHolder> {
    @NonNull
    private final Consumer<NationalSalesCompanyViewData> mListener;

    public NationalViewRenderer(@NonNull Context context, @NonNull Consumer<NationalSalesCompanyViewData> listener) {
        // The view-data class and context go to the base renderer, and createViewHolder later
        // reads that context back through getContext().
        super(NationalSalesCompanyViewData.class, context);

        mListener = listener;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onBindView(@NonNull NationalSalesCompanyViewData viewData, @NonNull NationalViewHolder holder) {
        NationalSalesCompany country = viewData.nationalSalesCompany;

        // The click listener is replaced on every bind, so a recycled row reports the item it
        // currently shows rather than the one it was first bound to.
        holder.content.setOnClickListener(v -> mListener.accept(viewData));
        holder.name.setText(country.getCountry().getName());
        holder.flag.setImageResource(NationalUtils.getFlagRes(country.getCountry()));

        // Both branches set visibility so that a recycled row which showed the marker before hides
        // it again; GONE also removes the space it took.
        holder.currentCountry.setVisibility(viewData.isUserCurrentCountry ? View.VISIBLE : View.GONE);
        holder.bottomDivider.setVisibility(viewData.isUserCurrentCountry ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public NationalViewHolder createViewHolder(@Nullable ViewGroup root) {
        // Inflating against root with attachToRoot false gives the row its parent's layout params
        // while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_country_list, root, false);

        return new NationalViewHolder(view);
    }
}
