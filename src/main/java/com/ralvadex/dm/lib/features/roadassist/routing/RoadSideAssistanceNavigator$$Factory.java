/*
 * Builds a RoadSideAssistanceNavigator for the Toothpick injector from the BaseActivity found in
 * the given scope; it declares no scope or singleton annotation, so each createInstance call
 * returns a new navigator.
 */
package com.ralvadex.dm.lib.features.roadassist.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class RoadSideAssistanceNavigator$$Factory implements Factory<RoadSideAssistanceNavigator> {
  @Override 
  public RoadSideAssistanceNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    return new RoadSideAssistanceNavigator(param1);
  }

  @Override 
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override 
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override 
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
