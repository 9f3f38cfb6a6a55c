/*
 * Fills the four injected fields of RepairModule.AttachmentViewModelProvider from a Toothpick
 * scope, looking each one up by its declared type. The provider's get() hands activity,
 * accessManager, router and appRepo to AttachmentViewModel, so this must run before get().
 */
package com.ralvadex.dm.lib.features.repair.di;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepairModule$AttachmentViewModelProvider$$MemberInjector implements MemberInjector<RepairModule.AttachmentViewModelProvider> {
  @Override public void inject(RepairModule.AttachmentViewModelProvider target, Scope scope) {
    target.activity = scope.getInstance(BaseActivity.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.router = scope.getInstance(MainRouter.class);
    target.appRepo = scope.getInstance(ApplicationRepositoryRx.class);
  }
}
