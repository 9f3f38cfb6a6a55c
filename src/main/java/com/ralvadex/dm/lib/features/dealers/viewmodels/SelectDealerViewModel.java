/*
 * Base for dealer-picking screens built on DealersListViewModel that open the search or favourites
 * screens and take back the dealer chosen there. The constructor registers onSearchResult for both
 * result codes, and onDestroy removes the same two, so registration and removal must stay paired.
 * onSearchResult unpacks the Dealer stored under "DEALER" and passes it to onDealerSelected after
 * a short delay, on the main thread.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public abstract class SelectDealerViewModel extends DealersListViewModel {
    private final MainRouter router;

    protected SelectDealerViewModel(BaseActivity baseActivity, AccessManager accessManager, VanillaDictionariesRepositoryRx dictionariesRepository,
                                    VanillaDealersRepository dealersRepository, LocationRepository locationRepository,
                                    ApplicationRepositoryRx applicationRepository, NscIdProvider nscIdProvider,
                                    MainRouter router) {
        super(
                baseActivity,
                accessManager,
                dictionariesRepository,
                dealersRepository,
                locationRepository,
                applicationRepository,
                nscIdProvider,
                router);
        this.router = router;
        // Registered in the constructor, so results are caught from creation until onDestroy.
        router.setResultListener(Screens.DEALERS.RESULT_CODE_SEARCH, this::onSearchResult);
        router.setResultListener(Screens.DEALERS.RESULT_CODE_FAVOURITES, this::onSearchResult);
    }

    @Override
    public void init(RxPermissions rxPermissions, Bundle savedInstanceStore) {
        super.init(rxPermissions, savedInstanceStore);
    }

    /**
     * Anything other than a Bundle holding a non-null "DEALER" value is ignored;
     * SelectFavouriteDealerViewModel sends exactly that key.
     */
    protected void onSearchResult(Object data) {
        if (data instanceof Bundle) {
            Bundle bundle = (Bundle) data;
            if (bundle.containsKey("DEALER")) {
                Dealer selectedDealer = (Dealer) bundle.getSerializable("DEALER");
                // Errors in the delayed hand-off are only logged with Timber.
                if (selectedDealer != null) {
                    // short delay before handing the returned dealer on
                    registerDisposable(Single.just(selectedDealer)
                            .delay(100, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onDealerSelected, Timber::e));
                }
            }
        }
    }

    @Override
    public void onShowAllFavouritesClick() {
        // Passes the current search info to the favourites screen; its result returns through the
        // listener set in the constructor.
        router.navigateToWithResult(Screens.DEALERS.createSelectFavourites(getSearchInfo()), Screens.DEALERS.REQUEST_CODE_FAVORITES);
    }

    @Override
    public void onSearchClick() {
        router.navigateToWithResult(Screens.DEALERS.createSelectSearch(getSearchInfo()), Screens.DEALERS.REQUEST_CODE_SEARCH);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal mirrors registration, so the router stops calling this instance once it is
        // destroyed.
        router.removeResultListener(Screens.DEALERS.RESULT_CODE_SEARCH);
        router.removeResultListener(Screens.DEALERS.RESULT_CODE_FAVOURITES);
    }
}
