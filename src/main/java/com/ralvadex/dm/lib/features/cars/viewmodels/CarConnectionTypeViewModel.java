/*
 * Routes the first choice of the connection flow. A built-in unit goes through the main router to
 * the identification methods, while a plug-in unit goes to the plug-in instruction. Each choice
 * finishes this activity.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;

import javax.inject.Inject;

/**
 * A unit built into the car goes straight to the identification methods; a plug-in unit shows how
 * to plug it in first.
 */
public class CarConnectionTypeViewModel extends BaseViewModel {

    private final MainRouter router;

    @Inject
    public CarConnectionTypeViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router) {
        super(activity, accessManager);
        this.router = router;
    }

    public void selectBuiltIn() {
        // The methods screen gets a null vehicle, which marks a new connection rather than a
        // reconnection of a known car.
        router.navigateTo(Screens.CAR_CONNECT.createConnectionMethods(null));
        getBaseActivity().finish();
    }

    public void selectPlugin() {
        // The plug-in screen is started directly, and it reaches the methods screen itself once
        // the user is done.
        CarScreens.showCarConnectionPluginInstruction(getContext());
        getBaseActivity().finish();
    }

    public void close() {
        getBaseActivity().finish();
    }
}
