package com.ralvadex.dm.lib.features.cars.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.cars.routing.CarsNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Gives another user access to a car by phone number. The car id and the EULA link come in the
 * intent and are handed to AddGuestViewModel under the names it asks for.
 */
public class AddCarUserActivity extends BaseActivity {

    @Inject
    CarsNavigator navigator;

    @Override
    protected Module createModule() {
        ActivityModule module = new ActivityModule(this);
        module.bind(String.class).withName("carId")
                .toInstance(Utils.notNullString(getIntent().getStringExtra(CarScreens.EXTRA_CAR_ID)));
        module.bind(String.class).withName("eulaLink")
                .toInstance(Utils.notNullString(getIntent().getStringExtra(CarScreens.EXTRA_EULA_LINK)));
        return module;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        if (savedInstanceState == null) {
            getRouter().replaceScreen(CarScreens.KEY_ADD_USER);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
