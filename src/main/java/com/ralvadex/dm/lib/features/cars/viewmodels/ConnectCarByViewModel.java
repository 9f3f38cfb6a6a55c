package com.ralvadex.dm.lib.features.cars.viewmodels;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.CarConnectionDialogs;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

/**
 * Common part of the screens that connect a car's telematics unit: the vehicle being connected
 * (null for a new car) and the connection dialogs.
 */
public abstract class ConnectCarByViewModel extends BaseViewModel {

    @Nullable
    protected UserVehicle userVehicle;
    protected final CarConnectionDialogs dialogs;

    public ConnectCarByViewModel(BaseActivity activity, AccessManager manager) {
        super(activity, manager);
        dialogs = new CarConnectionDialogs(activity);
    }

    public void init(@Nullable UserVehicle userVehicle) {
        this.userVehicle = userVehicle;
    }

    public void close() {
        getBaseActivity().finish();
    }
}
