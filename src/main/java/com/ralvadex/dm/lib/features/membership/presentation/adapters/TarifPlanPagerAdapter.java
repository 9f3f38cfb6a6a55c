/*
 * Supplies one ViewPager page per PlanSelection, each inflated from the plan item layout with the
 * plan name, a price line and a localized duration. instantiateItem adds each page to the
 * container and returns the page itself as its key. isViewFromObject therefore compares the view
 * with the key, and destroyItem removes that same view. The list is kept by reference, and a null
 * list yields zero pages.
 */
package com.ralvadex.dm.lib.features.membership.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melvitec.sdk.model.Duration;
import com.melvitec.sdk.model.Money;
import com.melvitec.sdk.model.PlanSelection;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;

import java.util.List;

public class TarifPlanPagerAdapter extends PagerAdapter {

    private Context context;
    private List<PlanSelection> plans;
    private PriceFormatter formatter;

    public TarifPlanPagerAdapter(Context context, List<PlanSelection> plans, PriceFormatter formatter) {
        this.context = context;
        this.plans = plans;
        this.formatter = formatter;
    }

    @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Inflated without attaching so it can be added explicitly below; PagerAdapter expects
        // instantiateItem to add the page to the container itself.
        View rootView = inflater.inflate(R.layout.item_membership_plan, container, false);
        PlanSelection plan = plans.get(position);
        TextView typeView = rootView.findViewById(R.id.type_view);
        TextView priceView = rootView.findViewById(R.id.price_view);
        TextView descView = rootView.findViewById(R.id.desc_view);
        // Price rules: a trial shows no type and the trial title. A non-trial plan with an amount
        // above zero shows the formatted price left-to-right. A non-trial plan with an amount of 0
        // or less also shows the trial title, and a missing price shows an empty line. For
        // example, amount 0 in any currency displays the trial title under the plan's name.
        if (plan.getIsTrial()) {
            typeView.setText("");
            priceView.setText(context.getString(R.string.trial_price_title));
            priceView.setTextDirection(Utils.getCurrentTextDirection(context));
        } else {
            typeView.setText(plan.getName());
            Money money = plan.getPrice();
            if (money != null) {
                if (plan.getPrice().getAmount() > 0) {
                    priceView.setTextDirection(View.TEXT_DIRECTION_LTR);
                    priceView.setText(formatter.formatPrice(plan.getPrice().getAmount(),
                            plan.getPrice().getCurrency()));
                } else {
                    priceView.setText(context.getString(R.string.trial_price_title));
                    priceView.setTextDirection(Utils.getCurrentTextDirection(context));
                }
            } else {
                priceView.setText("");
                priceView.setTextDirection(Utils.getCurrentTextDirection(context));
            }
        }
        descView.setText(getDuration(plan.getDuration()));
        container.addView(rootView);
        return rootView;
    }

    @Override public int getCount() {
        return plans == null ? 0 : plans.size();
    }

    @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view.equals(o);
    }

    @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * intValue() picks the plural form, while String.valueOf supplies the number shown. For
     * example, a value of 3 with unit MONTHS selects the months_count form for 3 and displays "3".
     * A unit outside the four cases returns an empty string.
     */
    private String getDuration(Duration duration) {
        String count = "";
        switch (duration.getUnit()) {
            case DAYS:
                count = context.getResources().getQuantityString(R.plurals.days_count, duration.getValue().intValue(), String.valueOf(duration.getValue()));
                break;
            case WEEKS:
                count = context.getResources().getQuantityString(R.plurals.weeks_count, duration.getValue().intValue(), String.valueOf(duration.getValue()));
                break;
            case MONTHS:
                count = context.getResources().getQuantityString(R.plurals.months_count, duration.getValue().intValue(), String.valueOf(duration.getValue()));
                break;
            case YEARS:
                count = context.getResources().getQuantityString(R.plurals.years_count, duration.getValue().intValue(), String.valueOf(duration.getValue()));
                break;
        }
        return count;
    }
}
