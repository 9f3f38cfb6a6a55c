/*
 * Injects LifestyleInfoFragment. Base fragment fields come first, then the details view model, the
 * attachment view model and the wizard, all from the scope.
 */
package com.ralvadex.dm.lib.features.lifestyle.fragments;

import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LifestyleInfoFragment$$MemberInjector implements MemberInjector<LifestyleInfoFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(LifestyleInfoFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // Uses the same view model type as the details fragment, resolved from this fragment's scope.
    target.viewModel = scope.getInstance(LifestyleRequestDetailsViewModel.class);
    target.attachFilesViewModel = scope.getInstance(AttachmentViewModel.class);
    // The wizard is the scope's single instance, the same one the activity injects.
    target.wizard = scope.getInstance(LifestyleWizard.class);
  }
}
