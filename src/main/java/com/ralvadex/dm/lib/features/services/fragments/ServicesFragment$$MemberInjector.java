/*
 * Toothpick member injector for ServicesFragment that runs the BaseFragment injector first, so
 * inherited fields are filled, then sets vm from the scope's ServicesViewModel instance.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.viewmodels.ServicesViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link ServicesFragment}.
 */
public final class ServicesFragment$$MemberInjector implements MemberInjector<ServicesFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(ServicesFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.vm = scope.getInstance(ServicesViewModel.class);
  }
}
