/*
 * Drives a map screen that shows a connected car and the user's own position. After the map
 * reports it is initialized, the car's device location is polled from the remote API and pushed
 * into a BehaviorSubject. That subject draws or moves the car marker, centres the map on the car
 * at the first fix and reverse-geocodes the address while the car is selected. The user's position
 * is fetched only on demand, after a location permission check. The selected target, toggled by
 * marker clicks, decides the title, the address, the route destination and the shared point.
 * setMap must supply the map and controller before onMapInitialized or any drawing method runs,
 * since those dereference both fields.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.RotateAlignment;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.permission.PermissionState;
import com.ralvadex.dm.lib.commons.permission.PermissionsResolver;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.ChooseNavigationAppDialog;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;
import com.ralvadex.dm.lib.features.rcc.models.DeviceLocation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class MapViewModel extends BaseViewModel implements OnMapInitializedListener {
    /**
     * Zoom level used whenever the camera centres on a single point.
     */
    private static final int DEFAULT_ZOOM = 17;
    /**
     * Padding in dp, converted to pixels, kept around the two points when the camera fits both the
     * user and the car.
     */
    private static final int DEFAULT_BOUNDS = 100;
    /**
     * Seconds between device location polls; the first poll runs immediately.
     */
    private static final long DASHBOARD_REFRESH_TIME = 30;

    /**
     * Both are assigned only by setMap and are read by every drawing and camera method.
     */
    protected BaseMapView map;
    protected MapsController mapsController;

    private final ApiRemoto apiRemoto;
    private final LocationRepository locationInteractor;
    private final GeocodingApi geocodingApi;
    private final Analytics analytics;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final MainRouter mainRouter;

    private RxPermissions rxPermissions;

    /**
     * The user's last known position, set only when toMyLocation succeeds; null until then.
     */
    private LatLng myPoint;

    /**
     * True while the car, not the user's position, is the selected target; it starts as true, so
     * getValue never returns null.
     */
    private BehaviorSubject<Boolean> isSelectedCarSubject = BehaviorSubject.createDefault(true);
    /**
     * Current address text; an empty string clears the shown address before a new lookup.
     */
    private BehaviorSubject<String> addressSubject = BehaviorSubject.createDefault("");
    /**
     * Has no initial value, so getValue returns null until the first device location arrives.
     */
    private final BehaviorSubject<DeviceLocation> deviceLocationSubject = BehaviorSubject.create();

    private Drawable carIcon;
    private Bitmap myIcon;

    /**
     * Markers are created on first use, then only moved; the car marker uses id 1 and the user
     * marker id 0, which the marker click listener relies on.
     */
    private MapMarker vehicleMarker;
    private MapMarker locationMarker;

    @Inject
    public MapViewModel(BaseActivity activity, AccessManager accessManager,
                        ApiRemoto apiRemoto, LocationRepository locationInteractor, GeocodingApi geocodingApi,
                        Analytics analytics, VanillaUserVehiclesRepositoryRx userVehiclesRepository, MainRouter mainRouter) {
        super(activity, accessManager);
        this.apiRemoto = apiRemoto;
        this.locationInteractor = locationInteractor;
        this.geocodingApi = geocodingApi;
        this.analytics = analytics;
        this.userVehiclesRepository = userVehiclesRepository;
        this.mainRouter = mainRouter;

        rxPermissions = new RxPermissions(getActivity());

        carIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_car_on_map);
        myIcon = ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(activity, R.drawable.ic_pin_my_location));

        // Runs toMyCar once, when the first device location is emitted, so the camera jumps to the
        // car as soon as its position is known.
        registerDisposable(deviceLocationSubject.firstOrError()
                .subscribe(deviceLocation -> toMyCar(), Timber::e));
    }

    public Observable<String> getTitle() {
        // Maps each selection change to its title string; distinctUntilChanged suppresses repeats
        // and hide keeps callers from casting back to the subject.
        return isSelectedCarSubject.distinctUntilChanged().map(this::getTitle).hide();
    }

    public Observable<String> getAddress() {
        return addressSubject.distinctUntilChanged().hide();
    }

    /**
     * Interface for telematics screen to init map
     *
     * @param map map to init
     */
    public void setMap(BaseMapView map, MapsController mapsController) {
        this.map = map;
        this.mapsController = mapsController;
    }

    /**
     * The lookup runs on the IO scheduler and the result is published on the main thread; failures
     * are only logged, so the address keeps its previous value.
     */
    protected void geocodeAddresses(LatLng latLng) {
        registerDisposable(geocodingApi
                .address(latLng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(address -> addressSubject.onNext(address), Timber::e));
    }

    /**
     * The first call builds the marker with the location's heading as its map-aligned rotation;
     * later calls only move the existing marker to the new position.
     */
    protected void drawCarMarker(DeviceLocation location) {
        if (vehicleMarker == null) {
            vehicleMarker = new MapMarker.Builder(mapsController.createMarkerOptions())
                    .id(1L)
                    .position(location.getLatLng())
                    .drawable(carIcon)
                    .anchor(Anchor.CENTER)
                    .rotation(location.getHeading())
                    .rotationAlignment(RotateAlignment.MAP)
                    .build();
            map.addMarker(vehicleMarker);
        } else {
            map.moveMarker(vehicleMarker, location.getLatLng());
        }
    }

    /**
     * Same lazy pattern as the car marker, but with the bitmap icon, id 0 and no rotation.
     */
    protected void drawMyMarker(LatLng latLng) {
        if (locationMarker == null) {
            locationMarker = new MapMarker.Builder(mapsController.createMarkerOptions())
                    .id(0L)
                    .position(latLng)
                    .bitmap(myIcon)
                    .anchor(Anchor.CENTER)
                    .build();
            map.addMarker(locationMarker);
        } else {
            map.moveMarker(locationMarker, latLng);
        }
    }

    /**
     * Collects whichever of the user's point and the car's position are known. With two, the
     * camera fits both inside the padding; with one, it centres on it at zoom 17; with none, the
     * camera stays where it is.
     */
    protected void animateMapCenter() {
        List<LatLng> latLngList = new ArrayList<>();
        if (myPoint != null) {
            latLngList.add(myPoint);
        }
        if (deviceLocationSubject.getValue() != null) {
            latLngList.add(deviceLocationSubject.getValue().getLatLng());
        }
        if (latLngList.size() == 2) {
            map.animateCenter(latLngList, Utils.convertDipToPx(getContext(), DEFAULT_BOUNDS));
        } else if (latLngList.size() == 1) {
            map.animateCenterZoom(latLngList.get(0), DEFAULT_ZOOM);
        }
    }

    @Override
    public void onMapInitialized() {
        // The car marker is drawn in doOnNext before the location reaches the subject, so
        // subscribers such as toMyCar see a map that already shows it.
        registerDisposable(
                Observable.interval(0, DASHBOARD_REFRESH_TIME, TimeUnit.SECONDS)
                        // A failed read is logged and skipped, so the next tick reads again.
                        .flatMap(value -> userVehiclesRepository.getCurrentUserVehicle()
                                .map(Optional::get)
                                .map(UserVehicle::getDeviceNumber)
                                .toObservable()
                                .flatMap(apiRemoto::deviceLocation)
                                .doOnError(Timber::e)
                                .onErrorResumeNext(Observable.empty()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::drawCarMarker)
                        .subscribe(deviceLocationSubject::onNext, Timber::e),
                // The car's address is shown only while the car is the selected target.
                deviceLocationSubject.filter(deviceLocation -> isSelectedCarSubject.getValue())
                        .subscribe(deviceLocation -> geocodeAddresses(deviceLocation.getLatLng()), Timber::e)
        );

        // A click on the car marker (id 1) selects the car; any other marker selects the user's
        // position. The address is cleared either way, and later car fixes are no longer geocoded
        // unless the car is selected.
        map.setOnMarkerClickListener(marker -> {
            isSelectedCarSubject.onNext(marker.getId() == 1L);
            addressSubject.onNext("");
        });
    }

    /**
     * Selects the car and clears the old address; it geocodes and zooms only if a device location
     * has already arrived.
     */
    public void toMyCar() {
        isSelectedCarSubject.onNext(true);
        addressSubject.onNext("");
        DeviceLocation deviceLocation = deviceLocationSubject.getValue();
        if (deviceLocation != null) {
            geocodeAddresses(deviceLocation.getLatLng());
            map.animateCenterZoom(deviceLocation.getLatLng(), DEFAULT_ZOOM);
        }
    }

    public void toMyLocation() {
        // Only the first permission state is used. The dialog and all map work run on the main
        // thread after the observeOn.
        registerDisposable(PermissionsResolver.getPermissionStateObservable(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(permissionState -> {
                    // A blocked permission shows a dialog that walks the user to the system
                    // settings instead of requesting the permission.
                    if (permissionState == PermissionState.BLOCKED_OR_NEVER_ASKED) {
                        PermissionsResolver.getBlockedPermissionDialogFragment(
                                getString(R.string.location_prompt_title),
                                getString(R.string.location_prompt_text),
                                Pair.create(R.drawable.ic_32_settings_secondary, getString(R.string.location_prompt_step1)),
                                Pair.create(R.drawable.ic_32_location_secondary, getString(R.string.location_prompt_step2)),
                                Pair.create(R.drawable.ic_32_switcher, getString(R.string.location_prompt_step3)))
                                .show(getBaseActivity().getSupportFragmentManager(), "tag");
                        // Throwing turns the Single into an error, so no location is requested and
                        // the doOnError recentre runs instead.
                        throw new IllegalStateException();
                    } else {
                        return locationInteractor.getUpdatesWithPermissions(rxPermissions);
                    }
                })
                .doOnSuccess(location -> drawMyMarker(location.getLatLng()))
                .doOnError(throwable -> animateMapCenter())
                .subscribe(location -> {
                    // myPoint is stored before animateMapCenter runs, so the camera fits both the
                    // user and the car when the car is known; otherwise it simply zooms to the
                    // user.
                    myPoint = location.getLatLng();
                    if (deviceLocationSubject.getValue() == null) {
                        map.animateCenterZoom(location.getLatLng(), DEFAULT_ZOOM);
                    } else {
                        animateMapCenter();
                    }
                }, Timber::e));
    }

    public void close() {
        analytics.log(R.string.RCC_Map_CloseButtonPushed);
        getActivity().finish();
    }

    public void createRoute() {
        analytics.log(R.string.RCC_Map_CreateRouteButtonPushed);
        // The car is the destination only when it is selected and its position is known; otherwise
        // the route falls back to the user's point. With neither, only the analytics event is
        // logged.
        if (isSelectedCarSubject.getValue() && deviceLocationSubject.getValue() != null) {
            openExternalMaps(deviceLocationSubject.getValue().getLatLng());
        } else if (myPoint != null) {
            openExternalMaps(myPoint);
        }
    }

    public void share() {
        analytics.log(R.string.RCC_Map_ShareButtonPushed);
        getSnapshot();
    }

    /**
     * The progress dialog is shown before the asynchronous snapshot and hidden in its callback,
     * whatever the result; if no point is known, nothing is shared.
     */
    protected void getSnapshot() {
        showProgress();
        map.getMapInterface().getSnapshot(bitmap -> {
            hideProgress();
            if (bitmap != null) {
                boolean isCarSelected = isSelectedCarSubject.getValue();
                if (isCarSelected && deviceLocationSubject.getValue() != null) {
                    share(bitmap, deviceLocationSubject.getValue().getLatLng(), isCarSelected);
                } else if (myPoint != null) {
                    share(bitmap, myPoint, isCarSelected);
                }
            } else {
                Timber.e("Null bitmap");
            }
        });
    }

    protected void share(Bitmap image, LatLng latLng, boolean isCarSelected) {
        // For example, latitude 55.75 and longitude 37.62 give the title, then ": 55.75,37.62",
        // then a newline and a maps query whose comma is URL-encoded as %2C.
        String text = latLng != null ? getTitle(isCarSelected) + ": " + latLng.latitude + "," + latLng.longitude + "\nhttp://www.google.com/maps?q=" + latLng.latitude + "%2C" + latLng.longitude : "";
        Utils.shareWithProvider(getContext(), image, text);
    }

    protected void openExternalMaps(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        // Each flag is true only when that navigation app is both installed and enabled.
        boolean yandexEnabled = Utils.isPackageExistedAndEnabled(getContext(), "ru.yandex.yandexnavi");
        boolean googleEnabled = Utils.isPackageExistedAndEnabled(getContext(), "com.google.android.apps.maps");
        boolean wazeEnabled = Utils.isPackageExistedAndEnabled(getContext(), "com.waze");

        // Because & binds tighter than |, this holds when at least two apps are available; with
        // yandex and waze but no google, the second term is true and the chooser is shown.
        if (yandexEnabled & googleEnabled | yandexEnabled & wazeEnabled | googleEnabled & wazeEnabled) {
            new ChooseNavigationAppDialog(getContext())
                    .showChooseNavigatorDialog(latLng, new ChooseNavigationAppDialog.NavigationChoiceCallback() {
                        @Override
                        public void onYandexClick(LatLng lng) {
                            // Each callback opens the app at the captured latLng rather than the
                            // lng argument it receives.
                            Utils.openYandexNavi(MapViewModel.this.getContext(), latLng);
                        }

                        @Override
                        public void onGoogleClick(LatLng lng) {
                            Utils.openGoogleNavi(MapViewModel.this.getContext(), latLng);
                        }

                        @Override
                        public void onWazeClick(LatLng lng) {
                            Utils.openWazeNavi(MapViewModel.this.getContext(), latLng);
                        }
                    });
        } else if (yandexEnabled) {
            Utils.openYandexNavi(getContext(), latLng);
        } else if (googleEnabled) {
            Utils.openGoogleNavi(getContext(), latLng);
        } else if (wazeEnabled) {
            Utils.openWazeNavi(getContext(), latLng);
        } else {
            mainRouter.showErrorMessage(new Throwable("Map apps not found"));
        }
    }

    /**
     * The isShowing checks keep repeated calls from showing the dialog twice or dismissing one
     * that is not shown.
     */
    public void showProgress() {
        if (getBaseActivity() != null && !getBaseActivity().getProgressDialog().isShowing()) {
            getBaseActivity().getProgressDialog().show();
        }
    }

    public void hideProgress() {
        if (getBaseActivity() != null && getBaseActivity().getProgressDialog().isShowing()) {
            getBaseActivity().getProgressDialog().dismiss();
        }
    }

    /**
     * The same string appears as the screen title and as the prefix of shared text.
     */
    protected String getTitle(boolean isCarSelected) {
        return getString(isCarSelected ? R.string.car_location : R.string.my_location);
    }
}
