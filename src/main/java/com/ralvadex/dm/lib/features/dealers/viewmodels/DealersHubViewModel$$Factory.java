/*
 * Toothpick factory for DealersHubViewModel. It resolves the seven constructor dependencies from
 * the scope, creates the instance, then hands it to the member injector, so field injections land
 * only after the constructor has run. Both scope flags are false and getTargetScope returns the
 * scope unchanged, so each createInstance call resolves from the caller's scope and yields a new
 * view model.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealersHubViewModel$$Factory implements Factory<DealersHubViewModel> {

  private MemberInjector<DealersHubViewModel> memberInjector = new DealersHubViewModel$$MemberInjector();

  @Override public DealersHubViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Dependencies are fetched in the constructor's parameter order, so any added or reordered
    // constructor parameter needs the same change here.
    BaseActivity param1 = scope.getInstance(BaseActivity.class);
    AccessManager param2 = scope.getInstance(AccessManager.class);
    ServicesStore param3 = scope.getInstance(ServicesStore.class);
    NewsInteractor param4 = scope.getInstance(NewsInteractor.class);
    VanillaNewsRepositoryRx param5 = scope.getInstance(VanillaNewsRepositoryRx.class);
    VanillaDealersRepository param6 = scope.getInstance(VanillaDealersRepository.class);
    AppConfig param7 = scope.getInstance(AppConfig.class);
    DealersHubViewModel dealersHubViewModel = new DealersHubViewModel(param1, param2, param3, param4, param5, param6, param7);
    memberInjector.inject(dealersHubViewModel, scope);
    return dealersHubViewModel;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
