/*
 * Holds the views of one national sales company row. They are looked up once when the holder is
 * built, so binding a row does not search its layout again.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Holder for item_country_list rows showing a national sales company.
 */
public class NationalViewHolder extends RecyclerView.ViewHolder {

    public final View content;
    public final TextView name;
    public final ImageView flag;
    public final View currentCountry;
    public final View bottomDivider;

    public NationalViewHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null for an id the row layout lacks, so each field is set only if
        // item_country_list defines that id.
        content = itemView.findViewById(R.id.content);
        name = itemView.findViewById(R.id.name);
        flag = itemView.findViewById(R.id.img_flag);
        currentCountry = itemView.findViewById(R.id.current_country);
        bottomDivider = itemView.findViewById(R.id.bot_divider);
    }
}
