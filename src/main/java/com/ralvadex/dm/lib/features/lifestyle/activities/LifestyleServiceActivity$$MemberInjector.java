/*
 * Fills the three injected fields of LifestyleServiceActivity (navigator, wizard and interactor)
 * from a Toothpick scope, after the base activity's injector has filled the fields inherited from
 * BaseActivity.
 */
package com.ralvadex.dm.lib.features.lifestyle.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.lifestyle.interactors.LifestyleInteractor;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleNavigator;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LifestyleServiceActivity$$MemberInjector implements MemberInjector<LifestyleServiceActivity> {
  /**
   * Handles the fields declared in BaseActivity and is reused for every inject call.
   */
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(LifestyleServiceActivity target, Scope scope) {
    // Runs first, so inherited members are set before the subclass fields.
    this.superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(LifestyleNavigator.class);
    target.wizard = scope.getInstance(LifestyleWizard.class);
    target.interactor = scope.getInstance(LifestyleInteractor.class);
  }
}
