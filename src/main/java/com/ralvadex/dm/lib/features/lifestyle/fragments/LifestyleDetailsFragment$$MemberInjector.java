/*
 * Injects LifestyleDetailsFragment. Base fragment fields come first, then the details view model
 * and the attachment view model, both from the scope.
 */
package com.ralvadex.dm.lib.features.lifestyle.fragments;

import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LifestyleDetailsFragment$$MemberInjector implements MemberInjector<LifestyleDetailsFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(LifestyleDetailsFragment target, Scope scope) {
    // The base injector runs before the subclass fields are set.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(LifestyleRequestDetailsViewModel.class);
    // AttachmentViewModel is provided as one instance per scope, so other injections from the same
    // scope receive this same object.
    target.attachmentViewModel = scope.getInstance(AttachmentViewModel.class);
  }
}
