/*
 * Shows driving efficiency for a seven-day window that the user pages through with the left and
 * right controls. The window lives in week, which the header and control-enabled streams map, so
 * the header text and arrow states follow each change. The constructor sets the window to the
 * seven days ending today and loads it. Each click shifts the window by seven days, sets the chart
 * start day and requests daily statistics again, replacing the previous request. The success
 * handler then fills the achievements, chart, pips and recommendations. Tapping a chart value
 * opens the hourly score screen for that day.
 */
package com.ralvadex.dm.lib.features.statistic.viewmodels;

import com.melvitec.sdk.model.DailyStatistics;
import com.melvitec.sdk.model.ScoreChartValue;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.ReadWriteValue;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.statistic.DrivingEfficiencyUtils;
import com.ralvadex.dm.lib.features.statistic.models.ZonedPeriod;
import com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState;
import com.ralvadex.dm.lib.features.statistic.viewstates.PipsState;
import com.ralvadex.dm.lib.features.statistic.viewstates.RecomendationsState;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class WeeklyDrivingEfficiencyViewModel extends DrivingEfficiencyViewModel implements Consumer<ScoreChartValue> {

    /**
     * Current period, read and written through getWeek and setWeek and observed as a stream by
     * getHeader and the control methods, so each setWeek reaches them.
     */
    private ReadWriteValue<ZonedPeriod> week = new ReadWriteValue<>();

    /**
     * The statistics request in flight, replaced whenever a new period is loaded.
     */
    private Disposable statRequest;

    @Inject
    public WeeklyDrivingEfficiencyViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router, Analytics analytics, ValuesFormatter valuesFormatter, UserConfigRepository userConfigRepository, ConnectedVehicleTelematicsRepository connectedVehicleRepository) {
        super(activity, accessManager, router, analytics, valuesFormatter, userConfigRepository, connectedVehicleRepository);
        // The period must be set before the chart start day and the load, since both read it
        // through getWeek.
        setCurrentSevenDays();
        observableChartStartDay.set(getWeek().getStart());
        loadStat(getWeek().getStart(), getWeek().getEnd());
    }

    @Override
    public String getTitle() {
        return getString(R.string.driving_efficiency);
    }

    @Override
    public String getScorePeriod() {
        return getString(R.string.driving_efficiency_weekly_score);
    }

    @Override
    public Observable<Property<Boolean>> getLeftControlEnabled() {
        // The left arrow depends on both beginningOfTime and the period, so combineLatest
        // evaluates it again whenever either emits.
        return Observable.combineLatest(beginningOfTime, week, this::isLeftControlEnable).map(enabled -> new Property<>(enabled, true));
    }

    @Override
    public Observable<Property<Boolean>> getRightControlEnabled() {
        return week.map(this::isRightControlEnabled).map(enabled -> new Property<>(enabled, true));
    }

    @Override
    public void onLeftControlClicked() {
        goToPrevWeek();
        loadStatForDates(getWeek());
    }

    @Override
    public void onRightControlClicked() {
        goToNextWeek();
        // A window whose end day is not before today is replaced by the current seven days, so
        // paging forward never passes today. Example: the window 8th–14th stays shown past
        // midnight into the 15th. The arrow is still enabled, so a click moves it to 15th–21st.
        // That window's end is not before the 15th, so it snaps back to 9th–15th.
        if (!isRightControlEnabled(getWeek())) {
            setCurrentSevenDays();
        }
        loadStatForDates(getWeek());
    }

    private void goToPrevWeek() {
        // Shifting both ends by seven days keeps the midnight start and 23:59 end set by
        // setCurrentSevenDays.
        setWeek(new ZonedPeriod(getWeek().getStart().minusDays(7), (getWeek().getEnd().minusDays(7))));
    }

    private void goToNextWeek() {
        setWeek(new ZonedPeriod(getWeek().getStart().plusDays(7), (getWeek().getEnd().plusDays(7))));
    }

    private void setCurrentSevenDays() {
        // The end is one minute before the start of tomorrow, which is 23:59 today in the device
        // zone. The start is midnight six days earlier, giving seven calendar days. Example: on
        // the 15th this yields the 9th 00:00 to the 15th 23:59.
        ZonedDateTime end = ZonedDateTime.now().plusDays(1).toLocalDate().atStartOfDay(ZoneId.systemDefault()).minusMinutes(1);
        ZonedDateTime start = end.minusDays(6).toLocalDate().atStartOfDay(ZoneId.systemDefault());
        setWeek(new ZonedPeriod(start, end));
    }

    protected boolean isRightControlEnabled(ZonedPeriod week) {
        // Only the end's calendar day counts: the arrow is enabled while that day is strictly
        // before today, so a window ending today or later disables it.
        ZonedDateTime weekEnd = week.getEnd().toLocalDate().atStartOfDay(ZoneId.systemDefault());
        return weekEnd.isBefore(ZonedDateTime.now().toLocalDate().atStartOfDay(ZoneId.systemDefault()));
    }

    protected boolean isLeftControlEnable(ZonedDateTime beginningOfTime, ZonedPeriod week) {
        // Enabled when beginningOfTime lies outside the window, before its start or after its end.
        // A value inside the window, including one equal to the start, disables paging back.
        return beginningOfTime.isBefore(week.getStart()) || beginningOfTime.isAfter(week.getEnd());
    }

    private void setWeek(ZonedPeriod week) {
        this.week.setValue(week);
    }

    private ZonedPeriod getWeek() {
        return week.getValue();
    }

    protected void initUI(DailyStatistics statistics) {
        observableAchievements.set(new AchievementsState(getContext(), valuesFormatter, statistics));
        // The chart is built from the stored chart start day, so that value must match the period
        // that was requested.
        observableChartScore.set(DrivingEfficiencyUtils.prepareChartScore(observableChartStartDay.get(), statistics.getScoreChart()));
        observablePips.set(new PipsState(getContext(), statistics, userConfigRepository.getMeasurementSystem()));
        recommendationsStateSubject.onNext(new RecomendationsState(getContext(), statistics.getMotivationalMessage()));
    }

    protected void loadStat(ZonedDateTime startDate, ZonedDateTime endDate) {
        initUI();
        if (statRequest != null) {
            // remove() disposes the request too, and keeps the composite from growing a week at a time.
            compositeDisposable.remove(statRequest);
        }
        // Because the previous request was removed first, a late response for an earlier week
        // cannot overwrite the data for the newly requested one.
        statRequest =
                getTelematicsRepository()
                        .getDailyStatistics(startDate, endDate)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new TelematicsSingleDisposableObserver<DailyStatistics>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(DailyStatistics statistics) {
                                super.onSuccess(statistics);
                                WeeklyDrivingEfficiencyViewModel.this.initUI(statistics);
                            }
                        });
        // Registered after the assignment, so this request is the one removed on the next period
        // change.
        registerDisposable(statRequest);
    }

    public void loadStatForDates(ZonedPeriod dates) {
        analytics.log(R.string.DrivingScore_Main_Scroll);
        // The start day is set before loading so the success handler builds the chart for this
        // period.
        observableChartStartDay.set(dates.getStart());
        loadStat(dates.getStart(), dates.getEnd());
    }

    @Override
    public boolean hasChart() {
        return true;
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public Observable<String> getHeader() {
        return week.map(zonedPeriod -> getContext().getString(R.string.period, DateFormatUtils.getDate(zonedPeriod.getStart()), DateFormatUtils.getDate(zonedPeriod.getEnd())));
    }

    @Override
    public void accept(ScoreChartValue currentScoreChartValue) {
        // toLocalDate drops the time part, so the hourly screen receives only the tapped value's
        // calendar day.
        router.navigateTo(Screens.DRIVING_EFFICIENCY.createHourlyScoreScreen(currentScoreChartValue.getDate().toLocalDate()));
    }
}
