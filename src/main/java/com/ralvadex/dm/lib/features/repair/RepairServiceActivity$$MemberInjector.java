/*
 * Toothpick member injector for RepairServiceActivity, which fills its view model and navigator
 * from the scope after the BaseActivity fields.
 */
package com.ralvadex.dm.lib.features.repair;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.repair.routing.RepairNavigator;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepairServiceActivity$$MemberInjector implements
             MemberInjector<RepairServiceActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(RepairServiceActivity target, Scope scope) {
    // Fills the inherited BaseActivity fields first, so the base class's injected state is ready
    // along with this class's fields.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(RepairServiceViewModel.class);
    target.navigator = scope.getInstance(RepairNavigator.class);
  }
}
