/*
 * Binds an AddressViewData into an AddressViewHolder row for a renderer-based list. Taps on the
 * two address rows go to the AddressCallback. The data's relocation flag picks between a single
 * place row and a start/finish pair. Its availability flag switches between the address text and
 * shimmer loading placeholders.
 */
package com.ralvadex.dm.lib.features.telematics.ui.address;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.telematics.models.AddressViewData;

public class AddressViewRenderer extends ViewRenderer<AddressViewData, AddressViewHolder> {

    @NonNull
    private final AddressCallback callback;

    public AddressViewRenderer(@NonNull Context context,
                               @NonNull AddressCallback callback) {
        super(AddressViewData.class, context);
        this.callback = callback;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onBindView(@NonNull AddressViewData addressViewData,
                           @NonNull AddressViewHolder holder) {
        // Listeners are set again on every bind, so a recycled holder always reports to this
        // renderer's callback; the callback learns only which row was tapped, not the data.
        holder.firstAddressLayout.setOnClickListener(view -> callback.onFirstAddressClicked());
        holder.secondAddressLayout.setOnClickListener(view -> callback.onSecondAddressClicked());

        // Text is written only when the addresses are available; otherwise any earlier text stays
        // in the views, but they are hidden further down.
        if (addressViewData.isAvailable()) {
            holder.shimmerLayout.stopShimmerAnimation();
            holder.firstAddress.setText(addressViewData.getAddressContainer().getStart());
            holder.secondAddress.setText(addressViewData.getAddressContainer().getFinish());
        } else {
            holder.shimmerLayout.startShimmerAnimation();
        }

        // The start/end marker and the place icon are exact opposites, so just one of them shows
        // at a time.
        holder.startEndPointsView.setVisibility(addressViewData.isRelocation() ? View.VISIBLE : View.GONE);
        holder.placeIcon.setVisibility(!addressViewData.isRelocation() ? View.VISIBLE : View.GONE);

        holder.firstAddress.setVisibility(addressViewData.isAvailable() ? View.VISIBLE : View.GONE);
        holder.firstAddressLoadingView.setVisibility(addressViewData.isAvailable() ? View.GONE : View.VISIBLE);

        holder.secondAddressLayout.setVisibility(addressViewData.isRelocation() ? View.VISIBLE : View.GONE);
        holder.addressesDivider.setVisibility(addressViewData.isRelocation() ? View.VISIBLE : View.GONE);
        holder.secondAddress.setVisibility(addressViewData.isAvailable() && addressViewData.isRelocation() ? View.VISIBLE : View.GONE);
        // The second placeholder shows only while a relocation is still loading: available=false
        // with relocation=true gives VISIBLE, while available=false with relocation=false gives
        // GONE, because the whole second row is hidden then.
        holder.secondAddressLoadingView.setVisibility(addressViewData.isAvailable() || !addressViewData.isRelocation() ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public AddressViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new AddressViewHolder(parent);
    }
}
