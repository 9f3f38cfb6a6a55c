/*
 * Fills the provider's appConfig field by looking up AppConfig in the given scope. The factory
 * calls this right after construction, so get() can read the field.
 */
package com.ralvadex.dm.lib.features.dashboard.di;

import com.ralvadex.dm.lib.commons.config.AppConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardModule$DashboardFeatureToggleProvider$$MemberInjector implements MemberInjector<DashboardModule.DashboardFeatureToggleProvider> {
  @Override
  public void inject(DashboardModule.DashboardFeatureToggleProvider target, Scope scope) {
    target.appConfig = scope.getInstance(AppConfig.class);
  }
}
