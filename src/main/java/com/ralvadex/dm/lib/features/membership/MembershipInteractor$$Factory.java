/*
 * Toothpick factory that builds a MembershipInteractor from nine dependencies resolved in the
 * current scope. It passes them to the constructor in parameter order. Like the navigator factory,
 * it declares no scope annotation and no singleton marker, so every createInstance call constructs
 * a new interactor. Each dependency must be bound in the scope it is given, or in a scope that
 * scope can reach. Otherwise a lookup cannot be satisfied and no interactor is built.
 */
package com.ralvadex.dm.lib.features.membership;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRx;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class MembershipInteractor$$Factory implements Factory<com.ralvadex.dm.lib.features.membership.MembershipInteractor> {
  @Override public com.ralvadex.dm.lib.features.membership.MembershipInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage storage = targetScope.getInstance(com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage.class);
    com.melvitec.sdk.repo.membership.MembershipRepositoryRx repository = targetScope.getInstance(com.melvitec.sdk.repo.membership.MembershipRepositoryRx.class);
    // A UserVehicle instance has to be bound in the scope. The interactor works on this one
    // vehicle and later replaces it with reloaded copies.
    com.ralvadex.dm.lib.features.profile.model.UserVehicle userVehicle = targetScope.getInstance(com.ralvadex.dm.lib.features.profile.model.UserVehicle.class);
    com.melvitec.sdk.repo.app.ApplicationRepositoryRx appRepository = targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    // The Boolean is resolved by the name "ckeckConsents". That name must equal both the @Named
    // value on the constructor parameter and the name used where the value is bound.
    java.lang.Boolean checkConsents = targetScope.getInstance(java.lang.Boolean.class, "ckeckConsents");
    com.melvitec.sdk.repo.consents.ConsentsRepositoryRx consentRepository = targetScope.getInstance(com.melvitec.sdk.repo.consents.ConsentsRepositoryRx.class);
    com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class);
    com.ralvadex.dm.lib.commons.di.application.ResourcesProvider resources = targetScope.getInstance(com.ralvadex.dm.lib.commons.di.application.ResourcesProvider.class);
    com.ralvadex.dm.lib.features.access.NscIdProvider nscIdProvider = targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    // The argument order must follow the constructor exactly. Here checkConsents and
    // consentRepository sit between appRepository and userVehiclesRepository, which differs from
    // the order of the field assignments.
    return new com.ralvadex.dm.lib.features.membership.MembershipInteractor(storage, repository, userVehicle, appRepository, checkConsents, consentRepository, userVehiclesRepository, resources, nscIdProvider);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public toothpick.Scope getTargetScope(toothpick.Scope currentScope) {
    return currentScope;
  }
}
