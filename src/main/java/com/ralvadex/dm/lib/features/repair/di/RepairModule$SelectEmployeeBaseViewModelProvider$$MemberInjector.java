/*
 * Resolves the analytics logger, activity, RepairServiceViewModel and AccessManager from the scope
 * and stores them in the provider's fields. RepairModule binds RepairServiceViewModel as a scope
 * singleton, so every provider injected from the same scope receives the same instance.
 */
package com.ralvadex.dm.lib.features.repair.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepairModule$SelectEmployeeBaseViewModelProvider$$MemberInjector implements MemberInjector<RepairModule.SelectEmployeeBaseViewModelProvider> {
  @Override public void inject(RepairModule.SelectEmployeeBaseViewModelProvider target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.viewModel = scope.getInstance(RepairServiceViewModel.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
