/*
 * Loads a vehicle's service history into a list the view binds to, ten entries per request, and
 * publishes subtitle, last-update, filter and error streams to the view. init takes the vehicle
 * from the bundle and calls reload, which resets paging and calls load; load and loadMore both
 * request a page through loadData. That page's observer hands a response to handleLastUpdate and
 * then handleLoadedData, or turns a failure into an error event or screen. The fields skip and
 * haveMore and the trailing placeholder item in servicesList carry paging state from one call to
 * the next, so reload has to run before a fresh first page.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.ServiceHistoryForbiddenErrorResponse;
import com.melvitec.sdk.model.ServiceHistoryItemBase;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.vehicle.exception.ServiceHistoryException;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewModel;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor;
import com.ralvadex.dm.lib.features.servicehistory.data.models.LoadData;
import com.ralvadex.dm.lib.features.servicehistory.data.models.ServiceHistoryFilter;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class ServiceHistoryListViewModel extends BaseViewModel {

    private final ServiceHistoryInteractor serviceHistoryInteractor;
    private final ApplicationRepositoryRx appRepository;
    private final NscIdProvider nscIdProvider;
    private final ServiceHistoryWizard wizard;
    private final FeedbackEmailLoader feedbackEmailLoader;

    private UserVehicle vehicle;
    /**
     * Page size, used as the request's top value and added to skip after every loaded page.
     */
    private static final int TAKE_COUNT = 10;
    /**
     * Holds service history items, with a LoadData or LoadMoreViewModel placeholder appended at
     * the end while a page is pending or more pages exist.
     */
    private ObservableList<Object> servicesList = new ObservableList<>();

    private BehaviorSubject<Boolean> loadingDataSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<String> subTitleSubject = BehaviorSubject.create();
    /**
     * Starts as an empty Optional, so subscribers see no timestamp until handleLastUpdate decides
     * to show one.
     */
    private BehaviorSubject<Optional<ZonedDateTime>> lastUpdateSubject = BehaviorSubject.createDefault(Optional.empty());
    /**
     * Publish subjects emit one-shot events, so a subscriber that attaches late does not receive
     * errors that were already emitted.
     */
    private PublishSubject<Object> serviceHistoryNotFoundErrorSubject = PublishSubject.create();
    private PublishSubject<Object> somethingWentWrongErrorSubject = PublishSubject.create();

    /**
     * Starts true and is updated only from first-page responses, where skip is 0.
     */
    private BehaviorSubject<Boolean> isServiceHistoryListEmpty = BehaviorSubject.createDefault(true);

    /**
     * skip is the offset of the next page to request, and haveMore decides whether a load-more
     * item is appended; reload resets both.
     */
    private int skip = 0;
    private boolean haveMore = true;

    @Inject
    public ServiceHistoryListViewModel(
        final BaseActivity activity,
        final AccessManager accessManager,
        final ApplicationRepositoryRx appRepository,
        final ServiceHistoryInteractor serviceHistoryInteractor,
        final NscIdProvider nscIdProvider,
        final ServiceHistoryWizard wizard,
        final FeedbackEmailLoader feedbackEmailLoader
    ) {
        super(activity, accessManager);
        this.serviceHistoryInteractor = serviceHistoryInteractor;
        this.appRepository = appRepository;
        this.nscIdProvider = nscIdProvider;
        this.wizard = wizard;
        this.feedbackEmailLoader = feedbackEmailLoader;
    }

    /**
     * The vehicle is set, and loading starts, only when the bundle carries BUNDLE_VEHICLE; a null
     * bundle or a missing key leaves vehicle null, so load does nothing.
     */
    public void init(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("BUNDLE_VEHICLE")) {
                this.vehicle = (UserVehicle) bundle.getSerializable("BUNDLE_VEHICLE");
                reload();
            }
        }
    }

    /**
     * combineLatest waits until both the data state and the filter have emitted, then re-emits the
     * pair whenever either one changes.
     */
    public Observable<DataStateWithFilter> getDataStateWithFilter() {

        return Observable.combineLatest(dataState.getRxObservable(),
                serviceHistoryInteractor.observeServiceHistoryFilter(),
                (DataStateWithFilter::new));
    }

    public ObservableList<Object> getItems() {
        return servicesList;
    }

    public Observable<String> getSubTitle() {
        return subTitleSubject.hide();
    }

    public Observable<Optional<ZonedDateTime>> getLastUpdate() {
        return lastUpdateSubject.hide();
    }

    public Observable<Object> getServiceHistoryNotFoundErrorEvent() {
        return serviceHistoryNotFoundErrorSubject.hide();
    }

    public Observable<Object> getSomethingWentWrongErrorEvent() {
        return somethingWentWrongErrorSubject.hide();
    }

    public Observable<Boolean> getIsFilterFilled() {
        return serviceHistoryInteractor.observeServiceHistoryFilter()
                .map(filter -> !filter.isEmpty());
    }

    public Observable<Boolean> getIsFilterAvailable() {

        // Returns false only when no filter is set and the first page is empty. For example,
        // isFilled false with isEmpty true gives false, while a filled filter that finds nothing
        // gives true, so the filter control stays reachable and the filter can be changed.
        return Observable.combineLatest(getIsFilterFilled(), isServiceHistoryListEmpty, (isFilled, isEmpty) -> {

            Timber.d("---------------");
            Timber.d("getIsFilterAvailable isFilled -> " + String.valueOf(isFilled));
            Timber.d("getIsFilterAvailable isEmpty -> " + String.valueOf(isEmpty));
            return !isFilled && isEmpty ? false : true; }

        );

    }

    /**
     * The list is cleared before load runs so that load finds it empty and inserts the LoadData
     * placeholder.
     */
    public void reload() {
        haveMore = true;
        skip = 0;
        servicesList.clear();
        load();
    }

    public void loadMore() {

        // Uses the current skip; unlike load, this path does not check vehicle for null, so init
        // must have set a vehicle first.
        loadData(vehicle.getId(), TAKE_COUNT, skip);
    }

    protected void load() {
        if (vehicle != null) {
            if (servicesList.isEmpty()) {
                // This placeholder is removed again by handleLoadedData once the first page
                // arrives.
                servicesList.add(new LoadData(false));
            }

            loadingDataSubject.onNext(true);
            Model model = vehicle.getModel();
            // The subtitle is built as the model name, a comma and a space, then the vehicle's
            // year.
            subTitleSubject.onNext(model.getName() + ", " + vehicle.getVehicle().getYear());
            loadData(vehicle.getId(), TAKE_COUNT, skip);
        }
    }

    protected void loadData(final String vehicleId, final int top, final int skip) {

        // The state becomes LOADING before the request. Results are observed on the main thread
        // because the callbacks change servicesList, dataState and the subjects the view binds to.
        dataState.set(DataState.LOADING);
        registerDisposable(serviceHistoryInteractor
            .getServiceHistoryList(vehicleId, top, skip)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(getHistoryLoadingObserver())
        );
    }

    protected DisposableSingleObserver<ServiceHistoryResponse> getHistoryLoadingObserver() {

        return new DefaultDisposableSingleObserver<ServiceHistoryResponse>(new NetworkErrorHandler(getBaseActivity(), getAccessManager())) {
            @Override
            public void onSuccess(final ServiceHistoryResponse response) {

                super.onSuccess(response);
                    // The last-update time is handled before the items are added to the list.
                    handleLastUpdate(response.getUpdateDate());
                    handleLoadedData(response);
            }

            @Override
            public void onError(Throwable throwable) {

                // Errors are matched in order. A forbidden response sets EMPTY and opens the ban
                // screen with its lock time. A not-found error emits the not-found event. A
                // ServiceHistoryException, an HTTP 500, or an API exception wrapping an HTTP 500
                // emits the generic error event. Anything else goes to the default network error
                // handler. Only the forbidden branch changes dataState.
                if (throwable instanceof ServiceHistoryForbiddenErrorResponse) {
                    dataState.set(DataState.EMPTY);
                    ServiceHistoryForbiddenErrorResponse e = ((ServiceHistoryForbiddenErrorResponse) throwable);
                    wizard.openServiceHistoryBan(e.getError().getLockTime());
                } else if (throwable instanceof NotFoundException) {
                    serviceHistoryNotFoundErrorSubject.onNext(new Object());
                } else if (throwable instanceof ServiceHistoryException
                        || throwable instanceof RemotoHttpException && ((RemotoHttpException) throwable).code() == 500
                        || throwable instanceof RemotoApiException && ((RemotoApiException) throwable).getBaseException().code() == 500) {
                    somethingWentWrongErrorSubject.onNext(new Object());
                } else {
                    super.onError(throwable);
                }
            }

        };

    }

    protected void handleLoadedData(final ServiceHistoryResponse data) {

        // Update filter availability
        if (skip == 0) {

            // Only the first page decides whether the history is empty; later pages do not
            // override it.
            isServiceHistoryListEmpty.onNext(data.getItems().isEmpty());
        }

        // Removing the trailing 'load more' or loading item
        if (!servicesList.isEmpty() && ((servicesList.get(servicesList.size() - 1) instanceof LoadMoreViewModel) || servicesList.get(servicesList.size() - 1) instanceof LoadData)) {
            servicesList.remove(servicesList.size() - 1);
        }
        // The trailing placeholder is removed before this append, so the new items follow the real
        // entries directly.
        servicesList.addAll(data.getItems());

        skip += TAKE_COUNT;
        // Example with a total count of 25: after page one skip is 10 and haveMore is true, after
        // page two skip is 20 and haveMore is true, after page three skip is 30 and haveMore is
        // false. With a total of 10, haveMore is false after the first page.
        haveMore = skip < data.getTotalCount() && TAKE_COUNT < data.getTotalCount();

        if (haveMore) {
            servicesList.add(new LoadMoreViewModel());
        }

        // The state is EMPTY only when the list holds neither items nor a placeholder.
        dataState.set(servicesList.isEmpty() ? DataState.EMPTY : DataState.READY);
    }

    protected void handleLastUpdate(ZonedDateTime updateTime) {

        // A null update time publishes an empty value straight away, without fetching app
        // settings.
        if (updateTime == null) {
            lastUpdateSubject.onNext(Optional.empty());
        } else {
            registerDisposable(appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appInfo -> {

                    // With no timeout configured in the app settings, no update time is shown.
                    if (appInfo.getServiceHistory().getUpdatedTimeoutInSeconds() == null) {

                        lastUpdateSubject.onNext(Optional.empty());
                    } else {

                        final ZonedDateTime updateWithTimeout = updateTime.plusSeconds(appInfo.getServiceHistory().getUpdatedTimeoutInSeconds().intValue());

                        // The update time is shown only once it is older than the timeout. For
                        // example, with a timeout of 3600 seconds, an update two hours old is
                        // shown and one thirty minutes old is not; failures to fetch settings are
                        // only logged.
                        lastUpdateSubject.onNext(Optional.ofNullable(updateWithTimeout.isBefore(ZonedDateTime.now()) ? updateTime : null));
                    }

                }, Timber::e));
        }
    }

    public void onServiceHistoryItemClick(final ServiceHistoryItemBase item) {

        wizard.openServiceHistoryItemDetail(vehicle, item);
    }

    public void close() {
        getActivity().finish();
    }

    public void onSupportClick() {
        // The loader supplies the address; the mail subject is the app name, a colon, then the
        // localized feedback title, and the activity finishes after the mail is sent.
        feedbackEmailLoader.execute(getBaseActivity(), getAccessManager(), mailto -> {
            Utils.sendToEmail(getContext(), mailto,
                Utils.getAppName(getContext()) + ": " + getContext().getString(R.string.settings_application_feedback_mail_title));
            getActivity().finish();
        });
    }

    public void onClickFilter() {

        wizard.openServiceHistoryFilter();
    }

    /**
     * Pairs the current data state with the active filter for getDataStateWithFilter.
     */
    public static class DataStateWithFilter{

        final public DataState dataState;
        final public ServiceHistoryFilter filter;

        public DataStateWithFilter(DataState dataState, ServiceHistoryFilter filter) {
            this.dataState = dataState;
            this.filter = filter;
        }
    }
}
