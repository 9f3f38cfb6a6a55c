/*
 * Fills the five injected fields of a VanillaFCMService by looking each one up by its class in the
 * given Toothpick scope; VanillaFCMService.onCreate triggers this through Toothpick.inject once
 * its scope is open.
 */
package com.ralvadex.dm.lib.commons.notifications;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class VanillaFCMService$$MemberInjector implements MemberInjector<VanillaFCMService> {
  /**
   * Fields are assigned directly, so they must stay visible to this class in the same package.
   */
  @Override public void inject(VanillaFCMService target, Scope scope) {
    target.notificationManager = scope.getInstance(com.ralvadex.dm.lib.commons.notifications.DmNotificationManager.class);
    target.accessManager = scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    target.localInfoStorage = scope.getInstance(com.ralvadex.dm.lib.commons.sys.LocalInfoStorage.class);
    target.applicationRepositoryRx = scope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    target.appConfig = scope.getInstance(com.ralvadex.dm.lib.commons.config.AppConfig.class);
  }
}
