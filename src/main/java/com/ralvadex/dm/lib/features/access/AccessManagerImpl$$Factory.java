/*
 * Builds AccessManagerImpl for the Toothpick dependency-injection library. createInstance looks up
 * each of the ten collaborators in the given scope and passes them to the constructor. Neither a
 * scope annotation nor a provides-singleton annotation is reported, so this factory asks for no
 * caching of the instance it creates.
 */
package com.ralvadex.dm.lib.features.access;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;

import toothpick.Factory;
import toothpick.Scope;

public final class AccessManagerImpl$$Factory implements Factory<com.ralvadex.dm.lib.features.access.AccessManagerImpl> {
  @Override
  public AccessManagerImpl createInstance(Scope scope) {
    // All ten lookups go through this one scope, so each dependency must be resolvable from it.
    Scope targetScope = getTargetScope(scope);
    AuthRepositoryRx authRepository = targetScope.getInstance(com.melvitec.sdk.repo.auth.AuthRepositoryRx.class);
    UserRepositoryRx userRepository = targetScope.getInstance(com.melvitec.sdk.repo.user.UserRepositoryRx.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class);
    ConsentsRepositoryRx consentsRepositoryRx = targetScope.getInstance(com.melvitec.sdk.repo.consents.ConsentsRepositoryRx.class);
    ApplicationRepositoryRx applicationRepository = targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    LocalInfoStorage localInfoStorage = targetScope.getInstance(com.ralvadex.dm.lib.commons.sys.LocalInfoStorage.class);
    ServicesStore servicesStore = targetScope.getInstance(com.ralvadex.dm.lib.features.services.interactors.ServicesStore.class);
    AppConfig appConfig = targetScope.getInstance(com.ralvadex.dm.lib.commons.config.AppConfig.class);
    InboxRepositoryRx inboxRepository = targetScope.getInstance(com.melvitec.sdk.repo.inbox.InboxRepositoryRx.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    // Argument order must match the constructor's parameter order. Several parameters are
    // interfaces, so the scope's bindings decide which implementation is injected.
    return new AccessManagerImpl(authRepository, userRepository, userVehiclesRepository, consentsRepositoryRx, applicationRepository, localInfoStorage, servicesStore, appConfig, inboxRepository, dictionariesRepository);
  }

  /**
   * Returning the caller's scope unchanged means the instance is built from whichever scope
   * requested it, not from an ancestor.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false because the class carries no scope or singleton annotation, so Toothpick
   * ties it to no particular scope.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
