/*
 * Builds ConsentNavigator objects for the injection scope by looking up the BaseActivity in the
 * scope it is given and passing it to the navigator's constructor. It resolves in the requesting
 * scope itself and reports neither a scope nor a singleton annotation.
 */
package com.ralvadex.dm.lib.features.consents.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class ConsentNavigator$$Factory implements Factory<ConsentNavigator> {
  @Override
  public ConsentNavigator createInstance(Scope scope) {
    // The scope must be able to supply a BaseActivity, or creating the navigator fails.
    BaseActivity baseActivity = getTargetScope(scope).getInstance(BaseActivity.class);
    return new ConsentNavigator(baseActivity);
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
