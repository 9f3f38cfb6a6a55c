/*
 * Builds a CatalogVehicleViewModelProvider for Toothpick. createInstance keeps the scope it is
 * given, calls the no-argument constructor, then fills the provider's injected fields through the
 * paired member injector before returning it. Both annotation checks report false, so the factory
 * declares neither a scope nor a singleton binding.
 */
package com.ralvadex.dm.lib.features.testdrive.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveModule$CatalogVehicleViewModelProvider$$Factory implements Factory<TestDriveModule.CatalogVehicleViewModelProvider> {

    private MemberInjector<TestDriveModule.CatalogVehicleViewModelProvider> memberInjector;

    public TestDriveModule$CatalogVehicleViewModelProvider$$Factory(){
        // Created once per factory and reused for every instance the factory builds.
        memberInjector = new TestDriveModule$CatalogVehicleViewModelProvider$$MemberInjector();
    }

    @Override
    public TestDriveModule.CatalogVehicleViewModelProvider createInstance(Scope scope) {
        scope = getTargetScope(scope);
        TestDriveModule.CatalogVehicleViewModelProvider instance;
        instance = new TestDriveModule.CatalogVehicleViewModelProvider();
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
