/*
 * Lets Toothpick build an AppBaseNavigatorProvider through its no-argument constructor in the
 * requesting scope. The false flags mean the class carries no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.commons.routing;

import toothpick.Factory;
import toothpick.Scope;

public final class AppBaseNavigatorProvider$$Factory implements Factory<AppBaseNavigatorProvider> {
  @Override public AppBaseNavigatorProvider createInstance(Scope scope) {
    return new AppBaseNavigatorProvider();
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
