/*
 * Lets the user pick a service history date range, from twenty years ago up to today, and saves it
 * as the interactor's filter. The constructor reads the stored filter once and passes its dates to
 * the base class's init. filterPeriodApply saves a filter built from the base class's chosen dates
 * and then leaves the screen through the router. The overridden getters give the base class its
 * date bounds and its selection direction.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor;
import com.ralvadex.dm.lib.features.servicehistory.data.models.ServiceHistoryFilter;

import io.reactivex.CompletableObserver;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class ServiceHistoryPeriodSelectViewModel extends BasePeriodSelectViewModel {

    private static final int START_YEAR_DELTA = 20;

    private final MainRouter router;
    private final ServiceHistoryInteractor serviceHistoryInteractor;

    @Inject
    public ServiceHistoryPeriodSelectViewModel(
            final BaseActivity activity,
            final AccessManager accessManager,
            final MainRouter router,
            final ServiceHistoryInteractor serviceHistoryInteractor
    ) {
        super(activity, accessManager, router);
        this.router = router;
        this.serviceHistoryInteractor = serviceHistoryInteractor;

        // firstOrError takes only the filter current at construction, so later filter changes do
        // not re-initialise the selection.
        registerDisposable(serviceHistoryInteractor
                .observeServiceHistoryFilter()
                .firstOrError()
                .subscribe(filter -> this.init(filter.startDate, filter.endDate)));

    }

    @Override
    public void filterPeriodApply() {

        // The router exit runs only after the save completes; if the save fails, the exit is
        // skipped and the empty error handler ignores the failure.
        registerDisposable(serviceHistoryInteractor
                .saveServiceHistoryFilter(new ServiceHistoryFilter(getDateFrom(), getDateTill()))
                .andThen((CompletableObserver observer) -> this.router.exit())
                .subscribe(() -> { }, throwable -> { }));
    }

    @Override
    public LocalDate getStartDate() {
        // The earliest selectable date is START_YEAR_DELTA years before today.
        return LocalDate.now().minusYears(START_YEAR_DELTA);
    }

    @Override
    public PeriodDirection getPeriodDirection() {
        return PeriodDirection.FROM_END_TO_START;
    }

    @Override
    public LocalDate getEndDate() {
        return LocalDate.now();
    }


}
