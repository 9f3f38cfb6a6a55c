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
  private MemberInjector<CreditViewModel> memberInjector = new CreditViewModel$$MemberInjector();

  @Override
  public CreditViewModel createInstance(Scope scope) {
    // Dependencies resolve from the scope passed in, not a parent scope.
    Scope toothpick_scope_head = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity p0 = toothpick_scope_head.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager p1 = toothpick_scope_head.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.services.interactors.ServicesStore p2 = toothpick_scope_head.getInstance(com.ralvadex.dm.lib.features.services.interactors.ServicesStore.class);
    com.melvitec.sdk.repo.services.ServicesRepositoryRx p3 = toothpick_scope_head.getInstance(com.melvitec.sdk.repo.services.ServicesRepositoryRx.class);
    com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx p4 = toothpick_scope_head.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository p5 = toothpick_scope_head.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
    com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel dm_instance = new CreditViewModel(p0, p1, p2, p3, p4, p5);
    // router, analytics and priceFormatter are set only here, after construction, so they are null
    // inside the constructor.
    memberInjector.inject(dm_instance, toothpick_scope_head);
    return dm_instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
