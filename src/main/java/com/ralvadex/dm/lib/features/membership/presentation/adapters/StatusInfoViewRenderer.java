/*
 * Fills a StatusInfoViewHolder from a MembershipStatus: the plan's price line, the titles of two
 * date rows chosen by the status's actuality, and the start and finish dates formatted by
 * DateFormatUtils. The PriceFormatter passed to the constructor turns the plan's amount and
 * currency into the displayed price.
 */
package com.ralvadex.dm.lib.features.membership.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.MembershipStatus;
import com.melvitec.sdk.model.PlanSelection;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;

public class StatusInfoViewRenderer extends ViewRenderer<MembershipStatus, StatusInfoViewHolder> {

    /**
     * Used for every non-trial plan that has a price.
     */
    private PriceFormatter formatter;

    public StatusInfoViewRenderer(@NonNull Context context, PriceFormatter formatter) {
        super(MembershipStatus.class, context, null);
        this.formatter = formatter;
    }

    @Override
    public void onBindView(@NonNull MembershipStatus model, @NonNull StatusInfoViewHolder holder) {
        PlanSelection plan = model.getPlan();
        // A trial plan shows the trial title whatever its price and follows the locale's text
        // direction. A priced plan is forced left-to-right so the formatted amount and currency
        // keep their order in right-to-left locales. A non-trial plan with no price leaves the
        // previous text in place.
        if (plan.getIsTrial()) {
            holder.priceValueView.setText(R.string.trial_price_title);
            holder.priceValueView.setTextDirection(Utils.getCurrentTextDirection(holder.itemView.getContext()));
        } else if (plan.getPrice() != null) {
            holder.priceValueView.setText(formatter.formatPrice(plan.getPrice().getAmount(),
                    plan.getPrice().getCurrency()));
            holder.priceValueView.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        // Only INACTIVE uses the starts title for the first row, and only EXPIRED uses the expired
        // title for the second row. Values outside these four set no titles.
        switch (model.getActuality()) {
            case ACTIVE:
                holder.firstDateTitleView.setText(R.string.membership_details_activated_date_title);
                holder.secondDateTitleView.setText(R.string.membership_details_expiring_date_title);
                break;
            case EXPIRED:
                holder.firstDateTitleView.setText(R.string.membership_details_activated_date_title);
                holder.secondDateTitleView.setText(R.string.membership_details_expired_date_title);
                break;
            case PROLONGATION:
                holder.firstDateTitleView.setText(R.string.membership_details_activated_date_title);
                holder.secondDateTitleView.setText(R.string.membership_details_expiring_date_title);
                break;
            case INACTIVE:
                holder.firstDateTitleView.setText(R.string.membership_details_starts_date_title);
                holder.secondDateTitleView.setText(R.string.membership_details_expiring_date_title);
                break;
        }
        holder.firstDateValueView.setText(DateFormatUtils.getDate(model.getStartDate()));
        holder.secondDateValueView.setText(DateFormatUtils.getDate(model.getFinishDate()));
    }

    @NonNull
    @Override
    public StatusInfoViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new StatusInfoViewHolder(parent);
    }
}
