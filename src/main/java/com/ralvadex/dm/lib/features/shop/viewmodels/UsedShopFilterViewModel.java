/*
 * Filter view model for the used shop: it keeps its own reference to the UsedShopInteractor it
 * also passes to the parent, so it can start the used-filter setup and then move on to the
 * modifications screen.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.shop.interactors.UsedShopInteractor;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UsedShopFilterViewModel extends ShopFilterViewModel {

    private final UsedShopInteractor usedShopInteractor;

    @Inject
    public UsedShopFilterViewModel(BaseActivity activity, AccessManager accessManager, UsedShopInteractor usedShopInteractor) {
        super(activity, accessManager, usedShopInteractor);
        this.usedShopInteractor = usedShopInteractor;
    }

    public Disposable initUsedFilter() {
        return usedShopInteractor.initUsedFilter();
    }

    public void applyUsedSearch() {
        // router is inherited from ShopFilterViewModel; the string key picks the destination
        // screen.
        router.navigateTo("KEY_SHOP_CARS_MODIFICATIONS");
    }
}
