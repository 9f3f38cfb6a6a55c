package com.ralvadex.dm.lib.features.vehicle.routing;

import android.app.Activity;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;

import javax.inject.Inject;

/**
 * Routes the steps of the vehicle edit flow: the form is the root, the brand and model pickers go
 * over it, and a chosen model and year lead back to the form.
 */
public class VehicleEditWizard {

    private final MainRouter router;
    private final BaseActivity activity;

    @Inject
    public VehicleEditWizard(MainRouter router, BaseActivity activity) {
        this.router = router;
        this.activity = activity;
    }

    public void openBrand() {
        router.navigateTo(Screens.VEHICLE_EDIT.SCREEN_BRAND_SELECT);
    }

    public void openModel() {
        router.navigateTo(Screens.VEHICLE_EDIT.SCREEN_MODEL_SELECT);
    }

    /**
     * The model picker takes the brand picker's place, so back from it returns to the form.
     */
    public void onBrandSelected() {
        router.replaceScreen(Screens.VEHICLE_EDIT.SCREEN_MODEL_SELECT);
    }

    public void onModelAndYearSelected() {
        router.backTo(Screens.VEHICLE_EDIT.SCREEN_VEHICLE_SAVE);
    }

    public void onVehicleSaved() {
        activity.setResult(Activity.RESULT_OK);
        router.exit();
    }
}
