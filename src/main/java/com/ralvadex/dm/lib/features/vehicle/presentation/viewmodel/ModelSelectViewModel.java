/*
 * Loads car models for the model step and asks for a year once a model is tapped. init fetches
 * models on the io scheduler and puts them into items on the main thread while dataState reports
 * progress. onModelClick stores the tapped model as temporary and emits the available years as a
 * ShowYearSelectionEvent. onYearClick records the year and tells the wizard that both choices are
 * made.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel;

import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ModelSelectViewModel extends NewBaseViewModel {
    private final BehaviorSubject<DataState> dataState = BehaviorSubject.createDefault(DataState.BLANK);
    private final ObservableList<Model> items = new ObservableList<>();

    /**
     * A PublishSubject does not replay, so a year event emitted while no view is subscribed is
     * lost.
     */
    private final PublishSubject<ShowYearSelectionEvent> yearSelectEventSubject = PublishSubject.create();

    private final VehicleEditInteractor interactor;
    private final VehicleEditWizard wizard;

    @Inject
    ModelSelectViewModel(VehicleEditWizard wizard, VehicleEditInteractor interactor) {
        this.interactor = interactor;
        this.wizard = wizard;
    }

    public void init() {
        // subscribeOn moves the fetch off the main thread, and observeOn brings the success and
        // error callbacks back to it before items or dataState change.
        registerDisposable(interactor.getModels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> dataState.onNext(DataState.LOADING))
                .doOnSuccess(models -> dataState.onNext(DataState.READY))
                .doOnError(e -> dataState.onNext(DataState.ERROR))
                .subscribe(this::onModelsLoaded, Timber::e)
        );
    }

    /**
     * Protected, so a subclass can change how the loaded list is applied.
     */
    protected void onModelsLoaded(List<Model> models) {
        items.set(models);
    }

    public Observable<DataState> getDataState() {
        return dataState;
    }

    public ObservableList<Model> getItems() {
        return items;
    }

    public Observable<ShowYearSelectionEvent> getYearSelectEvent() {
        // hide() hands out a plain Observable, so callers cannot push events into the subject.
        return yearSelectEventSubject.hide();
    }

    public void onModelClick(Model model) {
        interactor.setTempModel(model);
        // The temporary model is set before the years are requested. Each click registers another
        // subscription for the years request.
        registerDisposable(interactor.getYears()
                .map(ShowYearSelectionEvent::new)
                .subscribe(yearSelectEventSubject::onNext, Timber::e)
        );
    }

    public void onYearClick(Integer year) {
        interactor.setYear(year);
        wizard.onModelAndYearSelected();
    }
}
