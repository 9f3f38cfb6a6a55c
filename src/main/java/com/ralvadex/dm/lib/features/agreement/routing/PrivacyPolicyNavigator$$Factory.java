/*
 * Toothpick factory that builds a PrivacyPolicyNavigator. It looks up the BaseActivity in the
 * scope it is given and passes it to the constructor. The factory declares no scope annotation and
 * no singleton, and it resolves in the requesting scope, so each createInstance call builds a new
 * navigator.
 */
package com.ralvadex.dm.lib.features.agreement.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.ralvadex.dm.lib.features.agreement.routing.PrivacyPolicyNavigator}.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public  final  class PrivacyPolicyNavigator$$Factory implements Factory<PrivacyPolicyNavigator> {    @Override public  PrivacyPolicyNavigator createInstance(Scope scope) {
          // The target scope is the caller's own scope, so a BaseActivity binding must be
          // reachable from there.
          Scope targetScope = getTargetScope(scope);
        BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
        return new PrivacyPolicyNavigator(param1);
      }
    
      @Override  public Scope getTargetScope(Scope scope) {
        return scope;
      }
    
      @Override  public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
      }
    
      @Override  public boolean hasScopeAnnotation() {
        return false;
      }
    
    
}
