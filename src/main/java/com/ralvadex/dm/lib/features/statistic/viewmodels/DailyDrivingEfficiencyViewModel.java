/*
 * Loads and shows the driving statistics of one chosen day. loadStat logs the scroll event, stores
 * the date that the header is mapped from, clears the previous values and requests that day's
 * hourly statistics from the telematics repository. When they arrive, the inherited observable
 * fields get the score and penalty states, and the recommendations subject gets the day's message.
 * Both paging controls are fixed as disabled with no-op clicks, and the screen has a header but no
 * chart.
 */
package com.ralvadex.dm.lib.features.statistic.viewmodels;

import com.melvitec.sdk.model.HourlyStatistics;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.ReadWriteValue;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.statistic.viewstates.RecomendationsState;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/**
 * Statistics of one day, opened from a day of the weekly chart. It has no chart and no paging.
 */
public class DailyDrivingEfficiencyViewModel extends DrivingEfficiencyViewModel {

    /**
     * The day being shown. getHeader is mapped from it, so the header follows each date passed to
     * loadStat.
     */
    private final ReadWriteValue<LocalDate> day = new ReadWriteValue<>();

    @Inject
    public DailyDrivingEfficiencyViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router, Analytics analytics, ValuesFormatter valuesFormatter, UserConfigRepository userConfigRepository, ConnectedVehicleTelematicsRepository telematicsRepository) {
        super(activity, accessManager, router, analytics, valuesFormatter, userConfigRepository, telematicsRepository);
    }

    /**
     * Each call replaces the shown day. The fields are cleared first so the previous day's numbers
     * are not shown while the new ones load.
     */
    public void loadStat(LocalDate date) {
        analytics.log(R.string.DrivingScore_Main_Scroll);
        day.setValue(date);
        initUI();
        // The request starts at midnight of the date in the device's time zone. It runs on the io
        // scheduler, and the result comes back on the main thread, where the bound fields are set.
        registerDisposable(
                getTelematicsRepository()
                        .getHourlyStatistics(date.atStartOfDay(ZoneId.systemDefault()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new TelematicsSingleDisposableObserver<HourlyStatistics>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(HourlyStatistics statistics) {
                                // The base observer's success handling runs before the screen is
                                // filled.
                                super.onSuccess(statistics);
                                initUI(statistics);
                                // The message goes into the shared subject, so the recommendations
                                // block shows this day's advice, or is hidden when the message has
                                // no title.
                                recommendationsStateSubject.onNext(new RecomendationsState(getContext(), statistics.getMotivationalMessage()));
                            }
                        })
        );
    }

    @Override
    public String getTitle() {
        return getString(R.string.driving_efficiency);
    }

    @Override
    public String getScorePeriod() {
        return getString(R.string.driving_efficiency_daily_score);
    }

    @Override
    public Observable<String> getHeader() {
        return day.map(DateFormatUtils::getDate);
    }

    /**
     * One day cannot be paged, so the left control is always reported disabled, and the right one
     * below likewise.
     */
    @Override
    public Observable<Property<Boolean>> getLeftControlEnabled() {
        return Observable.just(new Property<>(false, false));
    }

    @Override
    public Observable<Property<Boolean>> getRightControlEnabled() {
        return Observable.just(new Property<>(false, false));
    }

    /**
     * The paging controls are disabled, so their clicks are ignored here.
     */
    @Override
    public void onLeftControlClicked() {
        // Do nothing
    }

    @Override
    public void onRightControlClicked() {
        // Do nothing
    }

    @Override
    public boolean hasChart() {
        return false;
    }

    @Override
    public boolean hasHeader() {
        return true;
    }
}
