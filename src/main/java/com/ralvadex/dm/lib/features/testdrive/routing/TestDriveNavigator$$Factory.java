/*
 * Creates a TestDriveNavigator for Toothpick by resolving a BaseActivity from the given scope and
 * passing it to the constructor.
 */
package com.ralvadex.dm.lib.features.testdrive.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class TestDriveNavigator$$Factory implements Factory<TestDriveNavigator> {
  @Override public TestDriveNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must be able to supply a BaseActivity. The navigator is bound to whichever
    // activity it returns.
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    return new TestDriveNavigator(activity);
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
