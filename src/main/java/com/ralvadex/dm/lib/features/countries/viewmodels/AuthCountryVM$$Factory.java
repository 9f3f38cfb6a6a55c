/*
 * A Toothpick factory that builds an AuthCountryVM by taking a BaseActivity and an AccessManager
 * from the given scope and passing them to its constructor. It resolves in the scope it is handed
 * and reports no scope or singleton annotation, so each request yields a new view model.
 */
package com.ralvadex.dm.lib.features.countries.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthCountryVM$$Factory implements Factory<com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM> {
  @Override public com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM createInstance(
      Scope scope) {
    Scope currentScope = getTargetScope(scope);

    com.ralvadex.dm.lib.commons.activities.BaseActivity baseActivity = currentScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = currentScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    return new com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM(baseActivity, accessManager);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
