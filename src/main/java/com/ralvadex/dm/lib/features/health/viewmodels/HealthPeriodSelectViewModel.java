/*
 * Period picker for the health history, built on the shared base period-selection view model. It
 * seeds its dates from the interactor's history-period subject and, on apply, passes the chosen
 * dates to the interactor before the base class finishes applying. Selectable dates start at the
 * current vehicle's creation date and have no fixed end.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class HealthPeriodSelectViewModel extends BasePeriodSelectViewModel {
    private final HealthInteractor interactor;

    @Inject
    public HealthPeriodSelectViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router, HealthInteractor interactor) {
        super(activity, accessManager, router);
        this.interactor = interactor;

        // Each period the subject emits re-initializes the picker, so it opens showing the filter
        // that is currently applied.
        registerDisposable(interactor.getHistoryPeriodSubject().subscribe(period -> init(period.first, period.second)));
    }

    @Override
    public void filterPeriodApply() {
        // Saved before calling super so the interactor holds the period before the base class's
        // own apply step runs.
        interactor.setHistoryPeriod(getDateFrom(), getDateTill());
        super.filterPeriodApply();
    }

    @Override
    public LocalDate getStartDate() {
        return interactor.getCurrentUserVehicleCreatedDate().toLocalDate();
    }

    @Override
    public PeriodDirection getPeriodDirection() {
        // FROM_END_TO_START is the direction the base class uses to lay out the period, paired
        // here with a fixed start date and no end date.
        return PeriodDirection.FROM_END_TO_START;
    }

    @Override
    public LocalDate getEndDate() {
        // Returning null supplies no upper bound for the selectable range.
        return null;
    }
}
