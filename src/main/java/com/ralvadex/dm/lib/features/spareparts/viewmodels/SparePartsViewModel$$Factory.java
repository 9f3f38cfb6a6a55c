package com.ralvadex.dm.lib.features.spareparts.viewmodels;

import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel$$MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick factory that builds SparePartsViewModel from the scope it is given.
 */
@SuppressWarnings("unchecked")
public final class SparePartsViewModel$$Factory implements Factory<SparePartsViewModel> {

  private MemberInjector<BaseServiceViewModel> memberInjector = new BaseServiceViewModel$$MemberInjector();

  /**
   * Every constructor argument is resolved from the target scope, which is the incoming scope
   * itself. Fields of BaseServiceViewModel are injected only after construction, so the
   * constructor cannot use them.
   */
  @Override public SparePartsViewModel createInstance(Scope scope) {
    Scope toothpickparentScope = getTargetScope(scope);
    SparePartsViewModel sparePartsViewModel = new SparePartsViewModel(toothpickparentScope.getInstance(BaseActivity.class), toothpickparentScope.getInstance(AccessManager.class), toothpickparentScope.getInstance(MainRouter.class), toothpickparentScope.getInstance(AttachmentViewModel.class), toothpickparentScope.getInstance(ServicesStore.class), toothpickparentScope.getInstance(Analytics.class), toothpickparentScope.getInstance(ServicesRepositoryRx.class), toothpickparentScope.getInstance(VanillaDealersRepository.class), toothpickparentScope.getInstance(VanillaUserVehiclesRepositoryRx.class), toothpickparentScope.getInstance(VanillaDictionariesRepositoryRx.class));
    memberInjector.inject(sparePartsViewModel, toothpickparentScope);
    return sparePartsViewModel;
  }

  /**
   * The binding has no scope annotation and no singleton-in-scope flag, so the instance is not
   * kept in any scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
