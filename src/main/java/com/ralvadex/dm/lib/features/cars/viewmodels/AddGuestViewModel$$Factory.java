/*
 * Builds an AddGuestViewModel for Toothpick by resolving its seven constructor arguments from the
 * given scope and calling the package-private constructor. The two String arguments share a type,
 * so they are told apart only by the names "carId" and "eulaLink", and both must be bound in the
 * scope. With no scope annotation and no singleton flag, each createInstance call yields a new
 * view model.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class AddGuestViewModel$$Factory implements Factory<AddGuestViewModel> {
  @Override public AddGuestViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity context = targetScope.getInstance(BaseActivity.class);
    AccessManager manager = targetScope.getInstance(AccessManager.class);
    VehicleUsersRepositoryRx vehicleUsersRepository = targetScope.getInstance(VehicleUsersRepositoryRx.class);
    UserRepositoryRx userRepository = targetScope.getInstance(UserRepositoryRx.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    String carID = targetScope.getInstance(String.class, "carId");
    String eulaLink = targetScope.getInstance(String.class, "eulaLink");
    return new AddGuestViewModel(context, manager, vehicleUsersRepository, userRepository, mainRouter, carID, eulaLink);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Dependencies are resolved in the scope passed in, not in a parent of it.
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
