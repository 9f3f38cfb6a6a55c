/*
 * Toothpick factory for SettingsNavigator. createInstance asks the target scope, which is simply
 * the scope passed in, for the BaseActivity, and builds a new navigator around it. Both annotation
 * flags return false, telling Toothpick the navigator has neither a scope annotation nor a
 * provides-singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.settings.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SettingsNavigator$$Factory implements Factory<SettingsNavigator> {
  @Override
  public SettingsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    return new SettingsNavigator(baseActivity);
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
