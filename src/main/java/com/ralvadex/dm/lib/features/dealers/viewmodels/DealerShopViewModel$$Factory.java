/*
 * Builds a DealerShopViewModel for Toothpick by resolving each of its six constructor arguments
 * from the given scope. Because getTargetScope returns that same scope and both annotation flags
 * are false, each call creates a new instance rather than reusing a cached one.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.shop.ShopRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DealerShopViewModel$$Factory implements Factory<DealerShopViewModel> {
  @Override
  public DealerShopViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups follow the constructor's parameter order one for one, so any change to that
    // constructor must be mirrored here.
    return new DealerShopViewModel(targetScope.getInstance(BaseActivity.class), targetScope.getInstance(AccessManager.class), targetScope.getInstance(ShopRepositoryRx.class), targetScope.getInstance(ApplicationRepositoryRx.class), targetScope.getInstance(NscIdProvider.class), targetScope.getInstance(MainRouter.class));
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
