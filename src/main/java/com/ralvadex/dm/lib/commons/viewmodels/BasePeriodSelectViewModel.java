/*
 * Holds the date period being chosen on a period screen and publishes it through two
 * BehaviorSubjects: one gets every change, the other only changes the picker UI should redraw.
 * init records the starting period and pushes it to both streams. Picker callbacks update only the
 * full stream, and reset pushes an empty Period to both. Apply stores the current dates as the new
 * baseline and leaves through the router. Subclasses supply the start and end date bounds.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.calendar.vertical.VerticalDayPickerView;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.threeten.bp.LocalDate;

public abstract class BasePeriodSelectViewModel extends BaseViewModel {

    /**
     * Latest period, including picker edits; getDateFrom and getDateTill read its current value.
     */
    private final BehaviorSubject<Period> filterSubject = BehaviorSubject.create();
    /**
     * Receives only periods set in code (setFilterPeriod, filterPeriodReset); edits via
     * filterPeriodUpdated never reach it.
     */
    private final BehaviorSubject<Period> filterUISubject = BehaviorSubject.create();


    private final MainRouter router;
    /**
     * Baseline for isFilterPeriodChanged; starts as an empty Period and is replaced by init and
     * filterPeriodApply.
     */
    private Period initialPeriod;

    public BasePeriodSelectViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router) {
        super(activity, accessManager);
        this.router = router;
        this.initialPeriod = new Period();
    }

    public void init(LocalDate dateFrom, LocalDate dateTill) {
        this.initialPeriod = new Period(dateFrom, dateTill);
        setFilterPeriod(dateFrom, dateTill);
    }

    public void setFilterPeriod(LocalDate dateFrom, LocalDate dateTill) {
        filterUISubject.onNext(new Period(dateFrom, dateTill));
        filterSubject.onNext(new Period(dateFrom, dateTill));
    }

    public void filterPeriodUpdated(LocalDate dateFrom, LocalDate dateTill) {
        filterSubject.onNext(new Period(dateFrom, dateTill));
    }

    public void filterPeriodApply() {
        // Copying the current dates makes later isFilterPeriodChanged emissions compare against
        // the applied period instead of the one from init.
        initialPeriod = new Period(getDateFrom(), getDateTill());
        router.exit();
    }

    public void filterPeriodReset() {
        filterUISubject.onNext(new Period());
        filterSubject.onNext(new Period());
    }

    public Observable<Period> getFilterSubject() {
        return filterSubject.hide();
    }

    public Observable<Period> getFilterUISubject() {
        return filterUISubject.hide();
    }

    public Observable<Boolean> isFilterPeriodChanged() {
        // initialPeriod is read as each period is emitted, not at subscription, so a later init or
        // apply changes the baseline for later emissions; the comparison relies on Period.equals.
        return filterSubject.map(period -> !period.equals(initialPeriod));
    }

    public Observable<Boolean> isFilterPeriodEmpty() {
        return filterSubject.map(Period::isEmpty);
    }

    public void onDayOfMonthSelected(LocalDate date) {
        // A single day is stored as a period with no start and that day as its end.
        filterPeriodUpdated(null, date);
    }

    public void onDateRangeSelected(Period selectedPeriod) {
        filterPeriodUpdated(selectedPeriod.first, selectedPeriod.second);
    }

    public VerticalDayPickerView.SelectionMode getSelectionMode() {
        return VerticalDayPickerView.SelectionMode.Range;
    }

    public LocalDate getDateFrom() {
        // Precondition: init or setFilterPeriod must have run first, otherwise getValue() is null
        // and reading first throws NullPointerException.
        return filterSubject.getValue().first;
    }

    public LocalDate getDateTill() {
        return filterSubject.getValue().second;
    }

    @Nullable
    public abstract LocalDate getStartDate();

    @Nullable
    public abstract LocalDate getEndDate();

    public void exit() {
        router.exit();
    }

    /**
     * Default direction; subclasses may override it.
     */
    public PeriodDirection getPeriodDirection() {
        return PeriodDirection.FROM_START_TO_END;
    }

    public enum PeriodDirection {
        FROM_START_TO_END,
        FROM_END_TO_START
    }
}
