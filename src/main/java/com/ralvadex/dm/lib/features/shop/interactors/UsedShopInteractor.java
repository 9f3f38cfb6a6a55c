/*
 * Fixes the shop to used stock and changes what a model change resets. initUsedFilter starts form
 * loading and returns the subscription for the caller to dispose. selectModels keeps brand and
 * models, sets year, price and mileage to the form's bounds, and clears the defaults so the next
 * loaded form rebuilds them.
 */
package com.ralvadex.dm.lib.features.shop.interactors;

import com.melvitec.sdk.model.ModelStatistics;
import com.melvitec.sdk.model.StockType;
import com.melvitec.sdk.repo.shop.ShopRepositoryRx;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class UsedShopInteractor extends ShopInteractor {

    @Inject
    public UsedShopInteractor(ShopRepositoryRx shopRepository, VanillaDealersRepository dealersRepository, VanillaDictionariesRepositoryRx vanillaDictionariesRepository, NscIdProvider nscIdProvider, AccessManager accessManager) {
        super(accessManager, shopRepository, dealersRepository, vanillaDictionariesRepository, nscIdProvider);
    }

    @Override
    public StockType getStockType() {
        return StockType.USED;
    }

    /**
     * Subscribes with no error handler, so a failed form request goes to RxJava's global error
     * handler and ends form loading until initUsedFilter is called again.
     */
    public Disposable initUsedFilter() {
        CompositeDisposable disposables = new CompositeDisposable();
        disposables.addAll(
                loadSearchForm()
                        .subscribe()
        );
        return disposables;
    }

    @Override
    public void selectModels(List<ModelStatistics> models) {
        List<ModelStatistics> oldModels = tmpSearchParams.getModels();
        tmpSearchParams.setModels(models);
        // Unlike the base class, a change goes through resetFilter, so the new ranges use the
        // bounds of the form loaded for the previous selection until the new form arrives.
        // Clearing defaultParams first makes that form's setSearchForm call rebuild the defaults
        // and restart both param sets.
        if (models == null || (models != null && !models.equals(oldModels))) {
            defaultParams = null;
            resetFilter();
        } else {
            emitSearchParams(tmpSearchParams);
        }
    }
}
