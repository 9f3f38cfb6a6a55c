/*
 * Fills the app-config field of NetworkModule's endpoint provider from the Toothpick scope; this
 * must happen before the provider builds the base URL.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.ralvadex.dm.lib.commons.config.AppConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NetworkModule$EndpointProvider$$MemberInjector implements MemberInjector<NetworkModule.EndpointProvider> {
  @Override public void inject(NetworkModule.EndpointProvider target, Scope scope) {
    target.appConfig = scope.getInstance(AppConfig.class);

  }
}
