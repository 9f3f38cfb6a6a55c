/*
 * Toothpick member injector that sets the appConfig and resourcesProvider fields of a
 * ServicesStore from the given scope; the store's factory runs it after construction.
 */
package com.ralvadex.dm.lib.features.services.interactors;

import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link ServicesStore}.
 */
public final class ServicesStore$$MemberInjector implements MemberInjector<ServicesStore> {

  @Override
  public void inject(ServicesStore target, Scope scope) {
    target.appConfig = scope.getInstance(AppConfig.class);
    target.resourcesProvider = scope.getInstance(ResourcesProvider.class);
  }
}
