/*
 * Toothpick bindings of the health request activity; each of the three classes is created once per
 * activity scope.
 */
package com.ralvadex.dm.lib.features.health.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.routing.HealthRequestNavigator;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;

public class HealthRequestModule extends ActivityModule {

    public HealthRequestModule(BaseActivity activity) {
        super(activity);
        // singletonInScope gives every injection in this scope the same instance.
        bind(HealthRequestNavigator.class).singletonInScope();
        // The wizard stores the pushed request in the interactor that the request screen reads.
        bind(HealthInteractor.class).singletonInScope();
        bind(HealthWizard.class).singletonInScope();
    }
}
