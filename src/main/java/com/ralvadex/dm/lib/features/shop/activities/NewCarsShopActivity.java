/*
 * A car shop fixed to new stock; all other behaviour comes from CarsShopActivity.
 */
package com.ralvadex.dm.lib.features.shop.activities;

import com.melvitec.sdk.model.StockType;

/**
 * "New cars" filter activity
 */
public class NewCarsShopActivity extends CarsShopActivity {

    @Override
    protected StockType getStockType() {
        return StockType.NEW;
    }
}
