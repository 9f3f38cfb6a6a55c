/*
 * Creates TelematicsNavigator instances for Toothpick by taking the BaseActivity from the scope
 * passed in. getTargetScope returns that same scope, and both annotation checks report false.
 */
package com.ralvadex.dm.lib.features.telematics.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

/** An auto-generated factory class of {@link TelematicsNavigator} for constructor injection. */
public final class TelematicsNavigator$$Factory implements Factory<TelematicsNavigator> {

    @Override
    public TelematicsNavigator createInstance(Scope scope) {
        BaseActivity param1 = getTargetScope(scope).getInstance(BaseActivity.class);
        return new TelematicsNavigator(param1);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
