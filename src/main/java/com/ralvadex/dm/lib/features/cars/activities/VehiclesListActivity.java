package com.ralvadex.dm.lib.features.cars.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.cars.routing.CarsNavigator;

import javax.inject.Inject;

/**
 * My cars: hosts the vehicle list, opened from the menu.
 */
public class VehiclesListActivity extends BaseActivity {

    @Inject
    CarsNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        setTitle(R.string.my_cars);
        if (savedInstanceState == null) {
            getRouter().replaceScreen(CarScreens.KEY_MY_CARS_CONTENT);
        }
    }

    /**
     * The list is opened from the menu in place of the screen before it, so the menu stays at hand.
     */
    @Override
    protected boolean isHasNavigationDrawer() {
        return true;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }
}
