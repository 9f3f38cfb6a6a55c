package com.ralvadex.dm.lib.features.helpandsupport.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.helpandsupport.routing.HelpAndSupportNavigator;
import com.ralvadex.dm.lib.features.helpandsupport.viewmodels.HelpAndSupportViewModel;

public class HelpAndSupportModule extends ActivityModule {

    public HelpAndSupportModule(BaseActivity activity) {
        super(activity);
        bind(HelpAndSupportNavigator.class).singletonInScope();
        // Shared by the main and the unavailable screen, which shows the schedule already loaded.
        bind(HelpAndSupportViewModel.class).singletonInScope();
    }
}
