/*
 * Maps each shop screen key to a constructor for its fragment, with fragments placed in the
 * R.id.content container of the host activity. The StockType decides, once at construction, which
 * fragment serves the car models screen, so that choice is fixed for the life of the navigator.
 */
package com.ralvadex.dm.lib.features.shop.routing;

import com.melvitec.sdk.model.StockType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.shop.fragments.CarsModelsShopFragment;
import com.ralvadex.dm.lib.features.shop.fragments.CarsModificationsShopFragment;
import com.ralvadex.dm.lib.features.shop.fragments.LifestyleNativeShopFragment;
import com.ralvadex.dm.lib.features.shop.fragments.SelectModelStatisticsFragment;
import com.ralvadex.dm.lib.features.shop.fragments.ShopCarFragment;
import com.ralvadex.dm.lib.features.shop.fragments.ShopFilterFragment;
import com.ralvadex.dm.lib.features.shop.fragments.ShopRegionSearchFragment;
import com.ralvadex.dm.lib.features.shop.fragments.UsedCarsModelsShopFragment;
import com.ralvadex.dm.lib.features.shop.viewmodels.SelectDealersShopFragment;

import javax.inject.Inject;

public class ShopNavigator extends BaseNavigator {

    @Inject
    protected ShopNavigator(BaseActivity baseActivity, StockType stockType) {
        super(baseActivity, R.id.content);
        addFragment(ShopScreens.KEY_SHOP_FILTER, ShopFilterFragment::new);

        // NEW stock gets CarsModelsShopFragment; any other value, including a null StockType, gets
        // UsedCarsModelsShopFragment.
        addFragment(ShopScreens.KEY_SHOP_CARS_MODELS, stockType == StockType.NEW ? CarsModelsShopFragment::new : UsedCarsModelsShopFragment::new);

        addFragment(ShopScreens.KEY_SHOP_CARS_MODIFICATIONS, CarsModificationsShopFragment::new);
        addFragment(ShopScreens.KEY_SHOP_CARS_INFO, ShopCarFragment::new);
        addFragment(ShopScreens.KEY_SHOP_CITIES, ShopRegionSearchFragment::new);
        // The dealers key is served by a class from the viewmodels package, and both
        // contact-dealer builders in ShopScreens target this key.
        addFragment(ShopScreens.KEY_SHOP_DEALERS, SelectDealersShopFragment::new);
        addFragment(ShopScreens.KEY_SHOP_MODELS, SelectModelStatisticsFragment::new);
        addFragment(ShopScreens.KEY_SHOP_LIFESTYLE_NATIVE, LifestyleNativeShopFragment::new);
    }
}
