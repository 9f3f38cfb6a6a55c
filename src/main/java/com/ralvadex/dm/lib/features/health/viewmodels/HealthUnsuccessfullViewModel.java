/*
 * Starts a new health scan from the screen shown after a failed check. isLoading is true while the
 * scan request is in flight. On success, the returned request id is stored as the current health
 * data and the wizard opens the report screen. On failure, the error is logged and pushed to
 * subscribers of getErrorSubj.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.melvitec.sdk.model.SessionSource;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class HealthUnsuccessfullViewModel extends BaseViewModel {
    /**
     * A PublishSubject keeps no past value, so only subscribers present at the time of failure
     * receive the error.
     */
    private final PublishSubject<Throwable> errorSubj = PublishSubject.create();
    /**
     * Starts at false, and a new subscriber gets the latest loading state right away.
     */
    private final BehaviorSubject<Boolean> isLoadingSubj = BehaviorSubject.createDefault(false);
    private HealthWizard wizard;
    private HealthInteractor interactor;

    @Inject
    public HealthUnsuccessfullViewModel(BaseActivity baseActivity, AccessManager accessManager, HealthWizard wizard,
                                        HealthInteractor interactor) {
        super(baseActivity, accessManager);
        this.wizard = wizard;
        this.interactor = interactor;
    }

    public void startScan() {
        // The scan is always requested with no vehicle id and a user-started session. Loading
        // turns off on both success and error, before the result handlers run.
        registerDisposable(interactor.startScan(null, SessionSource.USER)
                .doOnSubscribe(disposable -> isLoadingSubj.onNext(true))
                .doOnSuccess(s -> isLoadingSubj.onNext(false))
                .doOnError(e -> isLoadingSubj.onNext(false))
                .subscribe(this::onStartScanSuccess, this::onStartScanError));
    }

    private void onStartScanSuccess(String requestId) {
        // The report request id must be stored before the wizard opens the report, because the
        // report screen reads its data from the interactor.
        interactor.setHealthData(HealthData.createReport(requestId));
        wizard.openReport();
    }

    private void onStartScanError(Throwable e) {
        Timber.e(e, "Can't start check health");
        errorSubj.onNext(e);
    }

    public Observable<Throwable> getErrorSubj() {
        return errorSubj.hide();
    }

    public Observable<Boolean> isLoading() {
        return isLoadingSubj.hide();
    }
}
