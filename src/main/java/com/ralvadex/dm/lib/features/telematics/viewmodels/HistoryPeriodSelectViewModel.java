/*
 * Period picker for the history filter: BasePeriodSelectViewModel holds the selection, and this
 * class bounds it from the current vehicle's creation date to today, with the direction running
 * from end to start. The selection is seeded from the interactor's filter, and each emission of
 * the filter subject calls init again with that filter's from and till days. Applying writes the
 * chosen days back to the interactor and closes the screen.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class HistoryPeriodSelectViewModel extends BasePeriodSelectViewModel {
    private final HistoryInteractor interactor;

    private final MainRouter router;
    private final Analytics analytics;

    @Inject
    HistoryPeriodSelectViewModel(BaseActivity baseActivity,
                                 AccessManager accessManager,
                                 HistoryInteractor interactor,
                                 MainRouter router,
                                 Analytics analytics) {
        super(baseActivity, accessManager, router);
        this.interactor = interactor;
        this.router = router;
        this.analytics = analytics;

        // Subscribed in the constructor, so every later filter emission calls init again with that
        // filter's from and till days.
        registerDisposable(interactor.getFilterSubject()
                .subscribe(historyFilter -> init(historyFilter.getDateFrom(), historyFilter.getDateTill())));
    }

    @Override
    public LocalDate getStartDate() {
        // The earliest selectable day is the day the current user's vehicle was created.
        return interactor.getCurrentUserVehicleCreatedDate().toLocalDate();
    }

    @Override
    public LocalDate getEndDate() {
        return LocalDate.now();
    }

    @Override
    public PeriodDirection getPeriodDirection() {
        return PeriodDirection.FROM_END_TO_START;
    }

    @Override
    public void filterPeriodApply() {
        analytics.log(R.string.History_Calendar_DateRangePicked);
        interactor.setFilterPeriod(getDateFrom(), getDateTill());
        router.exit();
    }

}
