/*
 * Builds an InboxSettingViewModel from a Toothpick scope: it takes the activity and access manager
 * from the scope, calls the constructor, then runs the member injector to fill the injected
 * fields. It reports no scope or singleton annotation and resolves everything from the scope it is
 * given.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InboxSettingViewModel$$Factory implements Factory<InboxSettingViewModel> {

  private MemberInjector<InboxSettingViewModel> memberInjector = new InboxSettingViewModel$$MemberInjector();

  @Override public InboxSettingViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    InboxSettingViewModel inboxSettingViewModel = new InboxSettingViewModel(baseActivity, accessManager);
    // Field injection runs only after construction and uses the same target scope.
    memberInjector.inject(inboxSettingViewModel, targetScope);
    return inboxSettingViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
