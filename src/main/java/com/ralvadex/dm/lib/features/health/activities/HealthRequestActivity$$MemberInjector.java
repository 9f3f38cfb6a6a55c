package com.ralvadex.dm.lib.features.health.activities;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injector for {@link com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity}.
 * <p>
 * This class will inject fields based on this classes as well as all of its super classes going up
 * the hierarchy. All fields annotated with {@link javax.inject.Inject} will be injected.
 */
public final class HealthRequestActivity$$MemberInjector
        implements MemberInjector<com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector();

  @Override
  public void inject(com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity target,
      Scope scope) {
    // BaseActivity fields are injected first, then this activity's navigator and wizard.
    this.superMemberInjector.inject(target, scope);
    // Looked up by class in the given scope. Unlike HealthActivity, there is no view model to
    // inject.
    target.healthNavigator = scope
        .getInstance(com.ralvadex.dm.lib.features.health.routing.HealthRequestNavigator.class);
    target.wizard = scope.getInstance(
        com.ralvadex.dm.lib.features.health.routing.HealthWizard.class);
  }
}
