/*
 * Toothpick factory that builds a CarSettingsViewModel by resolving each of its eight constructor
 * dependencies from the scope it is given. getTargetScope hands back the scope it receives
 * unchanged. createInstance pulls every dependency from that scope and passes them to the
 * constructor in its declared order. Both annotation checks return false, so Toothpick treats the
 * view model as unscoped rather than binding one instance to a scope.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class CarSettingsViewModel$$Factory implements Factory<CarSettingsViewModel> {

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public CarSettingsViewModel createInstance(Scope scope) {
        // Dependencies are looked up in the caller's own scope because getTargetScope does not
        // move to a parent or child scope.
        Scope targetScope = getTargetScope(scope);
        BaseActivity activity = targetScope.getInstance(BaseActivity.class);
        return new CarSettingsViewModel(
                activity,
                targetScope.getInstance(AccessManager.class),
                targetScope.getInstance(ConnectedVehicleTelematicsRepository.class),
                targetScope.getInstance(LocationRepository.class),
                targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class),
                targetScope.getInstance(CarSettingsWizard.class),
                targetScope.getInstance(LocalInfoStorage.class),
                targetScope.getInstance(AppConfig.class));
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

}
