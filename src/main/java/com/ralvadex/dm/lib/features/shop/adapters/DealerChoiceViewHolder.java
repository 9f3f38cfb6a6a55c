/*
 * Holds the views of one dealer choice row. It inflates the row layout without attaching it to the
 * parent, leaving that to RecyclerView, and looks up the icon, radio button, name, time and brand
 * container views once so binding does not search the view tree again.
 */
package com.ralvadex.dm.lib.features.shop.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class DealerChoiceViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;
    public RadioButton choiceView;
    public TextView nameView;
    public TextView timeView;
    /**
     * Final, unlike the other fields, so the renderer's deferred layout listener always sees the
     * same container.
     */
    public final LinearLayout brandsContainerView;

    public DealerChoiceViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealers_list_choice, parent, false));
        iconView = itemView.findViewById(R.id.img_poster);
        brandsContainerView = itemView.findViewById(R.id.brands_container);
        choiceView = itemView.findViewById(R.id.choice_view);
        nameView = itemView.findViewById(R.id.txt_name);
        timeView = itemView.findViewById(R.id.txt_time);
    }
}
