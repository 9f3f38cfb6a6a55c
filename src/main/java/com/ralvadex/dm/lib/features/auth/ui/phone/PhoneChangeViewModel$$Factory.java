/*
 * Toothpick factory that builds PhoneChangeViewModel by fetching its seven constructor arguments
 * from the given scope, in constructor order. It uses that scope unchanged and reports no scope or
 * singleton annotation. createInstance returns a new view model on each call.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import toothpick.Factory;
import toothpick.Scope;

public final class PhoneChangeViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeViewModel> {
  @Override
  public com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeViewModel createInstance(
    Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The argument order must match the constructor's parameter list; changing that list means
    // changing this call the same way.
    return new com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeViewModel(
      targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class),
      targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class),
      targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class),
      targetScope.getInstance(com.ralvadex.dm.lib.features.auth.ui.phone.PhoneConsumer.class),
      targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class),
      targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class),
      targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class)
    );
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
