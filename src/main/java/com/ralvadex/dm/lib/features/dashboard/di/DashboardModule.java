/*
 * Declares the dashboard's Toothpick bindings on top of the activity module. DashboardWizard is
 * marked singletonInScope, and the two view models are bound to themselves with no scope
 * qualifier. DashboardFeatureToggle, also marked singletonInScope, is not built directly: it
 * resolves through the nested provider, which reads it from the injected AppConfig.
 */
package com.ralvadex.dm.lib.features.dashboard.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.dashboard.DashboardFeatureToggle;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard;
import com.ralvadex.dm.lib.features.telematics.viewmodels.ConnectingWithDeviceViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public class DashboardModule extends ActivityModule {
  public DashboardModule(final BaseActivity activity) {
    super(activity);

    bind(DashboardViewModel.class);

    bind(DashboardWizard.class).singletonInScope();

    bind(ConnectingWithDeviceViewModel.class);

    bind(DashboardFeatureToggle.class)
        .toProvider(DashboardFeatureToggleProvider.class)
        .singletonInScope();
  }

  static class DashboardFeatureToggleProvider implements Provider<DashboardFeatureToggle> {

    @Inject AppConfig appConfig;

    @Override public DashboardFeatureToggle get() {
      // appConfig must already be injected by the member injector, because a null field here
      // throws NullPointerException.
      return appConfig.getDashboardFeatureToggle();
    }
  }
}
