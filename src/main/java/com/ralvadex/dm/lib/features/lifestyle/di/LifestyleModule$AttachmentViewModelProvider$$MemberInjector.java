/*
 * Sets the five injected fields of AttachmentViewModelProvider by looking up each type in the
 * given scope. This way the provider holds everything its get method needs to build an
 * AttachmentViewModel.
 */
package com.ralvadex.dm.lib.features.lifestyle.di;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule.AttachmentViewModelProvider;
import com.ralvadex.dm.lib.features.lifestyle.interactors.LifestyleInteractor;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LifestyleModule$AttachmentViewModelProvider$$MemberInjector implements MemberInjector<AttachmentViewModelProvider> {
  @Override public void inject(AttachmentViewModelProvider target, Scope scope) {
    // Each lookup goes to the scope passed in, which the factory passes through unchanged.
    target.activity = scope.getInstance(BaseActivity.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.router = scope.getInstance(MainRouter.class);
    target.appRepo = scope.getInstance(ApplicationRepositoryRx.class);
    // The interactor is what later supplies the attached photos handed to the view model.
    target.interactor = scope.getInstance(LifestyleInteractor.class);
  }
}
