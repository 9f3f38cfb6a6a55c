/*
 * Builds NewsNavigator instances for the Toothpick dependency injection library. It looks up the
 * BaseActivity bound in the given scope, which getTargetScope returns unchanged, and passes it to
 * the constructor. Both annotation flags return false.
 */
package com.ralvadex.dm.lib.features.news.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NewsNavigator$$Factory implements Factory<NewsNavigator> {
  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  public NewsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    return new NewsNavigator(activity);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
