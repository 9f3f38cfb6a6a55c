/*
 * Loads the brand list for the brand selection step and publishes it together with a loading
 * state. init subscribes to the interactor's brands, moves dataState through LOADING and then
 * READY or ERROR, and stores the result in items. selectBrand records the chosen brand on the
 * interactor and advances the wizard.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel;

import com.melvitec.sdk.model.Brand;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class BrandSelectViewModel extends NewBaseViewModel {
    /**
     * A BehaviorSubject replays its latest value, so a view that subscribes late still receives
     * the current BLANK, LOADING, READY or ERROR state.
     */
    private final BehaviorSubject<DataState> dataState = BehaviorSubject.createDefault(DataState.BLANK);
    private final ObservableList<Brand> items = new ObservableList<>();

    private final VehicleEditInteractor interactor;
    private final VehicleEditWizard wizard;

    @Inject
    BrandSelectViewModel(VehicleEditWizard wizard, VehicleEditInteractor interactor) {
        this.interactor = interactor;
        this.wizard = wizard;
    }

    public void init() {
        // Results are delivered on the main thread. On error the state becomes ERROR, items keep
        // their previous contents, and the throwable is only logged.
        registerDisposable(interactor.getBrands()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> dataState.onNext(DataState.LOADING))
                .doOnSuccess(brands -> dataState.onNext(DataState.READY))
                .doOnError(throwable -> dataState.onNext(DataState.ERROR))
                .subscribe(items::set, Timber::e)
        );
    }

    public ObservableList<Brand> getItems() {
        return items;
    }

    public Observable<DataState> getDataState() {
        return dataState;
    }

    public void selectBrand(Brand brand) {
        interactor.setTempBrand(brand);
        wizard.onBrandSelected();
    }
}
