package com.ralvadex.dm.lib.features.cars.viewmodels;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import javax.inject.Inject;

/**
 * The unit is identified by its serial number or by the car's VIN; the vehicle being connected,
 * if any, goes on to the chosen screen.
 */
public class CarConnectionMethodsViewModel extends BaseViewModel {

    @Nullable
    private UserVehicle userVehicle;

    @Inject
    public CarConnectionMethodsViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    public void init(@Nullable UserVehicle userVehicle) {
        this.userVehicle = userVehicle;
    }

    public void connectBySerialNumber() {
        CarScreens.showCarConnectionBySerialNumber(getContext(), userVehicle);
        getBaseActivity().finish();
    }

    public void connectByVin() {
        CarScreens.startCarConnectionByVin(getContext(), userVehicle);
        getBaseActivity().finish();
    }

    public void close() {
        getBaseActivity().finish();
    }
}
