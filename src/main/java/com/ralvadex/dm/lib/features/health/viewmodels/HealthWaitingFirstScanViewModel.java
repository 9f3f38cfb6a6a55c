/*
 * Starts the first health scan for a vehicle that has none yet. Pressing scan is logged to
 * analytics. isLoading is true while the request is in flight, and a success stores the returned
 * request id as the current health data and opens the report screen in the wizard. Failures are
 * logged and pushed to subscribers of getError. getAccessType passes the interactor's vehicle
 * access type through to the view.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.melvitec.sdk.model.SessionSource;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class HealthWaitingFirstScanViewModel extends BaseViewModel {
    /**
     * Errors are not replayed, so only current subscribers see them.
     */
    private final PublishSubject<Throwable> errorSubj = PublishSubject.create();
    /**
     * Starts at false and replays the latest value to each new subscriber.
     */
    private final BehaviorSubject<Boolean> isLoading = BehaviorSubject.createDefault(false);
    private HealthWizard wizard;
    private HealthInteractor interactor;
    private Analytics analytics;

    @Inject
    public HealthWaitingFirstScanViewModel(BaseActivity activity, AccessManager accessManager, HealthWizard wizard,
                                           HealthInteractor interactor, Analytics analytics) {
        super(activity, accessManager);
        this.wizard = wizard;
        this.interactor = interactor;
        this.analytics = analytics;
    }

    public void startScan() {
        analytics.log(R.string.HealthCheck_Main_ScanButtonPushed);
        // The scan is always requested with no vehicle id and a user-started session. Loading
        // turns off on error or success, before the result handlers run.
        registerDisposable(interactor.startScan(null, SessionSource.USER)
                .doOnSubscribe(disposable -> isLoading.onNext(true))
                .doOnError(e -> isLoading.onNext(false))
                .doOnSuccess(s -> isLoading.onNext(false))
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

    public Single<VehicleAccessType> getAccessType() {
        return interactor.getAccessType();
    }

    public Observable<Throwable> getError() {
        return errorSubj.hide();
    }

    public Observable<Boolean> isLoading() {
        return isLoading.hide();
    }
}
