/*
 * Fills the two @Inject fields of GeocodingProvider from a Toothpick scope: the context comes from
 * the Context binding named after the ApplicationContext qualifier, and the config comes from the
 * unnamed AppConfig binding.
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.content.Context;

import com.ralvadex.dm.lib.commons.config.AppConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApplicationModule$GeocodingProvider$$MemberInjector implements MemberInjector<ApplicationModule.GeocodingProvider> {
  @Override public void inject(ApplicationModule.GeocodingProvider target, Scope scope) {
    target.context = scope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    target.appConfig = scope.getInstance(AppConfig.class);
  }
}
