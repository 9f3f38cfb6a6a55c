/*
 * Binds a CarCatalogDetailItem to its view holder so RendererRecyclerViewAdapter can show it as
 * one row with a title and content. The adapter matches this renderer to items by the class passed
 * to the super constructor.
 */
package com.ralvadex.dm.lib.features.carcatalog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.shop.data.CarCatalogDetailItem;

public class CarCatalogDetailItemRenderer extends ViewRenderer<CarCatalogDetailItem, CarCatalogDetailItemViewHolder> {

    public CarCatalogDetailItemRenderer(@NonNull Context context) {
        super(CarCatalogDetailItem.class, context);
    }

    /**
     * Both texts are overwritten on every bind, so a recycled holder never keeps the title or
     * content of the row it showed before.
     */
    @Override
    public void onBindView(@NonNull CarCatalogDetailItem item, @NonNull CarCatalogDetailItemViewHolder holder) {
        holder.txtTitle.setText(item.getTitle());
        holder.txtContent.setText(item.getContent());
    }

    @NonNull
    @Override
    public CarCatalogDetailItemViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new CarCatalogDetailItemViewHolder(parent);
    }
}
