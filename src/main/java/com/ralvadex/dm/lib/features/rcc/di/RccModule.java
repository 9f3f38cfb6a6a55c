/*
 * Module for the rcc activity scope that wires the feature's types. The navigator, the wizard and
 * the RccStore behind RccInteractor are each singletons in the scope, so every screen of the
 * activity shares one of each.
 */
package com.ralvadex.dm.lib.features.rcc.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.rcc.RccInteractor;
import com.ralvadex.dm.lib.features.rcc.RccStore;
import com.ralvadex.dm.lib.features.rcc.routing.RccNavigator;
import com.ralvadex.dm.lib.features.rcc.routing.RccWizard;
import com.ralvadex.dm.lib.features.rcc.ui.vm.RccViewModel;
import com.ralvadex.dm.lib.features.telematics.viewmodels.ConnectingWithDeviceViewModel;

public class RccModule extends ActivityModule {

    public RccModule(BaseActivity activity) {
        super(activity);
        bind(RccNavigator.class).singletonInScope();
        bind(RccWizard.class).singletonInScope();
        bind(RccInteractor.class).to(RccStore.class).singletonInScope();
        // Neither view model is bound as a singleton in scope.
        bind(RccViewModel.class);
        bind(ConnectingWithDeviceViewModel.class);
    }
}
