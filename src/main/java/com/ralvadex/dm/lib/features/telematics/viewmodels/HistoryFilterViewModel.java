/*
 * View model for the history filter screen: it exposes the interactor's filter state as
 * main-thread streams and passes user actions on to the interactor and the router. Period and
 * category text are derived from each edit emitted by the interactor's filter-edit subject.
 * Opening the category picker is only signalled through a subject the view listens to, while
 * choosing a period navigates to the period-select screen. exit discards edits with filterTurnBack
 * and filterApply commits them, and both then leave the screen; filterReset resets without
 * leaving.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import android.text.format.DateUtils;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Formatter;
import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

public class HistoryFilterViewModel extends BaseViewModel {

    /**
     * Emits true for each categorySelect call; being a PublishSubject, a view that subscribes
     * later misses earlier taps.
     */
    private final PublishSubject<Boolean> openCategorySelectSubject = PublishSubject.create();

    private final MainRouter router;
    private final HistoryInteractor interactor;
    private final Analytics analytics;

    @Inject
    public HistoryFilterViewModel(BaseActivity baseActivity,
                                  AccessManager accessManager,
                                  MainRouter routerApi,
                                  HistoryInteractor interactor,
                                  Analytics analytics) {
        super(baseActivity, accessManager);
        this.router = routerApi;
        this.interactor = interactor;
        this.analytics = analytics;
    }


    /**
     * Both subscription and delivery are moved to the main thread, the same as for every stream
     * this class exposes.
     */
    public Observable<Boolean> isFilterEmpty() {
        return interactor.isFilterEmpty()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> isFilterChanged() {
        return interactor.isFilterChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each edited filter the interactor emits is turned into display text by
     * formatFilterPeriodString.
     */
    public Observable<String> getFilterPeriodString() {
        return interactor.getFilterEditSubject()
                .map((this::formatFilterPeriodString))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HistoryItemCategory[]> getFilterCategories() {
        return interactor.getFilterEditSubject()
                .map(HistoryFilter::getCategories)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getOpenCategorySelectObservable() {
        return openCategorySelectSubject
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Logs the calendar tap before navigating to the period picker.
     */
    public void periodSelect() {
        analytics.log(R.string.History_Filter_CalendarButtonPushed);
        router.navigateTo(Screens.TELEMATICS.createPeriodSelect());
    }

    public void categorySelect() {
        openCategorySelectSubject.onNext(true);
    }

    public void setCategories(HistoryItemCategory[] categories) {
        interactor.setFilterCategories(categories);
    }

    /**
     * Edits are turned back before leaving, so closing without applying keeps the previous filter.
     */
    public void exit() {
        interactor.filterTurnBack();
        router.exit();
    }

    public void filterReset() {
        analytics.log(R.string.History_Filter_ResetButtonPushed);
        interactor.filterReset();
    }

    /**
     * Applies the edited filter first, then closes the screen.
     */
    public void filterApply() {
        analytics.log(R.string.History_Filter_ApplyButtonPushed);
        interactor.filterApply();
        router.exit();
    }

    /**
     * A filter with no period shows the all-times text and is not formatted further.
     */
    private String formatFilterPeriodString(HistoryFilter historyFilter) {
        if (historyFilter.isPeriodEmpty()) return getContext().getString(R.string.history_filter_for_all_times);

        // A missing end day is filled with the start day, which changes the emitted filter object
        // itself. For a filter with only a start day D, the range runs from midnight UTC of D to
        // midnight UTC of D plus one, and is shown as the single day D.
        if (historyFilter.getDateTill() == null) {
            historyFilter.setDateTill(historyFilter.getDateFrom());
        }

        Formatter formatter = new Formatter(Locale.getDefault());
        // Both dates are taken as UTC start of day in epoch milliseconds and formatted in UTC; the
        // range ends at the start of the day after the last one, which the formatter leaves out.
        return DateUtils.formatDateRange(getContext(),
                formatter,
                historyFilter.getDateFrom().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                historyFilter.getDateTill().plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                DateUtils.FORMAT_ABBREV_TIME,
                "UTC").toString();
    }
}
