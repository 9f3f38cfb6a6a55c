/*
 * Adapts the shared dealer picker to the test-drive flow by reading and writing the flow's state
 * through the injected TestDriveServiceViewModel. The dealer search is narrowed by the chosen
 * catalogue car and by the deal's contact dealers. A non-empty contact list also drops the user's
 * NSC. Selecting a dealer and pressing back are both handed to the shared view model.
 */
package com.ralvadex.dm.lib.features.testdrive.viewmodels;

import com.melvitec.sdk.model.CatalogVehicle;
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

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Dealer step of the test-drive flow: the dealers that have the chosen catalogue car; the choice
 * goes to the shared TestDriveServiceViewModel.
 */
public class TestDriveSelectDealerViewModel extends SelectDealerViewModel {

    /**
     * Field injection fills this only after construction, so it is still null while the superclass
     * constructor runs.
     */
    @Inject
    TestDriveServiceViewModel viewModel;

    @Inject
    protected TestDriveSelectDealerViewModel(BaseActivity activity,
                                             AccessManager accessManager,
                                             VanillaDictionariesRepositoryRx dictionariesRepository,
                                             LocationRepository locationRepository,
                                             VanillaDealersRepository vanillaDealersRepository,
                                             ApplicationRepositoryRx applicationRepository,
                                             NscIdProvider nscIdProvider,
                                             MainRouter mainRouter) {
        // The superclass takes the dealers repository before the location repository, the reverse
        // of this constructor's parameter order.
        super(activity, accessManager, dictionariesRepository, vanillaDealersRepository, locationRepository, applicationRepository, nscIdProvider, mainRouter);
    }

    @NotNull
    @Override
    protected DealerSearchInfo getSearchInfo() {
        CatalogVehicle car = viewModel.getServiceRecord().getCatalogVehicle();
        DealerSearchInfo info = new DealerSearchInfo();
        // With no car chosen yet, the dealer car id is left unset, so the search is not narrowed
        // by car.
        if (car != null) {
            info.setDealerCarId(car.getId());
        }
        // The contact ids are passed as they are, including null when the start state has no
        // contact list.
        info.setDealers(viewModel.getInitState().getContactsIds());
        return info;
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {
        List<String> contactsIds = viewModel.getInitState().getContactsIds();
        // Null and empty contact lists both fall back to the user's NSC from the superclass. A
        // non-empty list, for example two dealer ids from a deal, yields an empty Optional instead
        // of the user's NSC.
        if (contactsIds == null || contactsIds.isEmpty()) {
            return super.getUserNsc();
        } else {
            return Single.just(Optional.empty());
        }
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        // The superclass version is not called: the chosen dealer goes only to the shared view
        // model.
        viewModel.selectDealer(dealer);
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed here, since this returns true, and the shared view model decides
        // what back does.
        viewModel.onBack();
        return true;
    }
}
