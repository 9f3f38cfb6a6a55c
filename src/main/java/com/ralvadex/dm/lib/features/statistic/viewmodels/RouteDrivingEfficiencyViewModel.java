/*
 * Shows driving efficiency for a single route. The constructor requests the history statistics for
 * the injected reference id at once. The result arrives on the Android main thread, where it is
 * stored and passed to initUI so the screen fills in. Unlike the weekly view model, there is no
 * chart and no period paging: both arrow controls report disabled and ignore clicks. share reads
 * the stored statistics and does nothing until the request has succeeded.
 */
package com.ralvadex.dm.lib.features.statistic.viewmodels;

import android.graphics.Bitmap;

import com.melvitec.sdk.model.HistoryStatistics;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.statistic.di.RefId;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class RouteDrivingEfficiencyViewModel extends DrivingEfficiencyViewModel {

    /**
     * Holds the statistics from the last successful load and stays null until onSuccess runs,
     * which is the condition share checks before building its message.
     */
    private HistoryStatistics feedStatisticsItem;

    @Inject
    public RouteDrivingEfficiencyViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router, Analytics analytics, ValuesFormatter valuesFormatter, UserConfigRepository userConfigRepository, ConnectedVehicleTelematicsRepository telematicsRepository, @RefId String refId) {
        super(activity, accessManager, router, analytics, valuesFormatter, userConfigRepository, telematicsRepository);
        // Loading starts in the constructor, so the request is already in flight when the view
        // binds; the reference id is used only for this call and is not kept.
        loadStat(refId);
    }

    /**
     * Logs the scroll analytics event and calls the no-argument initUI before subscribing. The
     * subscription is handed to registerDisposable so it is tracked with the view model's other
     * work.
     */
    protected void loadStat(String refId) {
        analytics.log(R.string.DrivingScore_Main_Scroll);
        initUI();
        registerDisposable(
                getTelematicsRepository()
                        .getHistoryItemStatistics(refId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new TelematicsSingleDisposableObserver<HistoryStatistics>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(HistoryStatistics feedStatisticsItem) {
                                // The parent observer's onSuccess runs first; the item is then
                                // stored before initUI, so share can read it as soon as the screen
                                // shows data.
                                super.onSuccess(feedStatisticsItem);
                                RouteDrivingEfficiencyViewModel.this.feedStatisticsItem = feedStatisticsItem;
                                RouteDrivingEfficiencyViewModel.this.initUI(feedStatisticsItem);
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
        return getString(R.string.driving_efficiency_route_score_2);
    }

    @Override
    public Observable<String> getHeader() {
        return Observable.fromCallable(() -> getString(R.string.route_driving_style_subtitle));
    }

    @Override
    public Observable<Property<Boolean>> getLeftControlEnabled() {
        // Both arrows are reported disabled, and the second flag is false as well, where the
        // weekly view model passes true.
        return Observable.just(new Property<>(false, false));
    }

    @Override
    public Observable<Property<Boolean>> getRightControlEnabled() {
        return Observable.just(new Property<>(false, false));
    }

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

    @Override
    public void share(String title, Bitmap image) {
        // Sharing before the statistics arrive is a silent no-op, since the shared date comes from
        // the stored item.
        if (feedStatisticsItem == null) return;
        String date = DateFormatUtils.getDate(feedStatisticsItem.getDate());
        // The score text comes from the inherited achievements state rather than from
        // feedStatisticsItem; the formatted date and this score fill the two arguments of the
        // share string.
        String scoreStr = observableAchievements.get().scoreStr;
        String message = getContext().getString(R.string.share_route_driving_style, date, scoreStr);
        Utils.shareWithProvider(getContext(), image, message);
    }
}
