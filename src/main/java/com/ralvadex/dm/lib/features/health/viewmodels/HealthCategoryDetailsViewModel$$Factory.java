/*
 * Toothpick factory that builds HealthCategoryDetailsViewModel by resolving its four constructor
 * dependencies from the scope it is asked in. Both annotation flags report false, so the view
 * model is not marked as a scoped singleton.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class HealthCategoryDetailsViewModel$$Factory implements Factory<HealthCategoryDetailsViewModel> {
  @Override
  public HealthCategoryDetailsViewModel createInstance(Scope scope) {
    // Returning the given scope unchanged means the activity, interactor and resources come from
    // whichever scope requested the view model.
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    HealthInteractor interactor = targetScope.getInstance(HealthInteractor.class);
    ResourcesProvider resources = targetScope.getInstance(ResourcesProvider.class);
    // Argument order must match the constructor: activity, access manager, interactor, then
    // resources.
    return new HealthCategoryDetailsViewModel(activity, accessManager, interactor, resources);
   }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
