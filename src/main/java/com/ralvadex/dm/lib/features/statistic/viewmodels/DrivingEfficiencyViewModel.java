/*
 * Holds the state shared by the driving efficiency screens and builds it from the telematics
 * statistics. A subclass calls initUI() to clear the shown values, loads its period, and then
 * calls initUI(statistics) to build the score and penalty states. It also pushes a
 * RecomendationsState into the subject. The start of the car's data is read once from the device
 * state and cached for subclasses. The abstract members let each screen supply its texts and
 * header, and decide its controls and whether it shows a chart.
 */
package com.ralvadex.dm.lib.features.statistic.viewmodels;

import android.graphics.Bitmap;

import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.DeviceState;
import com.melvitec.sdk.model.ScoreChartValue;
import com.melvitec.sdk.model.StatisticsBase;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState;
import com.ralvadex.dm.lib.features.statistic.viewstates.PipsState;
import com.ralvadex.dm.lib.features.statistic.viewstates.RecomendationsState;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import org.threeten.bp.ZonedDateTime;

/**
 * Common state of the weekly, daily and route driving efficiency screens: the score with its
 * achievements, the penalty points, the chart of daily scores and the recommendations. A
 * subclass loads its period and says which controls it has.
 */
public abstract class DrivingEfficiencyViewModel extends BaseViewModel {

    /**
     * Bound to the layout. Setting a field to null clears what the screen shows until the next
     * statistics arrive.
     */
    public final ObservableField<AchievementsState> observableAchievements = new ObservableField<>();
    public final ObservableField<PipsState> observablePips = new ObservableField<>();
    public final ObservableField<List<ScoreChartValue>> observableChartScore = new ObservableField<>();
    /**
     * First day the chart shows; the chart draws seven days from it.
     */
    public final ObservableField<ZonedDateTime> observableChartStartDay = new ObservableField<>();

    /**
     * A BehaviorSubject, so a view that subscribes late still gets the latest recommendations.
     */
    protected final Subject<RecomendationsState> recommendationsStateSubject = BehaviorSubject.create();
    /**
     * The first moment the car has data for: the day the user got the device, or its activation.
     */
    protected final Observable<ZonedDateTime> beginningOfTime;

    /**
     * Protected so subclasses can log events, format values and read the measurement system
     * themselves. The telematics repository is private and reached through its getter.
     */
    protected final MainRouter router;
    protected final Analytics analytics;
    protected final ValuesFormatter valuesFormatter;
    protected final UserConfigRepository userConfigRepository;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;

    public DrivingEfficiencyViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router, Analytics analytics, ValuesFormatter valuesFormatter, UserConfigRepository userConfigRepository, ConnectedVehicleTelematicsRepository telematicsRepository) {
        super(activity, accessManager);
        this.router = router;
        this.analytics = analytics;
        this.valuesFormatter = valuesFormatter;
        this.userConfigRepository = userConfigRepository;
        this.telematicsRepository = telematicsRepository;
        // The device state is requested on the io scheduler. cache() makes the first subscriber
        // trigger a single request, and later subscribers get the same result replayed instead of
        // a new call.
        this.beginningOfTime = telematicsRepository.getDeviceState()
                .map(DrivingEfficiencyViewModel::getBeginningOfTime)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .cache();
    }

    /**
     * The user-assigned date takes precedence. The activation date is used only when no user date
     * is set.
     */
    private static ZonedDateTime getBeginningOfTime(DeviceState state) {
        return state.getUserAssignedDate() != null ? state.getUserAssignedDate() : state.getActivationDate();
    }

    protected ConnectedVehicleTelematicsRepository getTelematicsRepository() {
        return telematicsRepository;
    }

    /**
     * Clears what the previous period showed while the next one loads.
     */
    protected void initUI() {
        observableAchievements.set(null);
        observablePips.set(null);
        // The chart data is cleared only once a chart start day has been set. On a screen that
        // never sets one, the chart field is left untouched.
        if (observableChartStartDay.get() != null) {
            observableChartScore.set(null);
        }
    }

    protected void initUI(StatisticsBase statistics) {
        observableAchievements.set(new AchievementsState(getContext(), valuesFormatter, statistics));
        // The measurement system is read on every call, so a changed setting shows up with the
        // next loaded period.
        observablePips.set(new PipsState(getContext(), statistics, userConfigRepository.getMeasurementSystem()));
    }

    public Observable<RecomendationsState> getRecommendationsState() {
        return recommendationsStateSubject;
    }

    /**
     * Subclasses supply the title, the period label, the header stream and the state of both
     * paging controls. The daily screen, for example, returns fixed disabled controls and ignores
     * their clicks.
     */
    public abstract String getTitle();

    public abstract String getScorePeriod();

    public abstract Observable<String> getHeader();

    public abstract Observable<Property<Boolean>> getLeftControlEnabled();

    public abstract Observable<Property<Boolean>> getRightControlEnabled();

    public abstract void onLeftControlClicked();

    public abstract void onRightControlClicked();

    public abstract boolean hasChart();

    public abstract boolean hasHeader();

    /**
     * Shares the picture of the screen with its title.
     */
    public void share(String title, Bitmap image) {
        // Uses the view model's context to hand the bitmap and title to the share helper.
        Utils.shareWithProvider(getContext(), image, title);
    }
}
