/*
 * Hosts the lifestyle shop. It requests the shop module for the LIFESTYLE stock type, installs the
 * shop navigator on create, and replaces the current screen with the native lifestyle screen.
 * Unlike CarsShopActivity, it registers no filter view model and does not override the toolbar
 * setting.
 */
package com.ralvadex.dm.lib.features.shop.activities;

import android.os.Bundle;

import com.melvitec.sdk.model.StockType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.shop.routing.ShopNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Lifestyle shop activity
 */
public class LifestyleShopActivity extends BaseActivity {

    @Inject
    MainRouter mainRouter;

    @Inject
    ShopNavigator shopNavigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getShopModule(this, StockType.LIFESTYLE);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(shopNavigator);
        mainRouter.replaceScreen("SHOP_LIFESTYLE_NATIVE");
    }
}
