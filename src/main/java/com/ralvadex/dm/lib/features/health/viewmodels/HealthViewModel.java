/*
 * Drives the health report screen: it loads a report, polls it while it is processing, and falls
 * back to the last complete report on errors. On construction, initReport reads the interactor's
 * HealthData and either starts a scan or loads the stored report id. showReport is the single
 * place that updates currentReport, lastCompleteReport, the state, date and contact-service
 * subjects, and the list for the screen. While a report is PROCESSING, a 3-second interval
 * re-fetches it through refreshReport until a non-processing report arrives or onStop is called.
 * Errors are sorted in onReportLoadError into a fallback, the request-error screen, or an error
 * data state.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.ReportState;
import com.melvitec.sdk.model.SessionSource;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.vehicle.exception.GetReportErrorInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.divider.DividerItem;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.space.GapItem;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;
import com.ralvadex.dm.lib.features.health.models.HealthReportState;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;
import com.ralvadex.dm.lib.features.model.ext.ReportExt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class HealthViewModel extends BaseViewModel {
    /**
     * The polling delay and period for a processing report, in seconds.
     */
    private static final long REFRESH_TIME = 3L;

    private final HealthInteractor interactor;
    private final HealthWizard wizard;
    /**
     * Starts as UNKNOWN until the first report arrives, and getScanAvailable yields false in that
     * state.
     */
    private BehaviorSubject<HealthReportState> reportStateSubj = BehaviorSubject.createDefault(HealthReportState.UNKNOWN);
    private BehaviorSubject<Boolean> progressSubject = BehaviorSubject.create();
    private BehaviorSubject<ZonedDateTime> reportDateSubj = BehaviorSubject.create();
    private Subject<Throwable> errorSubj = PublishSubject.create();
    private final Analytics analytics;
    private BehaviorSubject<Boolean> contactServiceAvailableSubject = BehaviorSubject.createDefault(false);
    /**
     * getScanAvailable offers a scan only while this value is true, and it defaults to false until
     * initArgs sets it.
     */
    private final BehaviorSubject<Boolean> isFromHistory = BehaviorSubject.createDefault(false);

    /**
     * The last report shown. It can be null before loading or after a null result.
     */
    private Report currentReport;
    /**
     * The previous currentReport, saved when it was COMPLETE and replaced by another report, for
     * use as a fallback.
     */
    private Report lastCompleteReport;
    private Disposable reportRefresh;
    private ObservableList<Object> list;

    @Inject
    public HealthViewModel(BaseActivity activity, AccessManager accessManager, HealthWizard wizard,
                           HealthInteractor interactor, Analytics analytics) {
        super(activity, accessManager);
        this.interactor = interactor;
        this.wizard = wizard;
        this.analytics = analytics;
        list = new ObservableList<>();
        dataState.set(DataState.EMPTY);
        // Loading starts inside the constructor, so subjects and list must be initialized before
        // this call.
        initReport();
    }

    public void initArgs(@Nullable Bundle args) {
        if (args != null) {
            boolean isHistory = args.getBoolean(Screens.HEALTH.IS_HISTORY);
            // Stores the inverse of the IS_HISTORY argument. A null bundle leaves the default of
            // false.
            isFromHistory.onNext(!isHistory);
        }
    }

    private void initReport() {
        HealthData data = interactor.getHealthData();
        // A pending request starts a scan with the stored request id and source. Otherwise, the
        // stored report id is loaded.
        if (data.isRequest()) {
            startScan(data.getRequestID(), data.getSource());
        } else {
            loadReport(data.getReportID());
        }

        if (interactor.isHasError())
            errorSubj.onNext(new Throwable());
    }

    public void startScan() {
        startScan(null, SessionSource.USER);
    }

    public void startScan(String vehicleId, SessionSource sessionSource) {
        analytics.log(R.string.HealthCheck_Main_ScanButtonPushed);
        // progressSubject is true from subscription until the scan request ends in either success
        // or error.
        registerDisposable(interactor.startScan(vehicleId, sessionSource)
                .doOnSubscribe(disposable -> progressSubject.onNext(true))
                .doFinally(() -> progressSubject.onNext(false))
                .subscribe(this::onStartScanSuccess, this::onStartScanError));
    }

    private void onStartScanSuccess(String requestId) {
        // The request id from the scan is passed to getReport as the id to load.
        loadReport(requestId);
    }

    private void onStartScanError(Throwable e) {
        Timber.e(e, "Can't start check health");
        // A complete report stays on screen. Otherwise, the view falls back to the last complete
        // report before the error is sent.
        if (currentReport == null || currentReport.getState() != ReportState.COMPLETE)
            loadLastCompleteReport();
        errorSubj.onNext(e);
    }

    public void loadReport(@Nullable String requestId) {
        dataState.set(DataState.LOADING);
        // Unlike refreshReport, this path sets the LOADING state and passes errors through
        // DefaultDisposableSingleObserver before they reach onReportLoadError.
        registerDisposable(interactor.getReport(requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<Report>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Report report) {
                        super.onSuccess(report);
                        showReport(report);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onReportLoadError(e);
                    }
                }));
    }

    private void refreshReport(String requestId) {
        registerDisposable(interactor.getReport(requestId)
                .subscribe(this::showReport, this::onReportLoadError));
    }

    private void showReport(Report report) {
        // READY is set even when the report is unchanged or null.
        dataState.set(DataState.READY);

        // When an equal report is fetched again, for example on a poll, the method returns early
        // and leaves the list and subjects untouched.
        if (Objects.equals(currentReport, report)) {
            return;
        }

        // The old report is saved as the fallback only if it was COMPLETE.
        if (currentReport != null && currentReport.getState() == ReportState.COMPLETE)
            lastCompleteReport = currentReport;
        currentReport = report;
        if (report == null)
            return;

        reportDateSubj.onNext(report.getTimestamp());
        // A PROCESSING report starts or restarts polling, and any other state stops it.
        if (report.getState() == ReportState.PROCESSING) {
            reportStateSubj.onNext(HealthReportState.PROCESSING);
            startReportRefresh();
        } else {
            reportStateSubj.onNext(HealthReportState.VIEW);
            stopReportRefresh();
        }

        // Contacting a dealer is offered only for the actual report and only when the report
        // itself allows it.
        contactServiceAvailableSubject.onNext(isActualReport() && ReportExt.isContactServiceAvailable(report));

        // Rows in display order: gap, report header, categories title, each category, divider,
        // gap.
        List<Object> objects = new ArrayList<>();
        objects.add(new GapItem());
        objects.add(report);
        objects.add(new ListTitle(R.string.health_report_categories));
        objects.addAll(report.getCategories());
        objects.add(new DividerItem());
        objects.add(new GapItem());
        list.set(objects);
    }

    private void stopReportRefresh() {
        if (reportRefresh != null) {
            reportRefresh.dispose();
            reportRefresh = null;
        }
    }

    private void startReportRefresh() {
        // Any running poll is disposed first, so each call leaves only one interval active.
        if (reportRefresh != null)
            reportRefresh.dispose();

        reportRefresh = Observable.interval(REFRESH_TIME, REFRESH_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> refreshReport(currentReport.getReportId()));
        registerDisposable(reportRefresh);
    }

    private void onReportLoadError(Throwable error) {
        Timber.e(error, "Can't load report");
        // A missing report falls back to the last complete report.
        if (error instanceof NotFoundException) {
            loadLastCompleteReport();
        } else if (error instanceof GetReportErrorInfo) {
            // A report error detail opens the request-error screen instead of showing an error
            // state.
            wizard.openRequestError();
        } else {
            dataState.set(DataState.fromThrowable(error));
        }
    }

    private void loadLastCompleteReport() {
        stopReportRefresh();
        // For the actual report, the fallback is the saved complete report or, if none is saved,
        // getReport with a null id. Otherwise, the report id from HealthData is reloaded.
        if (isActualReport()) {
            if (lastCompleteReport != null)
                showReport(lastCompleteReport);
            else
                loadReport(null);
        } else {
            loadReport(interactor.getHealthData().getReportID());
        }
    }

    public void openTroubleCodes() {
        wizard.openTroubleCodes(currentReport);
    }

    public void retry() {
        loadLastCompleteReport();
    }

    public void onClickHistory() {
        wizard.openHistory();
    }

    public void chooseDealer() {
        analytics.log(R.string.HealthCheck_Main_ContactDealer);
        wizard.openDealers();
    }

    public boolean isActualReport() {
        return interactor.getHealthData().isActual();
    }

    public Single<VehicleAccessType> getAccessType() {
        return interactor.getAccessType();
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public Observable<Boolean> getScanAvailable() {
        // Scan is available only when isFromHistory is true, the state is VIEW, and the vehicle
        // access type is MASTER. The access type is fetched again on each VIEW emission.
        return Observable.combineLatest(reportStateSubj, isFromHistory, Pair::create)
                .flatMap(pair -> {
                    HealthReportState state = pair.first;
                    Boolean isFromHistory = pair.second;
                    if (!isFromHistory) {
                        return Observable.just(false);
                    } else if (state == HealthReportState.VIEW) {
                        return interactor.getAccessType()
                                .map(type -> type == VehicleAccessType.MASTER)
                                .toObservable();
                    } else {
                        return Observable.just(false);
                    }
                });
    }

    public ObservableList<Object> getList() {
        return list;
    }

    public Observable<Boolean> getProgressEvent() {
        return progressSubject;
    }

    public Observable<Throwable> getError() {
        return errorSubj.hide();
    }

    public Observable<ZonedDateTime> getReportDate() {
        return reportDateSubj.hide();
    }

    public Observable<Boolean> isContactServiceAvailable() {
        return contactServiceAvailableSubject.hide();
    }

    /**
     * Stops polling when the screen stops. Polling does not resume by itself; it starts again only
     * when showReport gets a PROCESSING report.
     */
    public void onStop() {
        stopReportRefresh();
    }
}
