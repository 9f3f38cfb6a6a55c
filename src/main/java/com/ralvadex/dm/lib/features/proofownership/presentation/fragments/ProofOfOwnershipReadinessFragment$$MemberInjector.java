/*
 * Toothpick member injector for the readiness fragment. It runs the base fragment injector on the
 * same target and scope, then sets the fragment's package-visible viewModel field to the instance
 * the scope resolves for ProofOfOwnershipReadinessViewModel.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipReadinessViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProofOfOwnershipReadinessFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipReadinessFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipReadinessFragment target, Scope scope) {
    // Inherited BaseFragment members are injected before the subclass field is set.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipReadinessViewModel.class);
  }
}
