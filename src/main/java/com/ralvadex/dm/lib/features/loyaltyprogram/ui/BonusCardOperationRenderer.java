/*
 * Binds one bonus-card operation to its row: description, signed point amount and formatted date.
 * Removals are shown in the primary text colour with a minus sign. Every other operation type is
 * shown in the success colour with a plus sign. In right-to-left layouts the sign goes after the
 * number.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.BonusCardOperationItem;
import com.melvitec.sdk.model.BonusCardOperationType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

public class BonusCardOperationRenderer extends ViewRenderer<BonusCardOperationItem, BonusCardOperationViewHolder> {

    private final int primaryTextColor;
    private final int successTextColor;

    public BonusCardOperationRenderer(@NonNull Context context) {
        super(BonusCardOperationItem.class, context);
        // Both colours are resolved once at construction and reused for every bound row.
        primaryTextColor = context.getResources().getColor(R.color.txt_primary);
        successTextColor = context.getResources().getColor(R.color.txt_success);
    }

    @Override
    public void onBindView(@NonNull BonusCardOperationItem item, @NonNull BonusCardOperationViewHolder holder) {
        holder.causeView.setText(item.getDescription());

        // Only REMOVE_POINTS is treated as a debit; any other type, including new ones, gets the
        // success colour.
        if (item.getOperationType() == BonusCardOperationType.REMOVE_POINTS)
            holder.pointsView.setTextColor(primaryTextColor);
        else
            holder.pointsView.setTextColor(successTextColor);

        holder.pointsView.setText(formatAmount(item.getOperationType(), item.getAmount()));
        holder.dateView.setText(DateFormatUtils.getDate(item.getOperationDate()));
    }

    protected String formatAmount(BonusCardOperationType operation, Double value) {
        String number = NumberUtils.getDecimal(value);
        boolean isRTL = Utils.isRTL(getContext());

        // For example, if getDecimal yields "150", REMOVE_POINTS gives "- 150" left-to-right and
        // "150 -" right-to-left. An addition gives "+ 150" or "150 +".
        if (operation == BonusCardOperationType.REMOVE_POINTS) {
            return isRTL ? (number) + " -" : "- " + (number);
        } else {
            return isRTL ? (number) + " +" : "+ " + (number);
        }
    }

    @NonNull
    @Override
    public BonusCardOperationViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new BonusCardOperationViewHolder(parent);
    }
}
