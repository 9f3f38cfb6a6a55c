/*
 * Toothpick member injector for RccActivity, which fills the navigator and wizard fields from the
 * given scope.
 */
package com.ralvadex.dm.lib.features.rcc.ui.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.rcc.routing.RccNavigator;
import com.ralvadex.dm.lib.features.rcc.routing.RccWizard;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RccActivity$$MemberInjector implements MemberInjector<RccActivity> {
  /**
   * Fills the fields RccActivity inherits from BaseActivity, so one inject call covers the whole
   * class chain.
   */
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(RccActivity target, Scope scope) {
    // Runs first so the inherited fields are set before the fields of this class.
    superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(RccNavigator.class);
    target.wizard = scope.getInstance(RccWizard.class);
  }
}
