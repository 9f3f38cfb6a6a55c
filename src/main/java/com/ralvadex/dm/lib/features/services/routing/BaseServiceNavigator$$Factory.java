/*
 * Builds a BaseServiceNavigator for Toothpick from the BaseActivity found in the given scope. The
 * navigator has no scope or singleton annotation, so the scope passed in is used as is and each
 * request creates a new instance.
 */
package com.ralvadex.dm.lib.features.services.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class BaseServiceNavigator$$Factory implements Factory<BaseServiceNavigator> {
  
  @Override 
  public BaseServiceNavigator createInstance(Scope scope) {
    BaseActivity activity = getTargetScope(scope).getInstance(BaseActivity.class);
    return new BaseServiceNavigator(activity);
  }

  
  @Override 
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override 
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override 
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
