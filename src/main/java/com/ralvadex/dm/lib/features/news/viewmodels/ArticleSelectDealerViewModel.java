/*
 * Restricts dealer selection for a news article to the dealer IDs passed in the launch extras,
 * supplies no user NSC, and on selection publishes the chosen dealer through the news interactor
 * and then leaves the screen. The IDs must be read in init before the base class starts its work,
 * and getSearchInfo then turns them into a search filter. Everything else about loading, showing
 * and locating dealers comes from SelectDealerViewModel.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.os.Bundle;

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
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ArticleSelectDealerViewModel extends SelectDealerViewModel {
    private final NewsInteractor newsInteractor;
    /**
     * Null until init runs, and still null if the extras lack the DEALERS_IDS key, since
     * Bundle.getStringArrayList then returns null.
     */
    private List<String> dealersIds;

    @Inject
    protected ArticleSelectDealerViewModel(
            BaseActivity activity,
            AccessManager accessManager,
            VanillaDictionariesRepositoryRx vanillaDictionariesRepositoryRx,
            LocationRepository locationRepository,
            VanillaDealersRepository dealersRepository,
            ApplicationRepositoryRx applicationRepository,
            NscIdProvider nscIdProvider,
            MainRouter mainRouter,
            NewsInteractor newsInteractor
    ) {
        // The base constructor takes the dealers repository before the location repository, so the
        // order here differs from this constructor's parameter list.
        super(
                activity,
                accessManager,
                vanillaDictionariesRepositoryRx,
                dealersRepository,
                locationRepository,
                applicationRepository,
                nscIdProvider,
                mainRouter
        );
        this.newsInteractor = newsInteractor;
    }

    @Override
    public void init(RxPermissions rxPermissions, Bundle extras) {
        // Assigned before super.init so that dealersIds is already set should the base
        // initialization ask for getSearchInfo; extras must not be null here.
        dealersIds = extras.getStringArrayList("DEALERS_IDS");
        super.init(rxPermissions, extras);
    }

    @NotNull
    @Override
    protected DealerSearchInfo getSearchInfo() {
        // The search holds only the dealer ID list and sets no other filter.
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        searchInfo.setDealers(dealersIds);
        return searchInfo;
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {
        // Emits an empty Optional at once, so this screen never offers an NSC from the user.
        return Single.just(Optional.empty());
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        // Publishing comes before onBackPressed so the news side has the chosen dealer before this
        // screen closes.
        newsInteractor.publishSelectedDealer(dealer);
        onBackPressed();
    }
}
