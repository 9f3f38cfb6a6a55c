/*
 * Binds City items to CityViewHolder rows for the renderer-based recycler adapter, showing the
 * city and country names and reporting taps on the row to the CallBack given at construction.
 */
package com.ralvadex.dm.lib.features.profile.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.City;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

public class CityViewRenderer extends ViewRenderer<City, CityViewHolder> {

    @NonNull
    private final CallBack mListener;

    public CityViewRenderer(
            @NonNull Context context,
            @NonNull CallBack listener
    ) {
        super(City.class, context);
        this.mListener = listener;
    }

    @Override
    public void onBindView(@NonNull City city, @NonNull CityViewHolder holder) {
        // The click listener is set again on every bind, so a recycled holder reports the city it
        // shows now, not the one it showed before.
        holder.content.setOnClickListener(v -> mListener.onCitySelect(city));
        holder.city.setText(city.getName());
        // The city must have a country here; a null one throws NullPointerException during
        // binding.
        holder.country.setText(city.getCountry().getName());
    }

    @NonNull
    @Override
    public CityViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new CityViewHolder(parent);
    }

    public interface CallBack {
        void onCitySelect(City city);
    }
}
