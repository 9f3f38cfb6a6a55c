/*
 * Looks up the name, flag and phone-code views of a country row once, so an adapter can bind them
 * without searching the view tree each time.
 */
package com.ralvadex.dm.lib.features.countries.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Holder for item_country_list rows showing a country with its phone code.
 */
public class AuthCountryViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;
    public final ImageView flag;
    public final TextView code;

    public AuthCountryViewHolder(@NonNull View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        // CountriesUtils.getFlagResID returns the same placeholder for every country, so this view
        // shows one image on each row.
        flag = itemView.findViewById(R.id.img_flag);
        code = itemView.findViewById(R.id.code);
    }
}
