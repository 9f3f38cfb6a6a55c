/*
 * Builds LifestyleSelectDealerViewModel for Toothpick in two phases. createInstance resolves eight
 * constructor dependencies from the given scope and calls the @Inject constructor, then
 * memberInjector fills the view model's @Inject fields analytics, lifestyleWizard and
 * lifestyleInteractor from the same scope before the instance is returned.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LifestyleSelectDealerViewModel$$Factory implements Factory<LifestyleSelectDealerViewModel> {
  /**
   * One injector instance is reused for every view model this factory creates.
   */
  private MemberInjector<LifestyleSelectDealerViewModel> memberInjector = new LifestyleSelectDealerViewModel$$MemberInjector();

  @Override
  public LifestyleSelectDealerViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity component1 = targetScope.getInstance(BaseActivity.class);
    AccessManager component2 = targetScope.getInstance(AccessManager.class);
    VanillaDictionariesRepositoryRx component3 = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    LocationRepository component4 = targetScope.getInstance(LocationRepository.class);
    VanillaDealersRepository component5 = targetScope.getInstance(VanillaDealersRepository.class);
    ApplicationRepositoryRx component6 = targetScope.getInstance(ApplicationRepositoryRx.class);
    NscIdProvider component7 = targetScope.getInstance(NscIdProvider.class);
    MainRouter component8 = targetScope.getInstance(MainRouter.class);
    // The constructor runs before field injection, so the three injected fields are still null
    // while this constructor and its super constructor execute.
    LifestyleSelectDealerViewModel targetInstance = new LifestyleSelectDealerViewModel(component1, component2, component3, component4, component5, component6, component7, component8);
    // Must follow construction: the fields are set on the finished object, and only then is it
    // returned to the caller.
    memberInjector.inject(targetInstance, targetScope);
    return targetInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope, so both constructor and field dependencies come from it.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // false: the class carries no scope annotation.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // false: not marked to be kept as a singleton in its scope.
    return false;
  }

}
