/*
 * Reuses the health feature's dealer-selection view model for the loyalty program and passes every
 * dependency straight through to it. Only the search criteria differ, because getSearchInfo is
 * overridden to return a new DealerSearchInfo that this class does not configure.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthSelectDealerViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class LoyaltyProgramSelectDealerViewModel extends HealthSelectDealerViewModel {

    @Inject
    protected LoyaltyProgramSelectDealerViewModel(
            BaseActivity baseActivity,
            AccessManager accessManager,
            LocationRepository locationRepository,
            MainRouter router,
            VanillaDealersRepository dealersRepository,
            VanillaDictionariesRepositoryRx dictionariesRepository,
            VanillaDealersRepository vanillaDealersRepository,
            ApplicationRepositoryRx applicationRepository,
            ValuesFormatter formatter,
            NscIdProvider nscIdProvider,
            Analytics analytics) {
        // dealersRepository and vanillaDealersRepository share the type VanillaDealersRepository,
        // so swapping their order would still compile; they must stay in the order the parent
        // declares.
        super(baseActivity, accessManager, locationRepository, router, dealersRepository, dictionariesRepository, vanillaDealersRepository, applicationRepository, formatter, nscIdProvider, analytics);
    }

    @Override
    @NonNull
    @NotNull
    protected DealerSearchInfo getSearchInfo() {
        // A new object is returned on each call with no fields set here, so the search uses
        // DealerSearchInfo's own defaults.
        return new DealerSearchInfo();
    }
}
