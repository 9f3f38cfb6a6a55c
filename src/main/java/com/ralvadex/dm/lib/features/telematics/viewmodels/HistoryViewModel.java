/*
 * Builds and maintains the vehicle history timeline. A single list mixes history items,
 * beginning-of-history markers and an optional location-tracking banner at index 0. init
 * subscribes once to the filter, the vehicle's device information and delete events, and each new
 * filter reloads the list from the first page. load zips the items, the user vehicle and the
 * device info, then either replaces the list or appends to it. Separately, moving state and access
 * type are combined and debounced to add, replace or drop the banner, while the timeline callbacks
 * open, share, delete or recategorise items.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.BaseHistoryItem;
import com.melvitec.sdk.model.DeviceInfo;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemBeginingOfTime;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemType;
import com.melvitec.sdk.model.LocationTrackingSettings;
import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.SensorsState;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;
import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity;
import com.ralvadex.dm.lib.features.telematics.exceptions.ConnectWithDeviceException;
import com.ralvadex.dm.lib.features.telematics.models.BeginningOfTimeViewData;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor;
import com.ralvadex.dm.lib.features.telematics.models.LocationTrackingItem;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemImageUrlResolver;
import com.ralvadex.dm.lib.features.telematics.ui.TimelineListener;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class HistoryViewModel extends BaseHistoryViewModel implements TimelineListener {

    /**
     * Typed as Object so it can hold HistoryItem, BeginningOfTimeViewData and LocationTrackingItem
     * entries together; the tracking banner, when present, is kept at index 0.
     */
    private final ObservableList<Object> list = new ObservableList<>();
    /**
     * A BehaviorSubject, so isLoading subscribers get the current value at once; getValue is null
     * until the first load starts.
     */
    private final BehaviorSubject<Boolean> loading = BehaviorSubject.create();

    /**
     * Fed by enableLocationTracking and the connection poll; combineLatest in the constructor
     * emits nothing until this and accessTypeSubject each hold a value.
     */
    private final BehaviorSubject<MovingState> movingStateSubject = BehaviorSubject.create();
    /**
     * Filled by every load that gets past the connecting check, so banner updates start only after
     * such a load.
     */
    private final BehaviorSubject<VehicleAccessType> accessTypeSubject = BehaviorSubject.create();
    private final BehaviorSubject<DeviceInformation> deviceInformationSubject = BehaviorSubject.create();

    private final TelematicsWizard wizard;
    private final HistoryInteractor interactor;
    private final Analytics analytics;
    private final ApiRemoto apiRemoto;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    /**
     * Guards init so a second call does not add duplicate filter, device and delete subscriptions.
     */
    private boolean wasInitialized = false;

    private final HistoryItemImageUrlResolver historyItemImageUrlResolver;
    /**
     * The filter of the latest load, reused by reload, loadMore and the category change check.
     */
    private HistoryFilter filter;

    /**
     * Pairs the latest moving state and access type into a LocationTrackingItem, debounced by 100
     * ms so that values arriving close together reach setMovingState once, on the main thread.
     */
    @Inject
    public HistoryViewModel(final BaseActivity activity, AccessManager accessManager, final GeocodingApi geocodingApi, final ValuesFormatter valuesFormatter, final TelematicsWizard wizard, final HistoryInteractor interactor, final Analytics analytics, final ApiRemoto apiRemoto, final ConnectedVehicleTelematicsRepository telematicsRepository) {
        super(activity, accessManager, telematicsRepository, geocodingApi, valuesFormatter);
        this.wizard = wizard;
        this.interactor = interactor;
        this.analytics = analytics;
        this.apiRemoto = apiRemoto;
        this.telematicsRepository = telematicsRepository;
        historyItemImageUrlResolver = new HistoryItemImageUrlResolver(telematicsRepository);
        registerDisposable(Observable.combineLatest(this.movingStateSubject, this.accessTypeSubject, LocationTrackingItem::new)
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setMovingState, Timber::e));
    }

    public void init() {
        if (!wasInitialized) {
            wasInitialized = true;

            // Each filter emission starts a full reset load (no reference id), clearing and
            // refilling the list.
            DefaultDisposable<HistoryFilter> filterDisposable = new DefaultDisposable<HistoryFilter>(getBaseActivity(), getAccessManager()) {
                @Override
                public void onNext(HistoryFilter historyFilter) {
                    super.onNext(historyFilter);
                    load(historyFilter);
                }
            };
            Disposable filterDisposableSubscription = interactor.getFilterSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(filterDisposable);
            registerDisposable(filterDisposableSubscription);

            // doOnNext runs before flatMap, so the image URL resolver receives the device number
            // for each vehicle emission before device information is requested on the IO
            // scheduler.
            Disposable disposable = interactor.getUserVehicle()
                    .doOnNext(vehicle -> historyItemImageUrlResolver.setDeviceNumber(vehicle.getDeviceNumber()))
                    .flatMap(vehicle -> apiRemoto.deviceInformation(vehicle.getDeviceNumber()))
                    .subscribeOn(Schedulers.io())
                    .subscribe(deviceInformationSubject::onNext, (e) -> Timber.e(e));
            registerDisposable(disposable);

            // Delete events from the interactor are applied to the list on the main thread through
            // onHistoryItemDeleted.
            DefaultDisposable<String> deleteDisposable = new DefaultDisposable<String>(getBaseActivity(), getAccessManager()) {
                @Override
                public void onNext(String refID) {
                    super.onNext(refID);
                    onHistoryItemDeleted(refID);
                }
            };
            registerDisposable(interactor.observeHistoryItemDeleteEvent()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(deleteDisposable)
            );
        }
    }

    /**
     * Remove the first history item that has the specified id
     * from the local list.
     *
     * @param refID Item's reference id.
     */
    protected void onHistoryItemDeleted(String refID) {
        int count = list.size();
        int index = -1;

        for (int i = 0; i < count; i++)
        {
            Object obj = list.get(i);
            // Only HistoryItem entries are compared, so the banner and beginning-of-history
            // markers are skipped.
            if (obj instanceof HistoryItem && ((HistoryItem)obj).getRefId().equals(refID))
            {
                index = i;
                break;
            }
        }
        // index stays -1 when no item matches, and the list is then left unchanged.
        if (index >= 0) {
            list.remove(index);
        }
    }

    @Override
    public void onEventItemClicked(@NonNull HistoryItem item) {
        Intent intent = new Intent(getContext(), HistoryCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PAYLOAD", item);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
        switch (item.getType()) {
            case ROUTE:
                analytics.log(R.string.History_Main_ItemSelected, new AnalyticParam(R.string.Type, R.string.Route));
                break;
            case PARKING:
                analytics.log(R.string.History_Main_ItemSelected, new AnalyticParam(R.string.Type, R.string.Parking));
                break;
            case TOWING:
                analytics.log(R.string.History_Main_ItemSelected, new AnalyticParam(R.string.Type, R.string.Towing));
                break;
        }
    }

    @Override
    public void onShareClicked(@NonNull HistoryItem item) {
        analytics.log(R.string.History_Main_ShareButtonPushed);
        share(item);
    }

    @Override
    public void onDeleteClicked(@NonNull HistoryItem item) {
        registerDisposable(interactor
                .deleteFeedItem(item.getRefId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> this.list.remove(item), (e) -> Timber.e(e)));
    }

    @Override
    public void onChangeCategoryClicked(@NonNull HistoryItem item) {
        HistoryItemCategory category = item.getCategory() == HistoryItemCategory.BUSINESS
                ? HistoryItemCategory.PRIVATE : HistoryItemCategory.BUSINESS;
        registerDisposable(interactor
                .changeCategory(item.getRefId(), category)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The index is looked up again after the server call completes because the
                    // list may have changed while the request was running; a missing item is
                    // ignored.
                    int index = this.list.indexOf(item);
                    if (index >= 0) {
                        item.setCategory(category);
                        // The item stays if the filter has no category restriction or allows the
                        // new category; otherwise it no longer matches. For example, with filter
                        // categories [BUSINESS], toggling a BUSINESS item to PRIVATE removes it.
                        if (this.filter.getCategories() == null || Arrays.asList(this.filter.getCategories()).contains(category))
                            this.list.set(index, item);
                        else
                            this.list.remove(index);
                    }
                }, (e) -> Timber.e(e)));
    }

    public HistoryItemImageUrlResolver getHistoryItemImageUrlResolver() {
        return historyItemImageUrlResolver;
    }

    public void openFilter() {
        wizard.openFilter();
    }

    /**
     * Both subscription and delivery happen on the main thread so UI bindings can use the
     * emissions directly.
     */
    public Observable<HistoryFilter> getFilter() {
        return interactor.getFilterSubject()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> isFilterEmpty() {
        return interactor.isFilterEmpty()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delivers the replayed and subsequent loading flags on the main thread.
     */
    public Observable<Boolean> isLoading() {
        return loading
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public ObservableList<Object> getObservableList() {
        return this.list;
    }

    /**
     * Sends device settings with location tracking turned on and discards the response; once the
     * update completes, it pushes CONNECTING_WITH_DEVICE to show the connecting banner and then
     * starts polling.
     */
    public void enableLocationTracking() {
        DeviceSettings settings = new DeviceSettings();
        settings.setLocationTracking(new LocationTrackingSettings(true));
        registerDisposable(telematicsRepository.updateDeviceSettings(settings)
                .ignoreElement()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    movingStateSubject.onNext(MovingState.CONNECTING_WITH_DEVICE);
                    waitForConnection();
                })
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager())));
    }

    /**
     * takeUntil also emits the first state that is no longer CONNECTING_WITH_DEVICE before it
     * completes, so the banner receives the final state. For example, connecting, connecting, then
     * moving gives three emissions and the polling ends after about 20 seconds.
     */
    private void waitForConnection() {
        // Poll the device every 10 seconds until it is no longer connecting
        registerDisposable(telematicsRepository.getDeviceInfo(null)
                .repeatWhen(flowable -> flowable.delay(10, TimeUnit.SECONDS))
                .takeUntil(deviceInfo -> deviceInfo.getState().getMovingState() != MovingState.CONNECTING_WITH_DEVICE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((deviceInfo) -> movingStateSubject.onNext(deviceInfo.getState().getMovingState()), (e) -> Timber.e(e)));
    }

    /**
     * Restarts from the first page with the last applied filter.
     */
    public void reload() {
        load(this.filter);
    }

    public void loadMore() {
        // Skips the call while a page is in flight, which prevents duplicate pages, or when the
        // list is empty and has no cursor; Boolean.TRUE.equals treats the initial null as not
        // loading.
        if (Boolean.TRUE.equals(loading.getValue()) || this.list.isEmpty()) {
            return;
        }

        Object lastElement = this.list.get(this.list.size() - 1);
        // Only a history item at the tail gives the cursor (its ref id) for the next page: a
        // BeginningOfTimeViewData there marks the end of history, and a lone tracking banner a
        // first page that held no items.
        if (lastElement instanceof HistoryItem) {
            load(((HistoryItem) lastElement).getRefId(), this.filter);
        }
    }

    private void load(HistoryFilter filter) {
        load(null, filter);
    }

    private void load(String referenceId, HistoryFilter filter) {
        // A null or empty reference id means a first-page load, which replaces the list; otherwise
        // the page is appended.
        final boolean isReset = TextUtils.isEmpty(referenceId);

        this.filter = filter;
        // Set before subscribing so loadMore refuses further pages until onSuccess or onError
        // clears it.
        this.loading.onNext(true);

        Single<List<HistoryItem>> historyItemsSingle = this.interactor.getItems(referenceId, filter.getDateFrom(), filter.getDateTill(), filter.getCategories());
        Single<UserVehicle> vehicleSingle = this.interactor.getUserVehicle().firstOrError();
        Single<DeviceInfo> deviceInfoSingle = this.telematicsRepository.getDeviceInfo(null);
        // zip waits for all three sources; an error in any of them, or thrown in this function,
        // goes to onError.
        registerDisposable(Single.zip(historyItemsSingle, vehicleSingle, deviceInfoSingle, (historyItems, userVehicle, deviceInfo) -> {
            // Uses the sensors state, not the moving state; the exception routes to
            // wizard.onConnectingWithDevice in onError.
            if (deviceInfo.getState().getSensorsState() == SensorsState.CONNECTING_WITH_DEVICE) {
                throw new ConnectWithDeviceException();
            }
            List<Object> result = new ArrayList<>();
            // The banner is only added on first-page loads so it stays single and at index 0:
            // always while connecting, and when untracked only for MASTER access, matching
            // setMovingState.
            if (isReset) {
                MovingState movingState = deviceInfo.getState().getMovingState();
                VehicleAccessType accessType = userVehicle.getAccessType();
                switch (movingState) {
                    case CONNECTING_WITH_DEVICE:
                        result.add(new LocationTrackingItem(movingState, accessType));
                        break;
                    case UNTRACKED:
                        if (accessType == VehicleAccessType.MASTER) {
                            result.add(new LocationTrackingItem(movingState, accessType));
                        }
                        break;
                    default:
                }
            }
            // Feeds the access type into the combineLatest pipeline, which then drives the banner
            // through setMovingState as well.
            accessTypeSubject.onNext(userVehicle.getAccessType());
            for (BaseHistoryItem item : historyItems) {
                // Beginning-of-history entries are wrapped together with the vehicle in a view
                // model; every other item is added as it is.
                if (item.getType() == HistoryItemType.BEGINNING_OF_TIME) {
                    result.add(new BeginningOfTimeViewData((HistoryItemBeginingOfTime) item, userVehicle));
                } else {
                    result.add(item);
                }
            }
            return result;
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<List<Object>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (isReset) {
                            list.clear();
                            dataState.set(DataState.LOADING);
                        }
                    }

                    @Override
                    public void onSuccess(List<Object> telematicItems) {
                        // A reset replaces the whole list with the new page, banner included; a
                        // further page is appended after the existing entries.
                        super.onSuccess(telematicItems);
                        dataState.set(DataState.READY);
                        if (isReset) {
                            list.set(telematicItems);
                        } else {
                            list.addAll(telematicItems);
                        }
                        loading.onNext(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading.onNext(false);
                        Timber.e(e);
                        if (e instanceof ProofOfOwnershipExpiredException) {
                            wizard.onProofOfOwnershipExpiredException();
                        } else if (e instanceof ConnectWithDeviceException) {
                            wizard.onConnectingWithDevice();
                        }
                    }
                }));
    }

    /**
     * Follows the same rules as load's banner: any state other than connecting or untracked
     * removes the banner, while UNTRACKED without MASTER access leaves the list as it is.
     */
    protected void setMovingState(LocationTrackingItem item) {
        switch (item.getMovingState()) {
            case CONNECTING_WITH_DEVICE:
                addLocationTrackingItem(item);
                break;
            case UNTRACKED:
                if (item.getAccessType() == VehicleAccessType.MASTER) {
                    addLocationTrackingItem(item);
                }
                break;
            default:
                removeLocationTrackingItem();
                break;
        }
    }

    /**
     * Inserts the banner at the head, or replaces one already there, so the list never holds two;
     * a null item is ignored.
     */
    protected void addLocationTrackingItem(LocationTrackingItem item) {
        if (item != null) {
            Object firstItem = this.list.isEmpty() ? null : this.list.get(0);
            if (!(firstItem instanceof LocationTrackingItem)) {
                this.list.add(0, item);
            } else {
                this.list.set(0, item);
            }
        }
    }

    /**
     * Removes only a banner at index 0, the only position where one is ever placed.
     */
    protected void removeLocationTrackingItem() {
        if (!list.isEmpty() && this.list.get(0) instanceof LocationTrackingItem) {
            this.list.remove(0);
        }
    }
}
