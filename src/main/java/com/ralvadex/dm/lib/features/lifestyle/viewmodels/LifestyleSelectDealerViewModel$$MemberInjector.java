/*
 * Assigns the three field-injected dependencies of LifestyleSelectDealerViewModel from a Toothpick
 * scope; the factory calls inject right after the constructor, so these fields are unset while the
 * constructor runs.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels;

import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.lifestyle.interactors.LifestyleInteractor;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LifestyleSelectDealerViewModel$$MemberInjector implements MemberInjector<LifestyleSelectDealerViewModel> {
  @Override
  public void inject(LifestyleSelectDealerViewModel target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.lifestyleWizard = scope.getInstance(LifestyleWizard.class);
    target.lifestyleInteractor = scope.getInstance(LifestyleInteractor.class);
  }
}
