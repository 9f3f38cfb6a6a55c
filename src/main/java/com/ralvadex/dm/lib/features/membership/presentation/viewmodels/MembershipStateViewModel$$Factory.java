/*
 * Builds a MembershipStateViewModel for Toothpick by fetching each constructor dependency from the
 * given scope, in the order the constructor takes them. getTargetScope returns the scope
 * unchanged, and both annotation checks report false, so each createInstance call constructs a new
 * view model.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipStateViewModel$$Factory implements Factory<MembershipStateViewModel> {
  @Override
  public MembershipStateViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new MembershipStateViewModel(targetScope.getInstance(BaseActivity.class), targetScope.getInstance(AccessManager.class), targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class), targetScope.getInstance(MainRouter.class), targetScope.getInstance(MembershipStorage.class), targetScope.getInstance(ResourcesProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
