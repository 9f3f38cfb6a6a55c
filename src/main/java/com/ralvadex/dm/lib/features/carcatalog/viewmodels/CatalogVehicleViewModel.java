/*
 * Holds the state behind the vehicle info screen as Rx subjects and fills them from a catalog
 * vehicle. init emits the name and dealer count at once from the light vehicle. It then subscribes
 * to the subclass's getCatalogVehicleFull, and for each full vehicle it replaces the stored
 * vehicle and emits the price, description, gallery flag, thumbnails and detail rows. The getters
 * expose the subjects to the view as Observables, and shareInfo builds a text message from the
 * stored full vehicle. Subclasses supply the loading, the share switch and, optionally, the submit
 * action.
 */
package com.ralvadex.dm.lib.features.carcatalog.viewmodels;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.CatalogVehicleBase;
import com.melvitec.sdk.model.CatalogVehicleFull;
import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.shop.data.CarCatalogDetailItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public abstract class CatalogVehicleViewModel extends BaseViewModel {

    /**
     * Nothing in this class emits a button title; a subclass has to push a string resource id here
     * for the submit button text to change.
     */
    protected final BehaviorSubject<Integer> buttonTitleSubject = BehaviorSubject.create();

    /**
     * Each BehaviorSubject replays its latest value, so a view that subscribes after init still
     * receives it.
     */
    protected final BehaviorSubject<String> vehicleNameSubject = BehaviorSubject.create();
    protected final BehaviorSubject<String> vehiclePriceSubject = BehaviorSubject.create();
    protected final BehaviorSubject<String> vehicleDescriptionSubject = BehaviorSubject.create();
    protected final BehaviorSubject<Integer> dealersCountSubject = BehaviorSubject.create();
    protected final BehaviorSubject<List<ImageInfo>> thumbnailsSubject = BehaviorSubject.create();
    protected final BehaviorSubject<List<CarCatalogDetailItem>> detailsSubject = BehaviorSubject.create();
    /**
     * This is a publish subject, so there is no replay. Its values are mirrored into
     * galleryAvailableState, which the view observes and which replays the latest flag.
     */
    protected final PublishSubject<Boolean> galleryAvailableSubj = PublishSubject.create();
    private final BehaviorSubject<Boolean> galleryAvailableState = BehaviorSubject.create();

    protected final PriceFormatter priceFormatter;
    protected final ResourcesProvider resourcesProvider;

    /**
     * Starts as the vehicle passed to init and is replaced by the loaded CatalogVehicleFull, which
     * shareInfo requires.
     */
    protected CatalogVehicleBase vehicle;


    public CatalogVehicleViewModel(BaseActivity activity, AccessManager accessManager,
                                   PriceFormatter priceFormatter,
                                   ResourcesProvider resourcesProvider) {
        super(activity, accessManager);

        this.priceFormatter = priceFormatter;
        this.resourcesProvider = resourcesProvider;
        // Subscribing the state subject as an observer also forwards completion and errors from
        // the publish subject.
        galleryAvailableSubj.subscribe(galleryAvailableState);
    }

    /**
     * The name and dealer count come from the vehicle passed in and are emitted right away.
     * Everything else waits for getCatalogVehicleFull, which is observed on the main thread and
     * registered so that it can be disposed with the model.
     */
    public void init(@NonNull CatalogVehicle vehicle) {
        this.vehicle = vehicle;
        vehicleNameSubject.onNext(vehicle.getName());
        dealersCountSubject.onNext(vehicle.getDealersCount());

        registerDisposable(
                getCatalogVehicleFull(vehicle)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposable<CatalogVehicleFull>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onNext(CatalogVehicleFull fullVehicle) {
                                super.onNext(fullVehicle);
                                CatalogVehicleViewModel.this.vehicle = fullVehicle;

                                // A missing price becomes the not-available text; otherwise the
                                // price is formatted with the vehicle's currency code.
                                if (vehicle.getPrice() == null) {
                                    vehiclePriceSubject.onNext(resourcesProvider.getString(R.string.price_not_available));
                                } else {
                                    vehiclePriceSubject.onNext(priceFormatter.formatPrice(vehicle.getPrice(), vehicle.getCurrencyCode()));
                                }

                                // A null or empty description emits nothing, so the view keeps
                                // whatever it last showed.
                                if(!TextUtils.isEmpty(fullVehicle.getDescription())) {
                                    vehicleDescriptionSubject.onNext(fullVehicle.getDescription());
                                }

                                // The flag is emitted before the thumbnails. When there are none,
                                // only false is sent, so the view builds no pager adapter for this
                                // load.
                                if (fullVehicle.getThumbnails() != null && fullVehicle.getThumbnails().size() > 0) {
                                    galleryAvailableSubj.onNext(true);
                                    thumbnailsSubject.onNext(fullVehicle.getThumbnails());
                                } else {
                                    galleryAvailableSubj.onNext(false);
                                }

                                // Rows follow this fixed order. Text fields are skipped when null
                                // or empty, and numeric ones when null. Example: body type Sedan,
                                // empty transmission, power 150 and nothing else gives two rows,
                                // body type and then power 150. An empty list is still emitted,
                                // which makes isDetailsAvailable report false.
                                final List<CarCatalogDetailItem> details = new ArrayList<>();
                                if (!TextUtils.isEmpty(fullVehicle.getBodyType())) {
                                    details.add(new CarCatalogDetailItem(R.string.stock_body_type, fullVehicle.getBodyType()));
                                }
                                if (!TextUtils.isEmpty(fullVehicle.getTransmissionType())) {
                                    details.add(new CarCatalogDetailItem(R.string.profile_car_text_gearbox, fullVehicle.getTransmissionType()));
                                }
                                if (!TextUtils.isEmpty(fullVehicle.getEngineType())) {
                                    details.add(new CarCatalogDetailItem(R.string.shop_engine_type, fullVehicle.getEngineType()));
                                }
                                if (fullVehicle.getEnginePower() != null) {
                                    details.add(new CarCatalogDetailItem(R.string.stock_power, String.valueOf(fullVehicle.getEnginePower())));
                                }
                                if (fullVehicle.getEngineCapacity() != null) {
                                    // Capacity is converted to float and formatted by
                                    // NumberUtils.getDecimal with 1 as its second argument.
                                    details.add(new CarCatalogDetailItem(R.string.stock_engine_capacity, NumberUtils.getDecimal(fullVehicle.getEngineCapacity().floatValue(), 1)));
                                }
                                if (!TextUtils.isEmpty(fullVehicle.getDriveUnit())) {
                                    details.add(new CarCatalogDetailItem(R.string.stock_drive_unit, fullVehicle.getDriveUnit()));
                                }
                                detailsSubject.onNext(details);
                            }
                        })
        );
    }

    /**
     * Supplies the full record for the given vehicle. Every emission reruns the whole refresh in
     * init, and errors go to the DefaultDisposable.
     */
    protected abstract Observable<CatalogVehicleFull> getCatalogVehicleFull(CatalogVehicle vehicle);

    /**
     * Does nothing here, although the fragment's submit button calls it; a subclass overrides it
     * to act.
     */
    public void acceptCatalogVehicle() {
    }

    public Observable<List<ImageInfo>> getThumbnails() {
        return thumbnailsSubject;
    }

    public Observable<List<CarCatalogDetailItem>> getDetails() {
        return detailsSubject;
    }

    /**
     * Derived from detailsSubject, so a late subscriber also gets the flag for the latest list; an
     * empty list maps to false.
     */
    public Observable<Boolean> isDetailsAvailable() {
        return detailsSubject.map(list -> !list.isEmpty());
    }

    public Observable<Boolean> getGalleryAvailableSubjEvent() {
        return galleryAvailableState;
    }

    /**
     * Does nothing until sharing is enabled and the full vehicle has loaded, because before that
     * the stored vehicle is only the CatalogVehicle from init. The message holds the name, the
     * price with its currency symbol, and then engine type and power. Engine capacity and drive
     * unit are added only when non-null, and the message is shared under the app's name.
     */
    public void shareInfo() {
        if (isShareEnabled() && vehicle instanceof CatalogVehicleFull) {
            CatalogVehicleFull fullVehicle = (CatalogVehicleFull) vehicle;

            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append(resourcesProvider.getString(R.string.catalog_vehicle_model_name))
                    .append(": ")
                    .append(fullVehicle.getName())
                    .append("\n")
                    .append(resourcesProvider.getString(R.string.catalog_vehicle_price,
                            priceFormatter.format(fullVehicle.getPrice(), fullVehicle.getCurrencySymbol())))
                    .append("\n\n")
                    .append(resourcesProvider.getString(R.string.share_vehicle_description))
                    .append("\n")
                    .append(resourcesProvider.getString(R.string.shop_engine_type))
                    .append(": ")
                    .append(fullVehicle.getEngineType())
                    .append("\n")
                    .append(resourcesProvider.getString(R.string.stock_power))
                    .append(": ")
                    .append(fullVehicle.getEnginePower());
            if (fullVehicle.getEngineCapacity() != null) {
                messageBuilder.append("\n")
                        .append(resourcesProvider.getString(R.string.stock_engine_capacity))
                        .append(": ")
                        .append(NumberUtils.getDecimal(fullVehicle.getEngineCapacity().floatValue()));
            }
            if (fullVehicle.getDriveUnit() != null) {
                messageBuilder.append("\n")
                        .append(resourcesProvider.getString(R.string.stock_drive_unit))
                        .append(": ")
                        .append(fullVehicle.getDriveUnit());
            }

            String appName = Utils.getAppName(getContext());
            Utils.shareMessage(getContext(), appName, messageBuilder.toString());
        }
    }

    public Observable<Integer> getButtonTitle() {
        return buttonTitleSubject;
    }

    public Observable<String> getVehicleName() {
        return vehicleNameSubject;
    }

    public Observable<String> getVehiclePrice() {
        return vehiclePriceSubject;
    }

    public Observable<String> getVehicleDescription() {
        return vehicleDescriptionSubject;
    }

    public Observable<Integer> getDealersCount() {
        return dealersCountSubject;
    }

    /**
     * The fragment checks it once when its view is created, and shareInfo checks it again on every
     * call.
     */
    public abstract boolean isShareEnabled();
}
