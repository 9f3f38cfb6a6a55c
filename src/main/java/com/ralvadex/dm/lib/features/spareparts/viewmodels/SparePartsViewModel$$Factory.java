/*
 * Builds SparePartsViewModel instances for the Toothpick injector. createInstance resolves each
 * constructor argument from the scope, then runs the BaseServiceViewModel member injector on the
 * new object. Both scope flags are false and getTargetScope returns its argument, so each call
 * makes a new, unscoped instance in the caller's scope.
 */
package com.ralvadex.dm.lib.features.spareparts.viewmodels;

import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel$$MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SparePartsViewModel$$Factory implements Factory<SparePartsViewModel> {

  private MemberInjector<BaseServiceViewModel> memberInjector = new BaseServiceViewModel$$MemberInjector();

  @Override public SparePartsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are fetched in the constructor's parameter order, so adding or reordering a
    // parameter there needs the same change here.
    SparePartsViewModel sparePartsViewModel = new SparePartsViewModel(targetScope.getInstance(BaseActivity.class), targetScope.getInstance(AccessManager.class), targetScope.getInstance(MainRouter.class), targetScope.getInstance(AttachmentViewModel.class), targetScope.getInstance(ServicesStore.class), targetScope.getInstance(Analytics.class), targetScope.getInstance(ServicesRepositoryRx.class), targetScope.getInstance(VanillaDealersRepository.class), targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class), targetScope.getInstance(VanillaDictionariesRepositoryRx.class));
    // Runs after construction, so superclass injected fields are still unset while the constructor
    // runs.
    memberInjector.inject(sparePartsViewModel, targetScope);
    return sparePartsViewModel;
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
