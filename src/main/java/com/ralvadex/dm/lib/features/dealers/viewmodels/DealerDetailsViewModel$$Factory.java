/*
 * Builds a DealerDetailsViewModel for the Toothpick dependency injector. createInstance pulls each
 * of the ten constructor dependencies from the scope it is given and passes them to the
 * constructor. The two flags tell Toothpick that the view model is not tied to a particular scope
 * and is not kept as a singleton, so each injection gets a fresh instance.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DealerDetailsViewModel$$Factory implements Factory<DealerDetailsViewModel> {
  @Override public DealerDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    ServicesStore servicesStore = targetScope.getInstance(ServicesStore.class);
    TechSupportStore techSupportStore = targetScope.getInstance(TechSupportStore.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    return new DealerDetailsViewModel(baseActivity, accessManager, dealersRepository, userVehiclesRepository, dictionariesRepository, servicesStore, techSupportStore, appConfig, analytics, router);
  }

  /**
   * False: the view model class carries no scope annotation, so it is not bound to one specific
   * scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False: no instance is cached, so each createInstance call builds a new view model.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Returns the scope unchanged, so dependencies resolve from whichever scope requested the view
   * model.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
