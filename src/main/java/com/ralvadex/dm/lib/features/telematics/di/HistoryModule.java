/*
 * Provides the dependencies of the history activity's scope. The navigator, the wizard and the
 * history interactor are created once per scope and shared by everything injected there. The
 * storage interface is bound to its SharedPreferences-backed implementation through
 * KeyValueStorage. The four view models are bound by their own class, without the scope singleton
 * the lines above use.
 */
package com.ralvadex.dm.lib.features.telematics.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor;
import com.ralvadex.dm.lib.features.telematics.repositories.HistoryStorage;
import com.ralvadex.dm.lib.features.telematics.repositories.HistoryStorageImpl;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard;
import com.ralvadex.dm.lib.features.telematics.viewmodels.ConnectingWithDeviceViewModel;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryFilterViewModel;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryPeriodSelectViewModel;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryViewModel;

public class HistoryModule extends ActivityModule {

    public HistoryModule(BaseActivity activity) {
        super(activity);
        // A single navigator and wizard per activity scope, so the activity and its fragments
        // drive the same flow.
        bind(TelematicsNavigator.class).singletonInScope();
        bind(TelematicsWizard.class).singletonInScope();
        // One interactor per history screen, so the list and the filter share the applied filter.
        bind(HistoryInteractor.class).singletonInScope();
        // Injecting HistoryStorage yields HistoryStorageImpl.
        bind(HistoryStorage.class).to(HistoryStorageImpl.class);
        bind(HistoryViewModel.class);
        bind(HistoryFilterViewModel.class);
        bind(HistoryPeriodSelectViewModel.class);
        bind(ConnectingWithDeviceViewModel.class);
    }
}
