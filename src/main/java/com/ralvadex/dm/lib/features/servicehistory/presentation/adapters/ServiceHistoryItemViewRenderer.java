/*
 * Renders each ServiceHistoryItemBase as a summary row showing the item number, formatted total,
 * dealer name and date. The click listener goes to the base ViewRenderer, and prices are formatted
 * with the injected PriceFormatter.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ServiceHistoryItemBase;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;

public class ServiceHistoryItemViewRenderer extends ViewRenderer<ServiceHistoryItemBase, ServiceHistoryItemViewHolder> {

    private PriceFormatter formatter;

    public ServiceHistoryItemViewRenderer(@NonNull Context context,
                                          PriceFormatter priceFormatter,
                                          OnItemClickListener<ServiceHistoryItemBase> clickListener) {
        super(ServiceHistoryItemBase.class, context, clickListener);
        this.formatter = priceFormatter;
    }

    @Override
    public void onBindView(@NonNull ServiceHistoryItemBase viewData, @NonNull ServiceHistoryItemViewHolder holder) {
        // The number is shown with a leading "#", so number 42 appears as "#42".
        holder.numberView.setText("#" + viewData.getNumber());
        // The total is converted with Double.valueOf and then formatted with the item's own
        // currency code.
        holder.priceView.setText(formatter.formatPrice(Double.valueOf(viewData.getTotalSum()), viewData.getCurrencyCode()));
        holder.dealerNameView.setText(viewData.getDealer().getName());
        // The item's date is turned into display text by DateFormatUtils.getDate.
        holder.dateView.setText(DateFormatUtils.getDate(viewData.getDate()));
    }

    @NonNull
    @Override
    public ServiceHistoryItemViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new ServiceHistoryItemViewHolder(parent);
    }
}
