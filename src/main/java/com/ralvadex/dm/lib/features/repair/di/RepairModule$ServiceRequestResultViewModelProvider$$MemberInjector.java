/*
 * Populates the four fields of ServiceRequestResultViewModelProvider from the scope, each by a
 * getInstance lookup on its type. The shared RepairServiceViewModel is the one whose stop() the
 * success screen calls when the user confirms.
 */
package com.ralvadex.dm.lib.features.repair.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepairModule$ServiceRequestResultViewModelProvider$$MemberInjector implements MemberInjector<RepairModule.ServiceRequestResultViewModelProvider> {
  @Override public void inject(RepairModule.ServiceRequestResultViewModelProvider target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.viewModel = scope.getInstance(RepairServiceViewModel.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
