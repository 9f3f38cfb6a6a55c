/*
 * Backs the service-history detail screen with one BehaviorSubject per displayed value, so views
 * always receive the latest value whenever they subscribe. init first shows the vehicle and the
 * summary item passed in the bundle, then fetches the full item and overwrites them. The full item
 * also fills the services, parts, mileage and recommendation sections. onStart feeds device
 * locations into currentLocation, which getDealer combines with the dealer to compute a distance.
 * onDealerClick loads the full dealer and navigates to its info screen.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerShort;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.ServiceHistoryItem;
import com.melvitec.sdk.model.ServiceHistoryItemAttribute;
import com.melvitec.sdk.model.ServiceHistoryItemBase;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.servicehistory.presentation.adapters.ServiceHistoryItemAttributeType;
import com.ralvadex.dm.lib.features.servicehistory.presentation.adapters.ServiceHistoryItemAttributeViewData;
import com.google.android.gms.common.util.CollectionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class ServiceHistoryDetailViewModel extends BaseViewModel {

    private final LocationRepository locationRepository;
    private final MainRouter mainRouter;
    private final VehicleUsersRepositoryRx vehicleUsersRepository;
    private final VanillaDealersRepository dealersRepository;

    /**
     * title and model start empty and year starts as an absent Optional, so the header can render
     * before any data arrives.
     */
    private final BehaviorSubject<String> title = BehaviorSubject.createDefault("");
    private final BehaviorSubject<String> model = BehaviorSubject.createDefault("");
    private final BehaviorSubject<Optional<Integer>> year = BehaviorSubject.createDefault(Optional.empty());
    /**
     * Has no default, so subscribers get nothing until the summary item is applied.
     */
    private final BehaviorSubject<Money> totalSum = BehaviorSubject.create();
    /**
     * Shows the current time until the item's own date is pushed.
     */
    private final BehaviorSubject<ZonedDateTime> date = BehaviorSubject.createDefault(ZonedDateTime.now());
    private final BehaviorSubject<DealerShort> dealer = BehaviorSubject.create();

    /**
     * Starts as empty, so the combineLatest in getDealer can emit as soon as a dealer arrives,
     * without waiting for a location fix.
     */
    private final BehaviorSubject<Optional<GenericLocation>> currentLocation = BehaviorSubject.createDefault(Optional.empty());

    private final BehaviorSubject<Boolean> loading = BehaviorSubject.create();

    /**
     * Each section flag starts false, so services, parts, vehicle state and recommendations stay
     * hidden until the full item is loaded.
     */
    private final BehaviorSubject<Boolean> servicesAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Money> servicesTotalSum = BehaviorSubject.create();
    /**
     * Replaced as a whole through set() each time a full item with service entries arrives.
     */
    private final ObservableList<ServiceHistoryItemAttributeViewData> servicesItems = new ObservableList<>();
    private final BehaviorSubject<Boolean> partsAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Money> partsTotalSum = BehaviorSubject.create();
    private final ObservableList<ServiceHistoryItemAttributeViewData> partsItems = new ObservableList<>();

    private final BehaviorSubject<Boolean> vehicleStateAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Integer> mileage = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> recommendationsAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<String> recommendations = BehaviorSubject.create();

    @Inject
    public ServiceHistoryDetailViewModel(BaseActivity baseActivity,
                                         AccessManager accessManager,
                                         LocationRepository locationRepository,
                                         VehicleUsersRepositoryRx vehicleUsersRepository,
                                         VanillaDealersRepository dealersRepository,
                                         MainRouter mainRouter) {
        super(baseActivity, accessManager);
        this.locationRepository = locationRepository;
        this.vehicleUsersRepository = vehicleUsersRepository;
        this.dealersRepository = dealersRepository;
        this.mainRouter = mainRouter;
    }

    public Observable<String> getTitle() {
        return title.hide();
    }

    public Observable<String> getModel() {
        return model.hide();
    }

    public Observable<Optional<Integer>> getYear() {
        return year.hide();
    }

    public Observable<Money> getTotalSum() {
        return totalSum.hide();
    }

    public Observable<ZonedDateTime> getDate() {
        return date.hide();
    }

    public Observable<ServiceHistoryDealerViewData> getDealer() {
        // Emits once dealer has a value. After that, each new location or dealer builds a fresh
        // view-data object, so the distance is recomputed on every location update.
        return Observable.combineLatest(dealer, currentLocation, ServiceHistoryDealerViewData::new);
    }

    public Observable<Boolean> getLoading() {
        return loading.hide();
    }

    public Observable<Boolean> getServicesAvailable() {
        return servicesAvailable.hide();
    }

    public Observable<Money> getServicesTotalSum() {
        return servicesTotalSum.hide();
    }

    public ObservableList<ServiceHistoryItemAttributeViewData> getServicesItems() {
        return servicesItems;
    }

    public Observable<Boolean> getPartsAvailable() {
        return partsAvailable.hide();
    }

    public Observable<Money> getPartsTotalSum() {
        return partsTotalSum.hide();
    }

    public ObservableList<ServiceHistoryItemAttributeViewData> getPartsItems() {
        return partsItems;
    }

    public Observable<Boolean> getVehicleStateAvailable() {
        return vehicleStateAvailable.hide();
    }

    public Observable<Integer> getMileage() {
        return mileage.hide();
    }

    public Observable<Boolean> getRecommendationsAvailable() {
        return recommendationsAvailable.hide();
    }

    public Observable<String> getRecommendations() {
        return recommendations.hide();
    }

    /**
     * Both keys must be present. Otherwise nothing is loaded and every subject keeps its default.
     */
    public void init(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null
                && savedInstanceState.containsKey("SERVICE_HISTORY_ITEM_BASE")
                && savedInstanceState.containsKey("BUNDLE_VEHICLE")) {
            // Optimistic load: show the base data first, then load the full item
            ServiceHistoryItemBase itemBase = (ServiceHistoryItemBase) savedInstanceState.getSerializable("SERVICE_HISTORY_ITEM_BASE");
            UserVehicle vehicle = (UserVehicle) savedInstanceState.getSerializable("BUNDLE_VEHICLE");

            // The vehicle and summary are applied synchronously before the request starts, so the
            // screen fills at once and the network result later replaces the shared fields.
            onUserVehicleSuccess(vehicle);
            onServiceHistoryItemBase(itemBase);
            // loading turns true on subscription. doFinally turns it false on success, error or
            // disposal. observeOn moves the result to the main thread before the subjects are
            // updated.
            registerDisposable(
                    vehicleUsersRepository.getServiceHistoryItem(vehicle.getId(), itemBase.getId())
                            .doOnSubscribe(disposable -> loading.onNext(true))
                            .doFinally(() -> loading.onNext(false))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DefaultDisposableSingleObserver<ServiceHistoryItem>(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onSuccess(ServiceHistoryItem value) {
                                    super.onSuccess(value);
                                    onServiceHistoryItemSuccess(value);
                                }
                            })
            );
        }
    }

    protected void onUserVehicleSuccess(UserVehicle vehicle) {
        // Assumes the vehicle has a model, because its name is read without a null check.
        this.model.onNext(vehicle.getModel().getName());
        // A missing year becomes an empty Optional instead of a null emission.
        year.onNext(Optional.ofNullable(vehicle.getYear()));
    }

    protected void onServiceHistoryItemBase(ServiceHistoryItemBase item) {
        title.onNext(item.getNumber());
        // The amount and the currency code are paired in Money so the view can format the total.
        // The section totals below reuse the item-level currency code.
        totalSum.onNext(new Money(
                item.getTotalSum(),
                item.getCurrencyCode()
        ));
        date.onNext(item.getDate());
        // Pushing a dealer here also triggers getDealer through combineLatest.
        dealer.onNext(item.getDealer());
    }

    public void onStart(RxPermissions rxPermissions) {
        // Location updates start after the permission request. Each location is logged, wrapped in
        // an Optional and pushed. An error is logged and ends this stream, while currentLocation
        // keeps its last value.
        registerDisposable(locationRepository.getUpdatesWithPermissionsRequest(rxPermissions)
                .doOnNext(location -> Timber.d(location.toString()))
                .map(Optional::of)
                .subscribe(currentLocation::onNext, Timber::e));
    }

    protected void onServiceHistoryItemSuccess(ServiceHistoryItem item) {
        // The full item is passed as a ServiceHistoryItemBase, so the title, total, date and
        // dealer from the summary are refreshed with the server values.
        onServiceHistoryItemBase(item);

        // A section counts as available only when its block exists and has at least one item. When
        // it does not, the flag is set false and the total and list are left untouched.
        boolean servicesAvailable = item.getService() != null && !CollectionUtils.isEmpty(item.getService().getItems());
        this.servicesAvailable.onNext(servicesAvailable);
        if (servicesAvailable) {
            servicesTotalSum.onNext(new Money(
                    item.getService().getTotalSum(),
                    item.getCurrencyCode()
            ));
            servicesItems.set(
                    convertToServiceHistoryItemAttributeViewData(
                            item.getService().getItems(),
                            ServiceHistoryItemAttributeType.SERVICES,
                            item.getCurrencyCode()
                    )
            );
        }
        // Same rule as services, applied to the parts block, with the PARTS type tag.
        boolean partsAvailable = item.getParts() != null && !CollectionUtils.isEmpty(item.getParts().getItems());
        this.partsAvailable.onNext(partsAvailable);
        if (partsAvailable) {
            partsTotalSum.onNext(new Money(
                    item.getParts().getTotalSum(),
                    item.getCurrencyCode()
            ));
            this.partsItems.set(
                    convertToServiceHistoryItemAttributeViewData(
                            item.getParts().getItems(),
                            ServiceHistoryItemAttributeType.PARTS,
                            item.getCurrencyCode()
                    )
            );
        }
        vehicleStateAvailable.onNext(true);// Always true, we have mileage
        mileage.onNext(item.getMileageInKm());
        // A null or empty string hides the section and leaves the recommendations subject with its
        // previous value, if any.
        if (!TextUtils.isEmpty(item.getRecommendations())) {
            recommendationsAvailable.onNext(true);
            recommendations.onNext(item.getRecommendations());
        } else {
            recommendationsAvailable.onNext(false);
        }
    }

    private List<ServiceHistoryItemAttributeViewData> convertToServiceHistoryItemAttributeViewData(
            List<ServiceHistoryItemAttribute> attrs, ServiceHistoryItemAttributeType type, String currencyCode) {
        // Builds one view-data entry per attribute, keeping their order, each tagged with the
        // section type and currency. For example, three service attributes give three SERVICES
        // entries.
        List<ServiceHistoryItemAttributeViewData> viewData = new ArrayList<>(attrs.size());
        for (ServiceHistoryItemAttribute attr : attrs) {
            viewData.add(new ServiceHistoryItemAttributeViewData(attr, type, currencyCode));
        }
        return viewData;
    }

    public void onDealerClick() {
        // open dealer screen
        if (dealer.getValue() != null) {
            registerDisposable(dealersRepository.getDealerFull(dealer.getValue().getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<DealerFull>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(DealerFull value) {
                            super.onSuccess(value);
                            // Navigation happens only after the full dealer loads, because the
                            // info screen is created from DealerFull rather than DealerShort.
                            mainRouter.navigateTo(Screens.DEALERS.createInfo(value));
                        }
                    }));
        }
    }

    public enum ReadMoreState {DISABLED, READ_MORE, COLLAPSE}

    /**
     * Pairs a dealer with the optional device location for the dealer card. It is rebuilt on every
     * combined emission.
     */
    public static class ServiceHistoryDealerViewData {

        private final DealerShort dealer;
        private final Optional<GenericLocation> currentLocation;

        public ServiceHistoryDealerViewData(DealerShort dealer, Optional<GenericLocation> currentLocation) {
            this.dealer = dealer;
            this.currentLocation = currentLocation;
        }

        @Nullable
        public ImageInfo getImage() {
            return dealer.getImage();
        }

        public String getName() {
            // Trims whitespace, then drops one trailing period. For example, " Auto Ltd. " becomes
            // "Auto Ltd", and "A.." becomes "A.".
            String name = dealer.getName().trim();
            return name.endsWith(".") ? name.substring(0, name.length() - 1) : name;
        }

        @Nullable
        public Double getDistance() {
            // Returns null unless the dealer has both coordinates and a location is present. The
            // result is whatever Utils.calcDistance returns for the two points.
            if (dealer.getLatitude() != null && dealer.getLongitude() != null && currentLocation.isPresent()) {
                return Utils.calcDistance(
                        dealer.getLatitude(),
                        dealer.getLongitude(),
                        currentLocation.get().getLatLng().latitude,
                        currentLocation.get().getLatLng().longitude
                );
            }

            return null;
        }
    }

    /**
     * A plain pair of amount and currency code. Both are nullable object types and are passed
     * through as given.
     */
    public static class Money {

        public final Double amount;
        public final String currencyCode;

        public Money(Double amount, String currencyCode) {
            this.amount = amount;
            this.currencyCode = currencyCode;
        }
    }
}
