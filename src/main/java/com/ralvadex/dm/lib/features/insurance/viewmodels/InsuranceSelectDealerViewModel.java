/*
 * Adapts the shared dealer selection screen to the insurance flow. It narrows the dealer search
 * using the insurance interactor's current record and init state. When a dealer is picked, it
 * stores the dealer in the interactor and moves the insurance wizard forward. The interactor,
 * wizard and analytics are field-injected, so they are only usable after injection has finished,
 * not inside the constructor. A back press is always handled by stepping the wizard back.
 */
package com.ralvadex.dm.lib.features.insurance.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;
import com.ralvadex.dm.lib.features.insurance.model.InitState;
import com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class InsuranceSelectDealerViewModel extends SelectDealerViewModel {
    @Inject
    InsuranceInteractor insuranceInteractor;
    @Inject
    InsuranceWizard insuranceWizard;
    @Inject
    Analytics analytics;
    @Inject
    protected InsuranceSelectDealerViewModel(BaseActivity baseActivity, AccessManager accessManager, VanillaDictionariesRepositoryRx vanillaDictionariesRepository, LocationRepository locationRepository, VanillaDealersRepository vanillaDealersRepository, ApplicationRepositoryRx dealerApplicationRepository, NscIdProvider nscIdProvider, MainRouter router) {
        super(baseActivity, accessManager, vanillaDictionariesRepository, vanillaDealersRepository, locationRepository, dealerApplicationRepository, nscIdProvider, router);
    }


    @Override
    public void init(RxPermissions permissions, Bundle extras) {
        super.init(permissions, extras);
        analytics.log(R.string.Insurance_SelectDealer_ScreenOpened);
    }

    @NotNull
    @Override
    protected DealerSearchInfo getSearchInfo() {
        InsuranceServiceRecord serviceRecord = insuranceInteractor.getServiceRecord();
        // With a vehicle chosen, the search is limited to a single-element list holding that
        // vehicle's brand id; otherwise the brands value is null.
        List<String> brandIds = serviceRecord.getUserVehicle() != null ?
                Collections.singletonList(serviceRecord.getUserVehicle().getModel().getBrand().getId()) : null;
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        searchInfo.setBrands(brandIds);
        // Limits the search to the contact ids preset in the init state, which may be null.
        searchInfo.setDealers(insuranceInteractor.getInitState().getContactsIds());
        // Only sales dealers are requested.
        searchInfo.setIsSales(true);
        return searchInfo;
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {
        List<String> contactIds = insuranceInteractor.getInitState().getContactsIds();
        // With no preset contact ids, the base lookup of the user's NSC is used; when contacts are
        // preset, an empty Optional is returned in its place.
        return (contactIds == null || contactIds.isEmpty()) ? super.getUserNsc() : Single.just(Optional.empty());
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        analytics.log(R.string.Insurance_SelectDealer_DealerSelected);
        // The dealer is stored before the wizard advances, so whatever step opens next already
        // finds it in the interactor.
        insuranceInteractor.selectDealer(dealer);
        insuranceWizard.onDealerVehicleSelected();
    }

    @Override
    public boolean onBackPressed() {
        insuranceWizard.back();
        // Returning true reports the press as handled, so the default back handling does not also
        // run.
        return true;
    }
}
