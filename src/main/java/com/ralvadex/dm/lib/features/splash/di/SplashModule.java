package com.ralvadex.dm.lib.features.splash.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.splash.routing.SplashNavigator;
import com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel;

/**
 * The splash activity's scope: one navigator, and one view model shared by the splash fragments.
 */
public class SplashModule extends ActivityModule {
    public SplashModule(BaseActivity activity) {
        super(activity);
        bind(SplashNavigator.class).singletonInScope();
        bind(SplashViewModel.class).singletonInScope();
    }
}
