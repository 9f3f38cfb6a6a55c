/*
 * Specialises the dealer picker for the car-creation flow by overriding hooks of
 * SelectDealerViewModel. It limits the dealer search to the brand already chosen in a shared
 * EditedUserVehicleViewModel and takes the sales-company id from NscIdProvider. Both the picked
 * dealer and a back press are passed to that shared view model.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CreateCarSelectDealerViewModel extends SelectDealerViewModel {
    /**
     * Field-injected, so it is still null while the constructor runs and must only be read from
     * the overridden methods.
     */
    @Inject
    EditedUserVehicleViewModel viewModel;

    private final NscIdProvider nscIdProvider;

    @Inject
    protected CreateCarSelectDealerViewModel(BaseActivity activity, AccessManager accessManager, VanillaDictionariesRepositoryRx dictionariesRepository, LocationRepository locationService, VanillaDealersRepository dealersRepository, ApplicationRepositoryRx applicationRepository, MainRouter router, NscIdProvider nscIdProvider) {
        super(activity, accessManager, dictionariesRepository, dealersRepository, locationService, applicationRepository, nscIdProvider, router);
        // Stored here as well as in the superclass because getUserNsc reads it directly.
        this.nscIdProvider = nscIdProvider;
    }

    @NotNull
    @Override
    protected DealerSearchInfo getSearchInfo() {
        // Requires a brand to be selected already, because get() on an empty value cannot yield an
        // id; the search is then restricted to exactly that one brand id.
        List<String> brands = Collections.singletonList(viewModel.getSelectedBrand().getValue().get().getId());
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        searchInfo.setBrands(brands);
        return searchInfo;
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {
        // The id is wrapped in Single.just, so it comes synchronously from the provider with no
        // repository lookup.
        return Single.just(Optional.of(nscIdProvider.getNationalSalesCompanyId()));
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        viewModel.selectDealer(dealer);
    }

    @Override
    public boolean onBackPressed() {
        // Closes the dealer selection in the shared view model and returns true, reporting the
        // back press as handled here.
        viewModel.hideDealerSelection();
        return true;
    }
}
