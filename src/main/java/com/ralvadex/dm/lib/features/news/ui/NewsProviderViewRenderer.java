/*
 * Switch row renderer for ProviderItem models. The callback goes straight to SwitchRenderer, and
 * onBind copies the provider's name into the title and its checked flag into the switch.
 */
package com.ralvadex.dm.lib.features.news.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.SwitchRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.SwitchViewHolder;
import com.ralvadex.dm.lib.features.news.model.ProviderItem;

public class NewsProviderViewRenderer extends SwitchRenderer<ProviderItem> {
    public NewsProviderViewRenderer(@NonNull Context context, CallBack<ProviderItem> callBack) {
        super(ProviderItem.class, context,callBack);
    }

    @Override
    protected void onBind(ProviderItem model, SwitchViewHolder holder) {
        holder.titleView.setText(model.getName());
        // The switch is set from the model on every bind, so a recycled row cannot keep another
        // provider's on/off state.
        holder.switchView.setChecked(model.isChecked());
    }
}
