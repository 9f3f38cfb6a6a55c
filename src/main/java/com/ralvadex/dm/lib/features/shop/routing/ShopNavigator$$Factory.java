/*
 * Builds a ShopNavigator for the Toothpick injector by pulling the host BaseActivity and the
 * StockType from the scope and passing them to the constructor. It reports no singleton or scope
 * annotation, and getTargetScope returns the scope it was given, so both dependencies come from
 * the caller's scope.
 */
package com.ralvadex.dm.lib.features.shop.routing;

import com.melvitec.sdk.model.StockType;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked","rawtypes"})
 public final class ShopNavigator$$Factory implements Factory<ShopNavigator> {
  @Override public ShopNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.melvitec.sdk.model.StockType stockType = targetScope.getInstance(com.melvitec.sdk.model.StockType.class);
    return new ShopNavigator(baseActivity, stockType);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
