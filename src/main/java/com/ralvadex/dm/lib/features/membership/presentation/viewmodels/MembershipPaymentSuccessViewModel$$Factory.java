/*
 * Builds MembershipPaymentSuccessViewModel for the Toothpick dependency injector. Each
 * createInstance call resolves the activity, access manager, router and interactor from the given
 * scope and returns a new instance. With no scope annotation, the target scope is the scope passed
 * in and nothing is kept as a singleton.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipPaymentSuccessViewModel$$Factory implements Factory<MembershipPaymentSuccessViewModel> {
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

  @Override
  public MembershipPaymentSuccessViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Looked up in the constructor's parameter order. Each type must be bound in the scope or one
    // of its parents.
    BaseActivity parentParam0 = scope.getInstance(BaseActivity.class);
    AccessManager parentParam1 = scope.getInstance(AccessManager.class);
    MainRouter parentParam2 = scope.getInstance(MainRouter.class);
    MembershipInteractor parentParam3 = scope.getInstance(MembershipInteractor.class);
    return new MembershipPaymentSuccessViewModel(parentParam0,parentParam1,parentParam2,parentParam3);
  }
}
