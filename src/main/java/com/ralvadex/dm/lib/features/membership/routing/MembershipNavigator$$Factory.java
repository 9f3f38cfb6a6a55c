/*
 * Toothpick factory that builds a MembershipNavigator by taking the BaseActivity from the scope it
 * is given. It declares no scope or singleton annotation, so getTargetScope returns the passed
 * scope unchanged, and each createInstance call constructs a new navigator.
 */
package com.ralvadex.dm.lib.features.membership.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipNavigator$$Factory implements Factory<MembershipNavigator> {
  @Override
  @SuppressWarnings({"unchecked","rawtypes","UnnecessaryLocalVariable","CheckStyle"})
  public MembershipNavigator createInstance(Scope scope) {
    // The activity must already be bound in this scope (or one it can reach), since it is the
    // navigator's only constructor argument.
    BaseActivity baseActivity = getTargetScope(scope).getInstance(BaseActivity.class);
    return new MembershipNavigator(baseActivity);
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
