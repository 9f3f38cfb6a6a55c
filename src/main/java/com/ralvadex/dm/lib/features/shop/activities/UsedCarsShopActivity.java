/*
 * A car shop fixed to used stock. Its own filterViewModel field is injected separately from the
 * parent's field of the same name. After the parent's onCreate has run, it starts the used-stock
 * filter setup and registers the returned disposable with the activity.
 */
package com.ralvadex.dm.lib.features.shop.activities;

import android.os.Bundle;

import com.melvitec.sdk.model.StockType;
import com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel;

import javax.inject.Inject;

/**
 * "Used cars" filter activity
 */
public class UsedCarsShopActivity extends CarsShopActivity {

    @Inject
    UsedShopFilterViewModel filterViewModel;

    @Override
    protected StockType getStockType() {
        return StockType.USED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerDisposable(filterViewModel.initUsedFilter());
    }
}
