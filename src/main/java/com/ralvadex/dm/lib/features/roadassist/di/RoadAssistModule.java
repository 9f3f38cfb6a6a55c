package com.ralvadex.dm.lib.features.roadassist.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;
import com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator;

public class RoadAssistModule extends ActivityModule {

    public RoadAssistModule(BaseActivity activity) {
        super(activity);
        bind(RoadSideAssistanceNavigator.class).singletonInScope();
        // The activity and every screen it shows read the state of the one interactor.
        bind(RoadSideAssistanceInteractor.class).singletonInScope();
    }
}
