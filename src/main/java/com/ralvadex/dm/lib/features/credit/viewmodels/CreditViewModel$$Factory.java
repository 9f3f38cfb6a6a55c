/*
 * Builds CreditViewModel instances for Toothpick. createInstance resolves the six constructor
 * dependencies from the scope, constructs the view model, and then runs the member injector to
 * fill its field injections. Neither scope method reports an annotation and getTargetScope returns
 * the caller's scope, so every call produces a new, unshared instance.
 */
package com.ralvadex.dm.lib.features.credit.viewmodels;

import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel> {
  /**
   * Runs after construction to set the fields that are not constructor parameters.
   */
  private MemberInjector<CreditViewModel> memberInjector = new CreditViewModel$$MemberInjector();

  @Override
  public CreditViewModel createInstance(Scope scope) {
    // The scope passed in is used as is, so dependencies come from the caller's scope and its
    // parents.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity p0 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager p1 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.services.interactors.ServicesStore p2 = targetScope.getInstance(com.ralvadex.dm.lib.features.services.interactors.ServicesStore.class);
    com.melvitec.sdk.repo.services.ServicesRepositoryRx p3 = targetScope.getInstance(com.melvitec.sdk.repo.services.ServicesRepositoryRx.class);
    com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx p4 = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository p5 = targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
    com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel creditViewModel = new CreditViewModel(p0, p1, p2, p3, p4, p5);
    // Field injection runs only after the constructor returns. Fields such as the router are
    // therefore still unset inside the constructor.
    memberInjector.inject(creditViewModel, targetScope);
    return creditViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returning false here and below keeps instances from being cached, so each request gets its
    // own view model.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
