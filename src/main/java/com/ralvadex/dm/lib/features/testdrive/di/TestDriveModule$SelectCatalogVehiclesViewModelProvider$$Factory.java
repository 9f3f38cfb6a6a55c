/*
 * Builds a SelectCatalogVehiclesViewModelProvider for Toothpick. The scope passed to
 * createInstance is used unchanged; the provider is made with its no-argument constructor, and its
 * injected fields are then set by the paired member injector. It reports neither a scope
 * annotation nor a singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.testdrive.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveModule$SelectCatalogVehiclesViewModelProvider$$Factory implements Factory<TestDriveModule.SelectCatalogVehiclesViewModelProvider> {

    private MemberInjector<TestDriveModule.SelectCatalogVehiclesViewModelProvider> memberInjector;

    public TestDriveModule$SelectCatalogVehiclesViewModelProvider$$Factory(){
        // One injector instance serves every provider this factory creates.
        memberInjector = new TestDriveModule$SelectCatalogVehiclesViewModelProvider$$MemberInjector();
    }

    @Override
    public TestDriveModule.SelectCatalogVehiclesViewModelProvider createInstance(Scope scope) {
        scope = getTargetScope(scope);
        TestDriveModule.SelectCatalogVehiclesViewModelProvider instance;
        instance = new TestDriveModule.SelectCatalogVehiclesViewModelProvider();
        memberInjector.inject(instance, scope);
        return instance;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

}
