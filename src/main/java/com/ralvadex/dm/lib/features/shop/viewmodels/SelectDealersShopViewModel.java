/*
 * Adapts the shared dealer picker for the shop filter. The constructor registers three renderers
 * on the inherited adapter, and showItems rebuilds the list as a divider, an "all" row, another
 * divider, then one selectable row per DealerViewData. Tapping a dealer calls selectData with that
 * dealer, while tapping the "all" row calls selectData(null). Subclasses supply
 * getSelectedDealerId, which both the "all" row and each dealer row check to decide what shows as
 * selected, with null meaning no single dealer is chosen.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.RecyclerViewHolder;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.health.renderers.LayoutView;
import com.ralvadex.dm.lib.features.health.renderers.LayoutViewRenderer;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerBaseViewModel;
import com.ralvadex.dm.lib.features.shop.adapters.DealersChoiceViewRenderer;
import com.ralvadex.dm.lib.features.shop.data.AllModelsOfDealer;
import com.ralvadex.dm.lib.features.shop.data.SelectableDealerViewData;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectDealersShopViewModel extends SelectDealerBaseViewModel {

    public SelectDealersShopViewModel(BaseActivity activity, AccessManager accessManager,
                                      ValuesFormatter valuesFormatter, LocationRepository locationRepository,
                                      VanillaDictionariesRepositoryRx dictionary, MainRouter router) {
        super(activity, accessManager, valuesFormatter, locationRepository, dictionary, router);

        // Renders the LayoutView divider rows that showItems adds.
        adapter.registerRenderer(new LayoutViewRenderer(getContext()));

        // Dealer rows carry SelectableDealerViewData, so the clicked item is cast back to reach
        // its dealer.
        adapter.registerRenderer(new DealersChoiceViewRenderer(getBaseActivity(), (item, position) -> {
            selectData(((SelectableDealerViewData) item).getDealer());
        }));

        // The "all" row ignores the clicked item and passes null, which clears the dealer choice.
        adapter.registerRenderer(new DataBindingRenderer<AllModelsOfDealer>(AllModelsOfDealer.class,
                activity, R.layout.item_shop_filter_all, dealer -> {
            selectData(null);
        }) {
            @Override
            public void onBindView(@NonNull AllModelsOfDealer item, @NonNull RecyclerViewHolder viewHolder) {
                super.onBindView(item, viewHolder);
                viewHolder.getBinding().getRoot().setBackgroundResource(R.drawable.bg_item);
                viewHolder.getBinding().setVariable(BR.text, SelectDealersShopViewModel.this.getString(R.string.shop_filter_all));
                // Shown as selected when no dealer id is set, matching the null its click handlers
                // pass.
                viewHolder.getBinding().setVariable(BR.isSelected, getSelectedDealerId() == null);
                viewHolder.getBinding().setVariable(BR.onClick,
                        (Runnable) () -> selectData(null));
            }
        });
    }

    @Override
    protected void showItems(List<Object> values) {
        // Order matters: the divider, the "all" row and the second divider always come before any
        // dealer rows.
        List<Object> dealersViewDatas = new ArrayList<>();

        dealersViewDatas.add(new LayoutView(R.layout.layout_shop_item_divider));
        dealersViewDatas.add(new AllModelsOfDealer());
        dealersViewDatas.add(new LayoutView(R.layout.layout_shop_item_divider));

        // Values that are not DealerViewData are dropped, so only the three fixed rows and the
        // dealer rows reach the base class.
        for (Object value : values) {
            if (value instanceof DealerViewData) {
                DealerViewData dealerViewData = (DealerViewData) value;
                // Selection is decided with equals on the dealer's id, so a null selected id marks
                // every dealer row as unselected.
                dealersViewDatas.add(new SelectableDealerViewData(dealerViewData.getDealer(),
                        dealerViewData.getDealer().getId().equals(getSelectedDealerId()),
                        dealerViewData.isSingleBrand()));
            }
        }

        super.showItems(dealersViewDatas);
    }

    public abstract String getSelectedDealerId();
}
