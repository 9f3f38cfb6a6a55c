/*
 * Keeps the state of the rating screen in behavior subjects. The rating starts at 0 and sending
 * starts disabled. Each call to rate pushes the new value and enables sending only for values
 * above 0. send posts the latest rating with the review text, then either exits the screen or
 * publishes the error's text and sets the ERROR state.
 */
package com.ralvadex.dm.lib.features.employees.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.employees.EmployeeInteractor;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class EmployeeRateViewModel extends BaseViewModel {

    /**
     * Created with no initial value, so subscribers receive nothing until the first failed send.
     * After that they get the latest error replayed.
     */
    private BehaviorSubject<String> errorSubject = BehaviorSubject.create();
    private BehaviorSubject<Integer> rateSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Boolean> isCanSendSubject = BehaviorSubject.createDefault(false);
    private final EmployeeInteractor interactor;
    private final EmployeesWizard wizard;
    private String review;

    @Inject
    public EmployeeRateViewModel(BaseActivity activity, AccessManager accessManager,
                                 EmployeeInteractor interactor, EmployeesWizard wizard) {
        super(activity, accessManager);
        this.interactor = interactor;
        this.wizard = wizard;
    }

    public Observable<Integer> getRate() {
        // hide exposes the subject only as an Observable, so callers can read rating changes but
        // cannot push values themselves.
        return rateSubject.hide();
    }

    public Observable<Boolean> isCanSendRate() {
        return isCanSendSubject.hide();
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public Observable<String> getError() {
        return errorSubject.hide();
    }

    /**
     * For example, rate(3) emits 3 and true, while rate(0) emits 0 and false.
     */
    public void rate(int rate) {
        rateSubject.onNext(rate);
        isCanSendSubject.onNext(rate > 0);
    }

    public void setReview(String review) {
        this.review = review;
    }

    /**
     * Uses the subject's current value, which is 0 if rate was never called, and the last review
     * passed in, which is null if setReview was never called. Results are observed on the main
     * thread before the screen state changes.
     */
    public void send() {
        dataState.set(DataState.LOADING);
        registerDisposable(interactor.send(rateSubject.getValue(), review)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    dataState.set(DataState.READY);
                    wizard.exit();
                }, error -> {
                    errorSubject.onNext(error.toString());
                    dataState.set(DataState.ERROR);
                }));
    }

}
