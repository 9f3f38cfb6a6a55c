/*
 * Fills the app-config field of NetworkModule's API-key provider from the Toothpick scope, so the
 * provider can read the key.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.ralvadex.dm.lib.commons.config.AppConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NetworkModule$ApikeyProvider$$MemberInjector implements MemberInjector<NetworkModule.ApikeyProvider> {
  @Override public void inject(NetworkModule.ApikeyProvider target, Scope scope) {
    target.appConfig = scope.getInstance(AppConfig.class);

  }
}
