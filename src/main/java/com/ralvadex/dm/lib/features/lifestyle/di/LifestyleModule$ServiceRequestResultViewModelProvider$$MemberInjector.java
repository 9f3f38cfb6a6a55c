/*
 * Fills the analytics, activity, wizard and access manager fields of
 * ServiceRequestResultViewModelProvider from the given scope. The provider then builds the result
 * view model from them.
 */
package com.ralvadex.dm.lib.features.lifestyle.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule.ServiceRequestResultViewModelProvider;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LifestyleModule$ServiceRequestResultViewModelProvider$$MemberInjector implements MemberInjector<ServiceRequestResultViewModelProvider> {
  @Override public void inject(ServiceRequestResultViewModelProvider target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    // The wizard is bound singletonInScope in the lifestyle module, so the provider receives the
    // scope's single wizard instance.
    target.lifestyleWizard = scope.getInstance(LifestyleWizard.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
