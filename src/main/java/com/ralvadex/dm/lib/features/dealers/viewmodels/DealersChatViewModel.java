/*
 * Lets the user pick a sales dealer to chat with. getData loads all matching dealers and the
 * favorite ones together, and the inherited selection flow shows them. selectData then replaces
 * the picker with the chat screen for the chosen dealer. Back navigation exits through the router.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.util.Pair;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerBaseViewModel;

import io.reactivex.Single;

import javax.inject.Inject;

public class DealersChatViewModel extends SelectDealerBaseViewModel {
    private final VanillaDealersRepository dealersRepository;

    private final MainRouter mainRouter;

    @Inject
    public DealersChatViewModel(BaseActivity baseActivity,
                                AccessManager accessManager,
                                ValuesFormatter valuesFormatter,
                                LocationRepository locationRepository,
                                VanillaDictionariesRepositoryRx dictionariesRepository,
                                VanillaDealersRepository dealersRepository,
                                MainRouter mainRouter) {
        super(baseActivity, accessManager, valuesFormatter, locationRepository, dictionariesRepository, mainRouter);
        this.dealersRepository = dealersRepository;
        this.mainRouter = mainRouter;
    }

    @Override
    public void selectData(Dealer dealer) {
        // replaceScreen swaps out the picker, so going back from the chat does not return to it.
        // The second argument is passed as null.
        mainRouter.replaceScreen(Screens.DEALERS.createChat(dealer, null));
    }

    @Override
    public Single<Pair<DealerSearchResponse, DealerSearchResponse>> getData() {
        // Both queries set isService to false and isSales to true; only the second also sets
        // isFavorite.
        DealerSearchInfo dealersSearchInfo = new DealerSearchInfo();
        dealersSearchInfo.setIsService(false);
        dealersSearchInfo.setIsSales(true);

        DealerSearchInfo favoriteDealersSearchInfo = new DealerSearchInfo();
        favoriteDealersSearchInfo.setIsService(false);
        favoriteDealersSearchInfo.setIsSales(true);
        favoriteDealersSearchInfo.setIsFavorite(true);

        // The pair's first element holds the full result and its second the favorites. A failure
        // in either request fails the whole Single.
        return Single.zip(
                dealersRepository.getDealers(dealersSearchInfo),
                dealersRepository.getDealers(favoriteDealersSearchInfo),
                Pair::new
        );
    }

    @Override
    public void navigateBack() {
        mainRouter.exit();
    }

    @Override
    public BaseSelectDataViewModel.NavigationState getNavigationState() {
        return BaseSelectDataViewModel.NavigationState.BACK;
    }
}
