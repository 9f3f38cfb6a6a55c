/*
 * Assigns the view model's three field-injected dependencies, analytics, feature toggle and app
 * config, by looking each one up by class in the given Toothpick scope.
 */
package com.ralvadex.dm.lib.commons.sidebar;

import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SidebarViewModel$$MemberInjector implements MemberInjector<SidebarViewModel> {
  @Override public void inject(SidebarViewModel target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.featureToggle = scope.getInstance(SidebarFeatureToggle.class);
    target.appConfig = scope.getInstance(AppConfig.class);
  }
}
