/*
 * Fills the @Inject fields of a SplashActivity from a Toothpick scope. The fields declared in
 * BaseActivity are filled first by the parent injector. Then each of the seven splash fields is
 * looked up by class in the same scope.
 */
package com.ralvadex.dm.lib.features.splash.activities;

import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.notifications.RouteHandlers;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.utils.SecureUtils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.splash.routing.SplashNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SplashActivity$$MemberInjector implements MemberInjector<SplashActivity> {
  /**
   * One parent injector is kept per instance and reused on every inject call. It covers only the
   * fields BaseActivity declares, so the lines below assign only fields that SplashActivity
   * declares itself.
   */
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(SplashActivity target, Scope scope) {
    // The parent fields go first, so every inherited dependency is already set by the time the
    // splash fields are assigned.
    superMemberInjector.inject(target, scope);
    target.mainRouter = scope.getInstance(MainRouter.class);
    target.splashNavigator = scope.getInstance(SplashNavigator.class);
    target.appConfig = scope.getInstance(AppConfig.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.consentRepository = scope.getInstance(ConsentsRepositoryRx.class);
    target.routeHandlers = scope.getInstance(RouteHandlers.class);
    target.secureUtils = scope.getInstance(SecureUtils.class);
  }
}
