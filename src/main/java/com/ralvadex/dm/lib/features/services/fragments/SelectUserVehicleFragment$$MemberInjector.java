/*
 * Toothpick member injector that fills the dependency fields of a SelectUserVehicleFragment from a
 * scope. It first runs the BaseFragment injector on the same target and scope, then sets the view
 * model, main router and app config by asking the scope for each type.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectUserVehicleBaseViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link SelectUserVehicleFragment}.
 */
public final class SelectUserVehicleFragment$$MemberInjector implements MemberInjector<SelectUserVehicleFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(SelectUserVehicleFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(SelectUserVehicleBaseViewModel.class);
    target.mainRouter = scope.getInstance(MainRouter.class);
    target.appConfig = scope.getInstance(AppConfig.class);
  }
}
