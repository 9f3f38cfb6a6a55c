/*
 * Base screen for car shops of one stock type. A subclass only names the type, and createModule
 * uses it to ask for the matching shop module. On create, the activity registers the injected
 * filter view model and installs the shop navigator. It then asks the main router to replace the
 * current screen with the car models screen, which is hosted in an empty layout with no toolbar.
 */
package com.ralvadex.dm.lib.features.shop.activities;

import android.os.Bundle;

import com.melvitec.sdk.model.StockType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.shop.routing.ShopNavigator;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Activity wrapper for new and used cars filter
 */
public abstract class CarsShopActivity extends BaseActivity {

    @Inject
    MainRouter mainRouter;

    @Inject
    ShopNavigator shopNavigator;

    @Inject
    ShopFilterViewModel filterViewModel;

    /**
     * Selects which shop module createModule requests; NewCarsShopActivity returns NEW and
     * UsedCarsShopActivity returns USED.
     */
    protected abstract StockType getStockType();

    @Override
    protected Module createModule() {
        return getModulesProvider().getShopModule(this, getStockType());
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model and navigator are set up before the first screen is requested below.
        registerViewModel(filterViewModel);
        setNavigator(shopNavigator);
        mainRouter.replaceScreen("KEY_SHOP_CARS_MODELS");
    }
}
