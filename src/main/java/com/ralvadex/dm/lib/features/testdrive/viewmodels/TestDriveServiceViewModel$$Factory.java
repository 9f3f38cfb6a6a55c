/*
 * Builds TestDriveServiceViewModel instances for the Toothpick dependency injector. createInstance
 * pulls each of the nine constructor dependencies from the scope, calls the constructor, and then
 * lets the BaseServiceViewModel member injector fill that superclass's injected fields. The
 * remaining overrides tell Toothpick that the class carries no scope annotation and no singleton
 * annotation.
 */
package com.ralvadex.dm.lib.features.testdrive.viewmodels;

import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel$$MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveServiceViewModel$$Factory implements Factory<TestDriveServiceViewModel> {
  /**
   * The injector is built for BaseServiceViewModel, so it handles fields declared on that
   * superclass.
   */
  private MemberInjector<BaseServiceViewModel> memberInjector = new BaseServiceViewModel$$MemberInjector();

  @Override public TestDriveServiceViewModel createInstance(Scope scope) {
    // Because getTargetScope returns its argument, every dependency is resolved from the scope the
    // caller passed in.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    Analytics analytics = targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    MainRouter mainRouter = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    ServicesRepositoryRx servicesRepositoryRx = targetScope.getInstance(com.melvitec.sdk.repo.services.ServicesRepositoryRx.class);
    ServicesStore servicesStore = targetScope.getInstance(com.ralvadex.dm.lib.features.services.interactors.ServicesStore.class);
    VanillaDictionariesRepositoryRx vanillaDictionariesRepositoryRx = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    VanillaDealersRepository vanillaDealersRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
    ValuesFormatter valuesFormatter = targetScope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
    // Arguments are passed in the constructor's declared order, which the resolved values must
    // follow exactly.
    TestDriveServiceViewModel testDriveServiceViewModel = new TestDriveServiceViewModel(baseActivity, accessManager, analytics, mainRouter, servicesRepositoryRx, servicesStore, vanillaDictionariesRepositoryRx, vanillaDealersRepository, valuesFormatter
    );
    // Member injection runs only after construction, so the constructor cannot rely on superclass
    // injected fields.
    memberInjector.inject(testDriveServiceViewModel, targetScope);
    return testDriveServiceViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both false flags mean Toothpick does not tie the view model to a particular scope or keep it
   * as a singleton.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
