/*
 * Adapts the shared dealer picker to the credit flow. It reads the chosen car and the allowed
 * contact ids from the injected CreditViewModel, logs credit analytics events, and hands the
 * picked dealer and back presses to that view model. viewModel and analytics are injected as
 * fields after construction, so both must be set before init or any override runs.
 */
package com.ralvadex.dm.lib.features.credit.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.CatalogVehicle;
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
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CreditSelectDealerViewModel extends SelectDealerViewModel {

    private final NscIdProvider nscIdProvider;
    @Inject
    CreditViewModel viewModel;
    @Inject
    Analytics analytics;

    @Inject
    protected CreditSelectDealerViewModel(BaseActivity activity,
                                          AccessManager accessManager,
                                          VanillaDictionariesRepositoryRx dictionaries,
                                          LocationRepository locationRepository,
                                          VanillaDealersRepository dealersRepository,
                                          ApplicationRepositoryRx applicationRepository,
                                          NscIdProvider nscIdProvider,
                                          MainRouter router) {
        super(activity, accessManager, dictionaries, dealersRepository, locationRepository, applicationRepository, nscIdProvider, router);
        // Kept here as well as passed to the superclass because getUserNsc reads it directly.
        this.nscIdProvider = nscIdProvider;
    }


    @Override
    public void init(RxPermissions rxPermissions, Bundle arguments) {
        super.init(rxPermissions, arguments);
        analytics.log(R.string.Credit_SelectDealer_ScreenOpened);
    }

    @NotNull
    @Override
    protected DealerSearchInfo getSearchInfo() {
        // The service record must already hold a catalog vehicle; if the record or its vehicle is
        // null, a NullPointerException is thrown here.
        CatalogVehicle car = viewModel.getServiceRecord().getCatalogVehicle();
        DealerSearchInfo info = new DealerSearchInfo();
        info.setDealerCarId(car.getId());
        // The init state's contact ids, which may be null, restrict the dealer search.
        info.setDealers(viewModel.getInitState().getContactsIds());
        return info;
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {
        // The NSC id is used only when no contact ids restrict the search. With null or [] the
        // provider's id is returned, and a null id becomes an empty Optional. With ids such as [a,
        // b] the result is always Optional.empty().
        List<String> nscList = viewModel.getInitState().getContactsIds();
        if ( nscList == null || nscList.isEmpty()) {
            return Single.just(Optional.ofNullable(nscIdProvider.getNationalSalesCompanyId()));
        } else {
            return Single.just(Optional.empty());
        }
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        analytics.log(R.string.Credit_SelectDealer_DealerSelected);
        viewModel.selectDealer(dealer);
    }

    @Override
    public boolean onBackPressed() {
        analytics.log(R.string.Credit_SelectDealer_CloseButtonPushed);
        // The shared CreditViewModel handles the back navigation. Returning true marks the press
        // as consumed.
        viewModel.onBack();
        return true;
    }

}
