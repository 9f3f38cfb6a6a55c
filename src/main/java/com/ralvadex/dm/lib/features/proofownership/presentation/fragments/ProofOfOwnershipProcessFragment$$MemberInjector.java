/*
 * Fills the injected fields of ProofOfOwnershipProcessFragment from a Toothpick scope. It first
 * runs the BaseFragment injector for the inherited fields, then sets viewModel from the scope.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProofOfOwnershipProcessFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipProcessFragment> {

  private toothpick.MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector();

  @Override
  public void inject(com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipProcessFragment target, Scope scope) {
    // Base-class fields are injected before this fragment's own.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipProcessViewModel.class);
  }

}
