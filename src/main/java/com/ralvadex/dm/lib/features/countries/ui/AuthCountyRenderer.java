/*
 * Shows each AuthCountry as one row in a renderer-based recycler list. createViewHolder inflates
 * the row layout, and onBindView fills in the name, the flag looked up from the country code and
 * the phone code. A tap on a row passes that row's item to the Callback given at construction.
 */
package com.ralvadex.dm.lib.features.countries.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.auth.data.local.AuthCountry;
import com.ralvadex.dm.lib.features.countries.CountriesUtils;

public class AuthCountyRenderer extends ViewRenderer<AuthCountry, AuthCountryViewHolder> {

    private Callback callback;

    public AuthCountyRenderer(@NonNull Context context, Callback callback) {
        super(AuthCountry.class, context);
        this.callback = callback;
    }

    @NonNull
    @Override
    public AuthCountryViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches row views itself; parent is only
        // used for layout params.
        return new AuthCountryViewHolder(
                LayoutInflater.from(getContext())
                        .inflate(R.layout.item_country_list,
                                parent,
                                false)
        );
    }

    @SuppressLint("InflateParams")
    @Override
    public void onBindView(@NonNull AuthCountry item, @NonNull AuthCountryViewHolder holder) {

        holder.name.setText(item.getName());
        holder.flag.setImageResource(CountriesUtils.getFlagResID(item.getNameCode()));
        holder.code.setText(item.getPhoneCode());
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows, not the one it was first bound to.
        holder.itemView.setOnClickListener(view -> callback.onCountrySelected(item));
    }

    public interface Callback {
        void onCountrySelected(AuthCountry country);
    }
}
