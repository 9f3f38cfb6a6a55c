/*
 * Builds InsuranceNavigator instances for Toothpick by looking up the BaseActivity bound in the
 * requesting scope and passing it to the constructor.
 */
package com.ralvadex.dm.lib.features.insurance.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class InsuranceNavigator$$Factory implements Factory<InsuranceNavigator> {

  /**
   * With no scope annotation reported, a new navigator is created on each request rather than
   * cached in a scope.
   */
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

  @Override
  public InsuranceNavigator createInstance(Scope scope) {
    BaseActivity targetActivity = getTargetScope(scope).getInstance(BaseActivity.class);
    return new InsuranceNavigator(targetActivity);
  }

}
