/*
 * Builds CarNotificationsViewModel for Toothpick: it resolves each constructor dependency from the
 * scope it is given, then runs the generated member injector to fill the `@Inject` fields. It
 * reports no scope or singleton annotation, so each `createInstance` call builds a new view model.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// Factory for CarNotificationsViewModel
public final class CarNotificationsViewModel$$Factory implements Factory<CarNotificationsViewModel> {
  /**
   * Fills the field-injected members, such as `valuesFormatter`, which the constructor does not
   * take.
   */
  private MemberInjector<CarNotificationsViewModel> memberInjector = new CarNotificationsViewModel$$MemberInjector();

  @Override public CarNotificationsViewModel createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so all six dependencies must be resolvable
    // from it or its parents.
    Scope targetScope = getTargetScope(scope);
    CarNotificationsViewModel carNotificationsViewModel = new CarNotificationsViewModel(
        targetScope.getInstance(BaseActivity.class),
        targetScope.getInstance(AccessManager.class),
        targetScope.getInstance(ConnectedVehicleTelematicsRepository.class),
        targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class),
        targetScope.getInstance(ApiRemoto.class),
        targetScope.getInstance(MainRouter.class)
    );
    // Field injection runs only after construction, so `valuesFormatter` is still null inside the
    // constructor.
    memberInjector.inject(carNotificationsViewModel, targetScope);
    return carNotificationsViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the view model is not marked as a singleton or bound to a particular
   * scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
