/*
 * Dealer picker step of the spare-parts flow, reusing the generic dealer selection screen but
 * reading its filters from the shared SparePartsViewModel. The search is narrowed to the chosen
 * vehicle's brand and to the contact dealer ids from the initial state. When contacts exist, the
 * user's NSC lookup is skipped. Dealer choice and back presses are passed to the shared view
 * model, and both opening the screen and choosing a dealer are logged.
 */
package com.ralvadex.dm.lib.features.spareparts.viewmodels;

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
import com.ralvadex.dm.lib.features.spareparts.model.SparePartsServiceRecord;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SparePartsSelectDealerViewModel extends SelectDealerViewModel {

    /**
     * Field-injected shared flow state. It is set only after construction, so the constructor
     * cannot use it.
     */
    @Inject
    SparePartsViewModel viewModel;


    @Inject
    Analytics analytics;

    @Inject
    protected SparePartsSelectDealerViewModel(BaseActivity activity, AccessManager accessManager, VanillaDictionariesRepositoryRx carInfoRepo, VanillaDealersRepository dealerRepository, LocationRepository locationRepository, ApplicationRepositoryRx applicationRepositoryRx, NscIdProvider nscIdProvider, MainRouter router) {
        super(activity, accessManager, carInfoRepo, dealerRepository, locationRepository, applicationRepositoryRx, nscIdProvider, router);
    }

    @Override
    public void init(RxPermissions rxPermissions, Bundle bundle) {
        super.init(rxPermissions, bundle);
        this.analytics.log(R.string.SpareParts_SelectDealer_ScreenOpened);
    }

    @Override
    @NotNull
    protected DealerSearchInfo getSearchInfo() {
        SparePartsServiceRecord record = this.viewModel.getServiceRecord();
        // Stays null when the record has no user vehicle, so setBrands then receives null.
        List<String> brandIds = null;
        if (record.getUserVehicle() != null) {
            brandIds = Arrays.asList(new String[]{record.getUserVehicle().getModel().getBrand().getId()});
        }

        DealerSearchInfo searchInfo = new DealerSearchInfo();
        searchInfo.setBrands(brandIds);
        searchInfo.setDealers(this.viewModel.getInitState().getContactsIds());
        return searchInfo;
    }

    protected Single<Optional<String>> getUserNsc() {
        List<String> contacts = this.viewModel.getInitState().getContactsIds();
        // A non-empty contact list returns an empty Optional at once instead of running the base
        // NSC lookup. Null or empty contacts defer to the superclass.
        return contacts != null && !contacts.isEmpty() ? Single.just(Optional.empty()) : super.getUserNsc();
    }

    public void onDealerSelected(Dealer dealer) {
        this.analytics.log(R.string.SpareParts_SelectDealer_DealerSelected);
        this.viewModel.selectDealer(dealer);
    }

    public boolean onBackPressed() {
        this.viewModel.onBack();
        // Returning true marks the back press as consumed, leaving navigation to the shared view
        // model.
        return true;
    }

}
