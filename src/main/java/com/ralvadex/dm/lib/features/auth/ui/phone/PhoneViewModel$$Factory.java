/*
 * Toothpick factory that builds a PhoneViewModel by resolving each of its nine constructor
 * dependencies from the target scope, which is simply the scope passed in.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for PhoneViewModel.
  */
public final class PhoneViewModel$$Factory implements Factory<PhoneViewModel> {

    /**
     * Reports no scope annotation, so this factory does not tie the instance to a particular
     * scope.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    /**
     * Reports no singleton-in-scope annotation, so the built instance is not cached by Toothpick.
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public PhoneViewModel createInstance(Scope scope) {
        // Every dependency is looked up here, and the order of arguments must match the
        // PhoneViewModel constructor exactly.
        Scope targetScope = getTargetScope(scope);
        BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
        AccessManager accessManager = targetScope.getInstance(AccessManager.class);
        MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
        PhoneConsumer phoneConsumer = targetScope.getInstance(PhoneConsumer.class);
        SkipAuthConsumer skipAuthConsumer = targetScope.getInstance(SkipAuthConsumer.class);
        Analytics analytics = targetScope.getInstance(Analytics.class);
        AppConfig appConfig = targetScope.getInstance(AppConfig.class);
        VanillaDictionariesRepositoryRx vanillaDictionariesRepositoryRx = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
        LocalInfoStorage localInfoStorage = targetScope.getInstance(LocalInfoStorage.class);
        return new PhoneViewModel(baseActivity, accessManager, mainRouter, phoneConsumer, skipAuthConsumer, analytics, appConfig, vanillaDictionariesRepositoryRx, localInfoStorage
        );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
