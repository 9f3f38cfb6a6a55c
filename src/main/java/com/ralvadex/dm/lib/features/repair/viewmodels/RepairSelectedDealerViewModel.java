/*
 * Dealer step of the repair flow. It builds the dealer search from the record and the init state
 * of the shared repair view model. Any dealer the user picks, and any back press, is handed on to
 * that same view model, so the flow moves on from there. The search keeps service dealers only and
 * sets the fields to load.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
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
import com.ralvadex.dm.lib.features.repair.model.RepairRegistrationRecord;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Dealer step of the repair flow: service dealers of the chosen vehicle's brand; the choice goes
 * to the shared RepairServiceViewModel.
 */
public class RepairSelectedDealerViewModel extends SelectDealerViewModel {

    /**
     * Filled by injection. getSearchInfo, getUserNsc and both callbacks read it, so it must be set
     * before any of them runs.
     */
    @Inject
    RepairServiceViewModel mainVm;

    @Inject
    protected RepairSelectedDealerViewModel(BaseActivity activity,
                                            AccessManager accessManager,
                                            VanillaDictionariesRepositoryRx dictionariesRepository,
                                            LocationRepository locationRepository,
                                            VanillaDealersRepository vanillaDealersRepository,
                                            ApplicationRepositoryRx applicationRepository,
                                            NscIdProvider nscIdProvider,
                                            MainRouter mainRouter) {
        super(activity, accessManager, dictionariesRepository, vanillaDealersRepository, locationRepository, applicationRepository, nscIdProvider, mainRouter);
    }

    @NotNull
    @Override
    protected DealerSearchInfo getSearchInfo() {
        // Brands stay null when the record has no vehicle. With a vehicle whose brand id is "B1",
        // the list is ["B1"]. The model and the brand are read without null checks.
        RepairRegistrationRecord serviceRecord = mainVm.getServiceRecord();
        List<String> brands = null;
        if (serviceRecord.getUserVehicle() != null) {
            brands = Arrays.asList(serviceRecord.getUserVehicle().getModel().getBrand().getId());
        }

        DealerSearchInfo searchInfo = new DealerSearchInfo();
        // These dealer fields are requested with the results: brands, service days, work days and
        // the serviceman count.
        searchInfo.setFields(Arrays.asList(DealerFields.BRANDS, DealerFields.SERVICE_DAYS, DealerFields.WORK_DAYS, DealerFields.SERVICE_MEN_COUNT));
        searchInfo.setBrands(brands);
        // Limits the search to the contact ids that the init state names.
        searchInfo.setDealers(mainVm.getInitState().getContactsIds());
        searchInfo.setIsService(true);
        return searchInfo;
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {
        // When the init state names no dealers, the parent's NSC lookup runs. When it names some,
        // an empty Optional is returned, so the listed ids set the dealers and no user NSC does.
        List<String> contactsIds = mainVm.getInitState().getContactsIds();
        if (contactsIds == null || contactsIds.isEmpty()) {
            return super.getUserNsc();
        } else {
            return Single.just(Optional.empty());
        }
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        mainVm.selectDealer(dealer);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true marks the back press as handled here, so the shared view model alone
        // decides where to go back to.
        mainVm.onBack();
        return true;
    }
}
