/*
 * Creates NewsSearchViewModel instances for Toothpick by resolving each of the nine constructor
 * dependencies from a scope and passing them straight to the constructor. No instance is cached
 * here, and the scope flags below tell Toothpick the class carries no scope annotations.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NewsSearchViewModel$$Factory implements Factory<NewsSearchViewModel> {


      /**
       * All lookups go through getTargetScope, which returns the scope passed in, so the bindings
       * visible from the requesting scope decide which instances the view model receives.
       */
      @Override public NewsSearchViewModel createInstance(Scope scope) {
          Scope targetScope = getTargetScope(scope);
          com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
          com.ralvadex.dm.lib.features.access.AccessManager param2 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
          com.ralvadex.dm.lib.commons.routing.MainRouter param3 = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
          com.ralvadex.dm.lib.commons.analytics.Analytics param4 = targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
          com.ralvadex.dm.lib.features.search.repository.SearchRepository param5 = targetScope.getInstance(com.ralvadex.dm.lib.features.search.repository.SearchRepository.class);
          com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx param6 = targetScope.getInstance(com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx.class);
          com.ralvadex.dm.lib.commons.config.AppConfig param7 = targetScope.getInstance(com.ralvadex.dm.lib.commons.config.AppConfig.class);
          com.ralvadex.dm.lib.features.access.NscIdProvider param8 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
          com.melvitec.sdk.repo.app.ApplicationRepositoryRx param9 = targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
          // Argument order follows the constructor's parameter order; since every parameter has a
          // distinct type, a swapped pair would fail to compile instead of silently mixing
          // dependencies.
          return new NewsSearchViewModel(param1, param2, param3, param4,  param5, param6, param7, param8, param9);
      }

      @Override
      public Scope getTargetScope(Scope scope) {
        return scope;
      }

      /**
       * Both flags return false, so Toothpick treats the view model as unscoped rather than as a
       * singleton held by a scope.
       */
      @Override
      public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
      }

      @Override
      public boolean hasScopeAnnotation() {
        return false;
      }
}
