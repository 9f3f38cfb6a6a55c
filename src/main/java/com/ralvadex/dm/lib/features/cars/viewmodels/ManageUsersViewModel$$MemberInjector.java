/*
 * Sets the analytics field of a ManageUsersViewModel from the given scope; the factory calls this
 * right after the constructor.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.ralvadex.dm.lib.commons.analytics.Analytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ManageUsersViewModel$$MemberInjector implements MemberInjector<ManageUsersViewModel> {

  @Override public void inject(ManageUsersViewModel target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);

  }

}
