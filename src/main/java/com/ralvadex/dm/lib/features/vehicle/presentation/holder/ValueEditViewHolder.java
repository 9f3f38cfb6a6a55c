package com.ralvadex.dm.lib.features.vehicle.presentation.holder;

import android.view.View;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/**
 * A form field whose value is picked elsewhere (a list or a dialog): a title, the value, and the
 * clicks that open the picker.
 */
public class ValueEditViewHolder {
    public final View itemView;
    public final TextView tvTitle;
    public final TextView tvValue;

    public ValueEditViewHolder(View itemView) {
        this.itemView = itemView;
        this.tvTitle = itemView.findViewById(R.id.tv_title);
        this.tvValue = itemView.findViewById(R.id.tv_value);
    }

    public void set(EditViewItem item) {
        itemView.setVisibility(item.isVisible ? View.VISIBLE : View.GONE);
        tvTitle.setText(item.title);
        tvValue.setText(item.value);
    }

    public Observable<Object> getClicks() {
        return RxView.clicks(itemView);
    }
}
