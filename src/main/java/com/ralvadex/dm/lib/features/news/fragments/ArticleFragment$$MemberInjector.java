/*
 * Sets the injected fields of an ArticleFragment from a Toothpick scope, running the BaseFragment
 * injector first so inherited fields are filled before viewModel and appConfig.
 */
package com.ralvadex.dm.lib.features.news.fragments;

import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.news.viewmodels.ArticleViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

// Generated
public final class ArticleFragment$$MemberInjector implements MemberInjector<ArticleFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(ArticleFragment target, Scope scope) {
    // Superclass fields are injected first, through one BaseFragment injector that this instance
    // reuses.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(ArticleViewModel.class);
    target.appConfig = scope.getInstance(AppConfig.class);
  }
}
