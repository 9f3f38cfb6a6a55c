/*
 * Fills the @Inject fields of a SelectModelStatisticsFragment from a Toothpick scope.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopSelectModelStatisticViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectModelStatisticsFragment$$MemberInjector implements MemberInjector<SelectModelStatisticsFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(SelectModelStatisticsFragment target, Scope scope) {
    // Fields inherited from BaseFragment are injected first, then the view model is looked up by
    // its class in the same scope, which must be able to supply it.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(com.ralvadex.dm.lib.features.shop.viewmodels.ShopSelectModelStatisticViewModel.class);
  }
}
