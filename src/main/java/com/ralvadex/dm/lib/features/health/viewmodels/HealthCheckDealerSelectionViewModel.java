/*
 * Dealer picker for the health-check contact flow, built on the shared dealer-selection base.
 * getData requests sales dealers twice, once for all of them and once for favorites only, and
 * pairs the two responses. Choosing a dealer logs an analytics event and replaces the current
 * screen with the health dealer route, passing the dealer along; back navigation exits through the
 * router.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import android.util.Pair;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerBaseViewModel;

import io.reactivex.Single;

import javax.inject.Inject;

public class HealthCheckDealerSelectionViewModel extends SelectDealerBaseViewModel {

    private final VanillaDealersRepository dealersRepository;
    private final MainRouter mainRouter;

    /**
     * Field-injected rather than passed to the constructor, so it is set only after construction
     * and must not be used from the constructor.
     */
    @Inject
    Analytics analytics;

    @Inject
    public HealthCheckDealerSelectionViewModel(BaseActivity activity,
                                               AccessManager accessManager,
                                               ValuesFormatter valuesFormatter,
                                               LocationRepository locationRepository,
                                               VanillaDictionariesRepositoryRx dictionariesRepositoryRx,
                                               VanillaDealersRepository dealersRepository,
                                               MainRouter mainRouter) {
        super(activity, accessManager, valuesFormatter, locationRepository, dictionariesRepositoryRx, mainRouter);
        this.dealersRepository = dealersRepository;
        this.mainRouter = mainRouter;
    }


    @Override
    public void selectData(Dealer dealer) {
        // The event is logged before navigation, so it is recorded even though the screen is
        // replaced right after.
        analytics.log(R.string.HealthCheck_ContactDealer_DealerSelected);
        mainRouter.replaceScreen("KEY_HEALTH_DEALER_TODO", dealer);
    }

    @Override
    public Single<Pair<DealerSearchResponse, DealerSearchResponse>> getData() {
        // Both searches ask for sales dealers and exclude service dealers; the second search adds
        // only the favorite flag.
        DealerSearchInfo serverSearchInfo = new DealerSearchInfo();
        serverSearchInfo.setIsService(false);
        serverSearchInfo.setIsSales(true);

        DealerSearchInfo favoriteSearchInfo = new DealerSearchInfo();
        favoriteSearchInfo.setIsService(false);
        favoriteSearchInfo.setIsSales(true);
        favoriteSearchInfo.setIsFavorite(true);

        // zip waits for both requests and emits one Pair of (all dealers, favorites); if either
        // request fails, the combined Single fails.
        return Single.zip(dealersRepository.getDealers(serverSearchInfo),
                dealersRepository.getDealers(favoriteSearchInfo),
                Pair::new);
    }

    @Override
    public BaseSelectDataViewModel.NavigationState getNavigationState() {
        // Reports the BACK state, which pairs with navigateBack exiting through the router.
        return NavigationState.BACK;
    }

    @Override
    public void navigateBack() {
        mainRouter.exit();
    }
}
