/*
 * Fills the two injected fields of an InboxSettingViewModel, the user settings repository and the
 * app configuration, from the given Toothpick scope.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.config.AppConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InboxSettingViewModel$$MemberInjector implements MemberInjector<InboxSettingViewModel> {

  @Override public void inject(InboxSettingViewModel target, Scope scope) {
    target.userRepository = scope.getInstance(UserRepositoryRx.class);
    target.appConfig = scope.getInstance(AppConfig.class);
  }

}
