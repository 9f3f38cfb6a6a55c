/*
 * Toothpick factory that builds a new DealerChatViewModel on each request. It fetches the five
 * dependencies from the requesting scope and passes them in the constructor's parameter order.
 */
package com.ralvadex.dm.lib.features.chat.viewmodels;

import com.melvitec.sdk.repo.chat.ChatRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DealerChatViewModel$$Factory implements Factory<DealerChatViewModel> {
  @Override public DealerChatViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity context = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    InboxRepositoryRx inboxRepository = targetScope.getInstance(InboxRepositoryRx.class);
    ChatRepositoryRx chatRepository = targetScope.getInstance(ChatRepositoryRx.class);
    return new DealerChatViewModel(context, accessManager, router, inboxRepository, chatRepository);
  }

  /**
   * Returning the given scope means dependencies resolve from wherever injection was requested,
   * with no scope annotation to redirect it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the instance is neither scoped nor cached as a singleton, and each
   * injection creates a fresh view model.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
