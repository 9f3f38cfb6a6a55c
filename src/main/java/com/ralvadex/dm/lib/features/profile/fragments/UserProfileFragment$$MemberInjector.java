/*
 * Toothpick member injector that fills UserProfileFragment's injected fields from a scope. It runs
 * the base fragment's injector first, so inherited fields are set before this class's own two.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserProfileFragment$$MemberInjector implements MemberInjector<UserProfileFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(UserProfileFragment target, Scope scope) {
    superMemberInjector.inject(target , scope);
    // Both fields are assigned directly, so they must stay non-private in UserProfileFragment.
    target.userProfileViewModel = scope.getInstance(UserProfileViewModel.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
