/*
 * Receives push tokens and push messages by extending RemotoFCMService, and gets its collaborators
 * from Toothpick. onCreate opens a scope under the application scope and injects the fields, and
 * onNewToken and onPushReceived then use them; onDestroy closes that scope. A new token is always
 * stored locally, but is sent to the backend only for a registered user. Incoming pushes go to
 * DmNotificationManager.
 */
package com.ralvadex.dm.lib.commons.notifications;

import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.push.RemotoFCMService;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;

import javax.inject.Inject;

import timber.log.Timber;

import toothpick.Scope;
import toothpick.Toothpick;

public class VanillaFCMService extends RemotoFCMService {

  @Inject
  DmNotificationManager notificationManager;
  @Inject
  AccessManager accessManager;
  @Inject
  LocalInfoStorage localInfoStorage;
  @Inject
  ApplicationRepositoryRx applicationRepositoryRx;
  @Inject
  AppConfig appConfig;

  @Override
  public void onCreate() {
    super.onCreate();
    // Injection has to finish here, before any callback runs, because the injected fields stay
    // null until then.
    Scope scope = Toothpick.openScopes(DmApplication.getApp(), this);
    Toothpick.inject(this, scope);
  }

  @Override
  public void onDestroy() {
    Toothpick.closeScope(this);
    super.onDestroy();
  }

  @Override
  public void onNewToken(String s) {
    Timber.d("[VanillaFCM] onNewToken: %s", s);
    localInfoStorage.setFcmToken(s);
    if (accessManager.getUserRole().isRegisteredUser()) {
      // Failures of the backend subscription are only logged. The token is already saved locally,
      // and nothing here retries.
      applicationRepositoryRx.subscribeUser(appConfig.BUNDLE_NAME, s).subscribe(()->{}, Timber::e);
    }
  }

  @Override
  public void onPushReceived(Push push) {
    Timber.d("[VanillaFCM] onPushReceived: %s", push.toString());
    notificationManager.processNotification(push);
  }

}
