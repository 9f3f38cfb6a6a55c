package com.ralvadex.dm.lib.features.settings.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard;
import com.ralvadex.dm.lib.features.settings.routing.SettingsNavigator;

/**
 * Bindings of the car settings screen and the notices it may show instead.
 */
public class CarSettingsModule extends ActivityModule {

    public CarSettingsModule(BaseActivity activity) {
        super(activity);
        bind(SettingsNavigator.class).singletonInScope();
        bind(CarSettingsWizard.class).singletonInScope();
    }
}
