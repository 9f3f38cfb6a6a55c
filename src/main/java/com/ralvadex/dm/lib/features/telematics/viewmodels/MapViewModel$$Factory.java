/*
 * Builds MapViewModel instances for the Toothpick injection container. createInstance resolves
 * each of the eight constructor dependencies from the target scope and passes them to the
 * constructor. getTargetScope returns the scope it is given, and both annotation queries return
 * false, so the type is declared neither scoped nor a singleton in its scope.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;

import toothpick.Factory;
import toothpick.Scope;

public final class MapViewModel$$Factory implements Factory<MapViewModel> {
  @Override public MapViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ApiRemoto apiRemoto = targetScope.getInstance(ApiRemoto.class);
    LocationRepository locationInteractor = targetScope.getInstance(LocationRepository.class);
    GeocodingApi geocodingApi = targetScope.getInstance(GeocodingApi.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    // Argument order must match the constructor's parameter order; the LocationRepository instance
    // goes in the fourth position, named locationInteractor there.
    return new MapViewModel(baseActivity, accessManager, apiRemoto, locationInteractor, geocodingApi, analytics, userVehiclesRepository, mainRouter);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
