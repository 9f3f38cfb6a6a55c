/*
 * Drives the plug-in instruction screen. The next step opens the identification methods and the
 * close step only ends the screen.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;

import javax.inject.Inject;

/**
 * After the plug-in instruction the user picks how to identify the unit.
 */
public class CarConnectionPluginViewModel extends BaseViewModel {

    @Inject
    public CarConnectionPluginViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    /**
     * The activity is finished after starting the next screen, so back from the methods screen
     * does not return to the instruction.
     */
    public void next() {
        CarScreens.showCarConnectionMethods(getContext());
        getBaseActivity().finish();
    }

    public void close() {
        getBaseActivity().finish();
    }
}
