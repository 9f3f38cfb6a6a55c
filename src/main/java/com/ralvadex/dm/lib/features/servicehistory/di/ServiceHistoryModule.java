package com.ralvadex.dm.lib.features.servicehistory.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryNavigator;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard;

/**
 * Bindings of the service history activity scope: one navigator, one wizard and one interactor,
 * so the list and the period screen share the filter.
 */
public class ServiceHistoryModule extends ActivityModule {

    public ServiceHistoryModule(BaseActivity activity) {
        super(activity);
        bind(ServiceHistoryNavigator.class).singletonInScope();
        bind(ServiceHistoryWizard.class).singletonInScope();
        bind(ServiceHistoryInteractor.class).singletonInScope();
        bind(PriceFormatter.class);
    }
}
