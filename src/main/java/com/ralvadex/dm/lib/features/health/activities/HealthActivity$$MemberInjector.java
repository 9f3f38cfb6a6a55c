package com.ralvadex.dm.lib.features.health.activities;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injector for {@link com.ralvadex.dm.lib.features.health.activities.HealthActivity}.
 * <p>
 * This class will inject fields based on this classes as well as all of its super classes going up
 * the hierarchy. All fields annotated with {@link javax.inject.Inject} will be injected.
 */
public final class HealthActivity$$MemberInjector
        implements MemberInjector<com.ralvadex.dm.lib.features.health.activities.HealthActivity> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector();

  @Override
  public void inject(com.ralvadex.dm.lib.features.health.activities.HealthActivity target,
      Scope scope) {
    // BaseActivity fields are injected before this class's own fields.
    this.superMemberInjector.inject(target, scope);
    // Each field is looked up by class in the given scope, so all three must be bound there.
    target.healthNavigator = scope
        .getInstance(com.ralvadex.dm.lib.features.health.routing.HealthNavigator.class);
    target.wizard = scope.getInstance(
        com.ralvadex.dm.lib.features.health.routing.HealthWizard.class);
    target.viewModel = scope
        .getInstance(com.ralvadex.dm.lib.features.health.viewmodels.HealthLoadingViewModel.class);
  }
}
