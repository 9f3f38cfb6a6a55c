/*
 * Fills the injected fields of a SelectServiceTimeFragment from a Toothpick scope.
 */
package com.ralvadex.dm.lib.features.testdrive.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectServiceTimeFragment$$MemberInjector implements MemberInjector<SelectServiceTimeFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(SelectServiceTimeFragment target, Scope scope) {
    // The BaseFragment injector runs first, so inherited injected fields are set before this
    // class's own viewModel is resolved from the same scope.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(SelectTimeslotBaseViewModel.class);
  }
}
