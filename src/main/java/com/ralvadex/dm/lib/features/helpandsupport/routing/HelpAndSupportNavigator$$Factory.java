/*
 * Toothpick factory that builds a HelpAndSupportNavigator by fetching the BaseActivity from the
 * scope it is given. It targets that same scope and reports neither a scope nor a singleton
 * annotation, so it needs no particular scope.
 */
package com.ralvadex.dm.lib.features.helpandsupport.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class HelpAndSupportNavigator$$Factory implements Factory<HelpAndSupportNavigator> {

  @Override @SuppressWarnings("unchecked")
  public HelpAndSupportNavigator createInstance(Scope scope) {
    BaseActivity baseActivity = getTargetScope(scope).getInstance(BaseActivity.class);
    return new HelpAndSupportNavigator(baseActivity);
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
