/*
 * Loads the list of past health reports, optionally limited to a date period, and tracks loading,
 * empty, ready or error state. A period arrives either from the interactor's history-period
 * subject, which is published by the period picker, or from setFilter and resetFilter, and each
 * change triggers a reload. filterSubj reports whether a filter is active on every load request.
 * Opening a report stores its id and date in the interactor as previous-report data before the
 * wizard navigates.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Report;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class HealthHistoryViewModel extends BaseViewModel{
    private HealthWizard healthWizard;
    private HealthInteractor interactor;
    /**
     * Emits true when a period is applied and false otherwise; it is pushed on each loadData call,
     * before the results arrive.
     */
    private BehaviorSubject<Boolean> filterSubj = BehaviorSubject.create();
    /**
     * Null means no filter; when set, second is always non-null, while first is null if only an
     * end date was given.
     */
    private Pair<ZonedDateTime, ZonedDateTime> mPeriod;
    private Disposable reportsDisposable;

    private ObservableList<Report> list;

    @Inject
    public HealthHistoryViewModel(final BaseActivity activity, final AccessManager accessManager,
                                  HealthWizard healthWizard, HealthInteractor interactor) {
        super(activity, accessManager);
        this.healthWizard = healthWizard;
        this.interactor = interactor;
        list = new ObservableList<>();

        // Each period emitted by the shared subject goes through onPeriodPicked and setFilter, so
        // a choice made in the picker reloads this list.
        registerDisposable(interactor.getHistoryPeriodSubject().subscribe(period -> onPeriodPicked(period)));
    }

    public void loadData(){
        dataState.set(DataState.LOADING);

        Single<List<Report>> singleHistory = mPeriod == null ?
                interactor.getReports() :
                interactor.getReports(mPeriod.first, mPeriod.second);

        // Disposing the previous request first keeps a slower, older response from overwriting the
        // results for a newer filter.
        if (reportsDisposable != null) {
            reportsDisposable.dispose();
        }
        // Results are handled on the main thread because showData and onError update view-bound
        // state.
        reportsDisposable = singleHistory.
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(this::showData, this::onError);
        registerDisposable(reportsDisposable);

        filterSubj.onNext(mPeriod != null);
    }

    private void showData(List<Report> dataList){
        // An empty result maps to EMPTY rather than READY.
        dataState.set(dataList.isEmpty() ? DataState.EMPTY : DataState.READY);
        list.set(dataList);
    }

    private void onError(Throwable throwable) {
        Timber.e(throwable, "Can't load reports history");
        dataState.set(DataState.fromThrowable(throwable));
    }

    public Pair<ZonedDateTime, ZonedDateTime> getFilter() {
        return mPeriod;
    }

    public void resetFilter() {
        setFilter(null, null);
    }

    public void setFilter(@Nullable ZonedDateTime dateFrom, @Nullable ZonedDateTime dateTill) {
        // Both null clears the filter. A start without an end reuses the start date, and with no
        // start the end is kept exactly as passed, without the end-of-day extension.
        if (dateFrom == null && dateTill == null) {
            mPeriod = null;
        } else {
            // A lone start gives a one-day period: e.g. a start at midnight of some day with no
            // end yields an end at 23:59:59 on that same day.
            if (dateTill == null) {
                dateTill = dateFrom;
            }
            // extend the end of the period to the last second of that day
            mPeriod = Pair.create(dateFrom, dateFrom == null || dateTill == null ? dateTill
                    : dateTill.plusDays(1).minusSeconds(1));
        }
        loadData();
    }

    public void openReport(Report report) {
        // The report's id and local date are stored in the interactor first, so they are in place
        // when the wizard opens the report screen.
        interactor.setHealthData(HealthData.createPreviousReport(report.getReportId(),
                report.getTimestamp().toLocalDate()));
        healthWizard.openHistoryReport();
    }

    public void onClickFilter(){
        healthWizard.openCalendar();
    }

    private void onPeriodPicked(Period period) {
        // Picked LocalDates become midnight in the device's default zone; setFilter then extends
        // the end to the last second of that day.
        ZonedDateTime dateFrom = period.first != null ? period.first.atStartOfDay(ZoneId.systemDefault()) : null;
        ZonedDateTime dateTill = period.second != null ? period.second.atStartOfDay(ZoneId.systemDefault()) : null;
        setFilter(dateFrom, dateTill);
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public BehaviorSubject<Boolean> getFilterSubj() {
        return filterSubj;
    }

    public ObservableList<Report> getList() {
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
