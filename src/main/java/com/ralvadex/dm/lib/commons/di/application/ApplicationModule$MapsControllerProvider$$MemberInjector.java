/*
 * Sets the single @Inject field of MapsControllerProvider, its AppConfig, from the unnamed binding
 * in the given Toothpick scope, so the provider has it before get runs.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.ralvadex.dm.lib.commons.config.AppConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApplicationModule$MapsControllerProvider$$MemberInjector
    implements MemberInjector<ApplicationModule.MapsControllerProvider> {
  @Override public void inject(ApplicationModule.MapsControllerProvider target, Scope scope) {
    target.appConfig = scope.getInstance(AppConfig.class);
  }
}
