package com.ralvadex.dm.lib.features.health.di;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Provider;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.routing.HealthNavigator;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthSelectDealerViewModel;

public class HealthModule extends ActivityModule {

    public HealthModule(BaseActivity activity) {
        super(activity);
        bind(HealthNavigator.class).singletonInScope();
        // The report, the chosen history period and the category travel between the screens
        // through the one interactor of the activity.
        bind(HealthInteractor.class).singletonInScope();
        bind(HealthWizard.class).singletonInScope();
        // The dealer list of "ask a dealer" picks the dealer for the report.
        bind(SelectDealerViewModel.class).to(HealthSelectDealerViewModel.class);
    }

    /**
     * The Picasso of the vehicle health check images: the app's shared one.
     */
    static class VhcPicassoProvider implements Provider<Picasso> {
        @Inject
        Picasso picasso;

        @Override
        public Picasso get() {
            return picasso;
        }
    }
}
