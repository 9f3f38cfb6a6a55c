/*
 * Builds LifestyleRequestDetailsViewModel instances for the Toothpick dependency-injection
 * container: createInstance resolves each of the seven constructor dependencies from the scope it
 * is given and passes them, in parameter order, to the @Inject constructor.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.lifestyle.interactors.LifestyleInteractor;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LifestyleRequestDetailsViewModel$$Factory implements Factory<LifestyleRequestDetailsViewModel> {


  @Override
  public LifestyleRequestDetailsViewModel createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so every dependency below is looked up
    // in the scope the request was made on.
    Scope targetScope = getTargetScope(scope);
    BaseActivity component1 = targetScope.getInstance(BaseActivity.class);
    AccessManager component2 = targetScope.getInstance(AccessManager.class);
    Analytics component3 = targetScope.getInstance(Analytics.class);
    LifestyleInteractor component4 = targetScope.getInstance(LifestyleInteractor.class);
    LifestyleWizard component5 = targetScope.getInstance(LifestyleWizard.class);
    VanillaDealersRepository component6 = targetScope.getInstance(VanillaDealersRepository.class);
    VanillaDictionariesRepositoryRx component7 = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    // Argument order must match the constructor's parameter list; all seven types differ, so a
    // reordered constructor without a matching change here fails to compile.
    return new LifestyleRequestDetailsViewModel(component1, component2, component3, component4, component5, component6, component7);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // false: the view model class carries no scope annotation.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // false: the class is not marked to be kept as a singleton in its scope.
    return false;
  }

}
