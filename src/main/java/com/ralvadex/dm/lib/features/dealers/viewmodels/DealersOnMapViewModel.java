/*
 * A view model for a dealer map screen. It fetches the user's location and sales-company setting
 * together, searches for dealers, and wraps those with coordinates as cluster items. Clusters are
 * drawn once both the dealer list and the map are ready: init runs from the load callback, or 300
 * ms after onMapInitialized when the data came first. Selection lives in selectedDealer, which
 * ties together the info-panel subject, marker icon swaps, routing and favourites. setMap must
 * come before any map work, and results go back through the router.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.BaseCameraPosition;
import com.ralvadex.dm.lib.commons.map.BaseLatLngBounds;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.CameraMoveReason;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterItem;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterManager;
import com.ralvadex.dm.lib.commons.map.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.ralvadex.dm.lib.commons.map.listeners.OnCameraMoveListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.ChooseNavigationAppDialog;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerClusterItem;
import com.ralvadex.dm.lib.features.dealers.renderers.DealerOnMapRenderer;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.DealerSearchInfoExt;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class DealersOnMapViewModel extends BaseViewModel implements OnMapInitializedListener {
    /**
     * Zoom used by animateCenterZoom whenever a single point is centered (own location or a
     * selected dealer).
     */
    private static final int DEFAULT_ZOOM = 15;
    /**
     * Padding in dp, converted to pixels on each use, left around points when the camera fits
     * several of them.
     */
    private static final int DEFAULT_BOUNDS = 100;

    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final VanillaDealersRepository dealersRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final NscIdProvider nscIdProvider;
    private final MainRouter router;

    /**
     * Field-injected, unlike the constructor dependencies, so it is only usable after injection;
     * getLocation relies on it.
     */
    @Inject
    LocationRepository locationRepository;
    @Inject
    TechSupportStore techSupportStore;

    protected BaseMapView map;
    protected MapsController mapsController;

    // fields
    private List<DealerClusterItem> dealers;
    /**
     * Built by initCluster; clusterRenderer stays null until then, which onMapInitialized and
     * updateIcon treat as "clusters not built yet".
     */
    private ClusterManager<DealerClusterItem> clusterManager;
    private DealerOnMapRenderer clusterRenderer;

    /**
     * Reference region and zoom for the camera filter in initCluster; set in init, then narrowed
     * after each accepted camera move. currentZoom is -1 before init.
     */
    private BaseLatLngBounds lastVisibleBounds;
    private float currentZoom = -1;

    /**
     * Id of a preselected dealer; prepareData looks for it among the loaded dealers to restore the
     * selection.
     */
    private String initDealerId = null;
    /**
     * Written by getLocation as a side effect; toMyLocation reads the map's own location instead.
     */
    private LatLng myLocation;

    // params
    private DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
    private boolean isForSelect;

    // observers
    public ObservableField<DealerClusterItem> selectedDealer = new ObservableField<>();
    /**
     * Starts at false so hideDealerInfo can always read a non-null value.
     */
    private BehaviorSubject<Boolean> dealerInfoVisibleSubject = BehaviorSubject.createDefault(false);
    /**
     * Has no initial value, so it emits only after a successful favourite toggle.
     */
    private BehaviorSubject<Boolean> isFavotireSubject = BehaviorSubject.create();
    /**
     * Set once any toggle succeeds and reported by onBackPressed.
     */
    private boolean isFavouriteChanged;

    // emitters
    private ObservableOnSubscribe<BaseCameraPosition> observableEmitter = new ObservableOnSubscribe<BaseCameraPosition>() {
        @Override
        public void subscribe(final ObservableEmitter<BaseCameraPosition> e) {
            // Subscribing installs a camera listener on map. Each move pushes the position
            // downstream and also straight into clusterManager, so re-clustering follows the
            // camera without the debounce applied later. clusterManager must exist first;
            // initCluster creates it before subscribing.
            map.setOnCameraMoveListener(new OnCameraMoveListener() {
                @Override
                public void onCameraMoveStarted(CameraMoveReason reason) {}

                @Override
                public void onCameraMove() {
                    BaseCameraPosition position = map.getCameraPosition();
                    // A null position is dropped for both the stream and the cluster manager.
                    if (position == null) {
                        return;
                    }
                    e.onNext(position);
                    clusterManager.onCameraChanged(position);
                }

                @Override
                public void onCameraIdleListener() {

                }
            });
        }
    };

    /**
     * Base activity and access manager go to the base class; the remaining dependencies are kept
     * for loading dealers, settings and navigation.
     */
    @Inject
    public DealersOnMapViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                 VanillaDictionariesRepositoryRx dictionariesRepository,
                                 VanillaDealersRepository dealersRepository,
                                 ApplicationRepositoryRx applicationRepository,
                                 NscIdProvider nscIdProvider,
                                 MainRouter router) {
        super(baseActivity, accessManager);
        this.dictionariesRepository = dictionariesRepository;
        this.dealersRepository = dealersRepository;
        this.applicationRepository = applicationRepository;
        this.nscIdProvider = nscIdProvider;
        this.router = router;
    }

    /**
     * Callback for a ready map. If the dealers loaded before the map was ready, the earlier init
     * call could not build clusters, so init is posted again 300 ms later. It is posted only when
     * dealers exist and no renderer was built yet.
     */
    public void onMapInitialized() {
        map.setMyLocationEnabled(true);
        // Tapping empty map ground clears the selection and hides the info panel.
        map.setOnMapGroundClickListener(latLng -> hideDealerInfo());
        if (clusterRenderer == null && dealers != null) {
            new Handler().postDelayed(this::init, 300);
        }
    }

    /**
     * Returns the subject itself, not a hidden view of it.
     */
    public Observable<Boolean> getDealerInfoVisibleSubject() {
        return dealerInfoVisibleSubject;
    }

    public Observable<Boolean> isFavoriteDealer() {
        return isFavotireSubject.hide();
    }

    /**
     * Null when nothing is selected.
     */
    public Dealer getDealer() {
        return selectedDealer.get() != null ? selectedDealer.get().getDealer() : null;
    }

    // =============
    // initialize
    public void setMap(BaseMapView map, MapsController mapsController) {
        // Must run before init or any camera event; init returns early while map is null.
        this.map = map;
        this.mapsController = mapsController;
    }

    /**
     * Keeps the preselected dealer's id for prepareData and sets the selection once the
     * single-brand flag arrives, since that runs asynchronously. A null dealer clears the
     * selection. It then starts loading dealers.
     */
    public void initWithPreselectedDealer(Dealer dealer, boolean isForSelect, DealerSearchInfo dealerSearchInfo) {
        this.isForSelect = isForSelect;
        this.dealerSearchInfo = dealerSearchInfo;
        if (dealer != null) {
            initDealerId = dealer.getId();
        }
        selectDealer(dealer);
        initDealers();
    }

    // =============
    // initialize

    public void initDealers() {
        // Location and company id are fetched in parallel, and both must succeed; an error in
        // either goes to onError. The search uses the result of DealerSearchInfoExt.copy rather
        // than dealerSearchInfo directly, with the location and optional company id set on it.
        registerDisposable(Single.zip(getLocation(), getUserNsc(), SearchRequestData::new)
                .flatMap(data -> {
                    DealerSearchInfo info = DealerSearchInfoExt.copy(dealerSearchInfo);
                    info.setGeoLocation(data.location);
                    // The company id is set only when getUserNsc found the NATIONAL_SALES_COMPANY
                    // show type and a non-null id.
                    if (data.nscId.isPresent()) {
                        info.setNationalSalesCompanyId(data.nscId.get());
                    }
                    return dealersRepository.getDealers(info);
                })
                .zipWith(dictionariesRepository.isSingleBrand(), Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<Pair<DealerSearchResponse, Boolean>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Pair<DealerSearchResponse, Boolean> pair) {
                        super.onSuccess(pair);

                        List<Dealer> dealers = pair.first.getResult();
                        boolean isSingleBrand = pair.second;

                        // With an empty result nothing changes; on a first load dealers stays
                        // null, so neither this path nor onMapInitialized builds clusters.
                        if (!dealers.isEmpty()) {
                            prepareData(dealers, isSingleBrand, initDealerId);
                            init();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base observer's handling, the error text is also shown as a
                        // short toast.
                        Toast.makeText(DealersOnMapViewModel.this.getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Location requires runtime permission, requested through RxPermissions bound to the current
     * activity. The mapped value also stores the coordinates in myLocation.
     */
    protected Single<GeoLocation> getLocation() {
        final RxPermissions rxPermissions = new RxPermissions(getActivity());
        return locationRepository.getUpdatesWithPermissions(rxPermissions)
                .map(location -> {
                    myLocation = location.getLatLng();
                    return location.toGeoLocation();
                });
    }

    /**
     * Loads app settings for the provider's company id. It yields that id only when dealers are to
     * be listed per national sales company; otherwise it yields empty, and the search is not
     * restricted by company.
     */
    protected Single<Optional<String>> getUserNsc() {
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appInfo -> {
                    if (appInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
                        return Optional.ofNullable(nscIdProvider.getNationalSalesCompanyId());
                    } else {
                        return Optional.empty();
                    }
                });
    }

    // =============
    // actions

    public void openDealer() {
        // Passes null to the info screen when nothing is selected.
        Dealer dealer = selectedDealer.get() != null ? selectedDealer.get().getDealer() : null;
        router.navigateTo(Screens.DEALERS.createInfo(dealer));
    }

    /**
     * Returns the selected dealer to the caller under the "DEALER" key; a dealer must be selected
     * when this is called.
     */
    public void selectDealer() {
        Bundle bundle = new Bundle();
        Dealer dealer = selectedDealer.get().getDealer();
        bundle.putSerializable("DEALER", dealer);
        router.exitWithResult(Screens.DEALERS.RESULT_CODE_SEARCH_MAP, bundle);
    }

    /**
     * Toggles the favourite flag on the server. A null flag counts as false, so it sends true. The
     * local dealer and the subject change only after the call completes, e.g. null, then true is
     * sent, then the dealer is set true and true is emitted.
     */
    public void onFavouriteClick() {
        DealerClusterItem dealerItem = selectedDealer.get();
        if (dealerItem == null) {
            return;
        }
        Dealer dealer = dealerItem.getDealer();
        boolean isFavorite = Boolean.TRUE.equals(dealer.isFavorite());
        registerDisposable(dealersRepository.setDealerFavorite(dealer.getId(), !isFavorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        isFavouriteChanged = true;
                        dealer.setIsFavorite(!isFavorite);
                        DealersOnMapViewModel.this.isFavotireSubject.onNext(Boolean.TRUE.equals(dealer.isFavorite()));
                    }
                })
        );
    }

    /**
     * Gathers up to two points: the map's own location and the selected dealer. Two points are
     * fitted with padding, one is centered at DEFAULT_ZOOM, and with none the camera stays where
     * it is.
     */
    public void toMyLocation() {
        LatLng myLocation = map.getMyLocation();
        List<LatLng> itemList = new ArrayList<>();
        if (myLocation != null) {
            itemList.add(myLocation);
        }
        if (selectedDealer.get() != null) {
            itemList.add(selectedDealer.get().getPosition());
        }
        if (itemList.size() == 2) {
            map.animateCenter(itemList, Utils.convertDipToPx(getContext(), DEFAULT_BOUNDS));
        } else if (itemList.size() == 1) {
            map.animateCenterZoom(itemList.get(0), DEFAULT_ZOOM);
        }
    }

    /**
     * Nothing happens without a selection.
     */
    public void createRoute() {
        if (selectedDealer.get() != null) {
            callExternalNaviTo(selectedDealer.get().getPosition());
        }
    }

    public void onDetailsClick() {
        Dealer dealer = selectedDealer.get() != null ? selectedDealer.get().getDealer() : null;
        router.navigateTo(Screens.DEALERS.createInfo(dealer));
    }

    /**
     * Tells the caller whether any favourite changed while on this screen.
     */
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("RESULT_CHANGE_FAVORITES", isFavouriteChanged);
        router.exitWithResult(Screens.DEALERS.RESULT_CODE_SEARCH_MAP, bundle);
    }

    // =============
    // helpers

    private void prepareData(@NonNull List<Dealer> dealerList, boolean isSingleBrand, String dealerId) {
        // Dealers missing latitude or longitude are skipped. The matching selected item is a
        // separate instance from the one added to the list, so the item-click check relies on
        // DealerClusterItem.equals.
        List<DealerClusterItem> mapDealers = new ArrayList<>();

        for (Dealer dealer : dealerList) {
            if (dealer.getLatitude() != null && dealer.getLongitude() != null) {
                if (dealer.getId().equals(dealerId)) {
                    setSelectedDealer(new DealerClusterItem(dealer, isSingleBrand));
                }
                mapDealers.add(new DealerClusterItem(dealer, isSingleBrand));
            }
        }
        // Replaces the whole list; the next init feeds it to a newly built cluster manager.
        this.dealers = mapDealers;
    }

    private void init() {
        // Without a map nothing can be drawn. Before the map is initialized only the checks below
        // run, and both fail.
        if (map == null) {
            return;
        }
        if (dealers != null && map.isInitialized()) {
            // With no selection the camera first moves toward the user. With several dealers a
            // second animation then fits all of them; with exactly one, that dealer becomes
            // selected and its info is shown below.
            if (selectedDealer.get() == null) {
                toMyLocation();
                if (dealers.size() > 1) {
                    List<LatLng> itemList = new ArrayList<>();
                    // Iterates a copy of the list, so the positions are taken from a snapshot.
                    for (DealerClusterItem item : new ArrayList<>(dealers)) {
                        itemList.add(item.getPosition());
                    }
                    map.animateCenter(itemList, Utils.convertDipToPx(getContext(), DEFAULT_BOUNDS));
                }
                if (dealers.size() == 1) {
                    setSelectedDealer(dealers.get(0));
                }
            }
            // Captures the baseline region and zoom that the camera filter compares against.
            lastVisibleBounds = map.getVisibleRegion();
            currentZoom = map.getCameraPosition().getZoom();

            // Each call builds a fresh cluster manager and renderer, then adds all dealers and
            // clusters them.
            initCluster();
            clusterManager.addItems(dealers);
            clusterManager.cluster();
        }
        // Shows the info for whatever is selected once the map is ready, including a dealer
        // restored by prepareData.
        if (map.isInitialized() && selectedDealer.get() != null) {
            showDealerInfo(selectedDealer.get());
        }
    }

    /**
     * The renderer receives the selection as it is at construction time.
     */
    private void initCluster() {
        clusterManager = new ClusterManager<>(getContext(), map, mapsController);
        clusterRenderer = new DealerOnMapRenderer(getBaseActivity(), map, clusterManager, selectedDealer.get());
        clusterManager.setRenderer(clusterRenderer);
        clusterManager.setAlgorithm(new NonHierarchicalDistanceBasedAlgorithm<>());

        // Tapping a cluster fits all its members on screen; returning true consumes the click.
        clusterManager.setOnClusterClickListener(cluster -> {
            List<LatLng> itemList = new ArrayList<>();
            for (ClusterItem item : cluster.getItems()) {
                itemList.add(item.getPosition());
            }
            map.animateCenter(itemList, Utils.convertDipToPx(getContext(), DEFAULT_BOUNDS));
            return true;
        });

        // Tapping the selected dealer hides its info. Tapping another dealer first resets the old
        // marker's icon, which must happen before showDealerInfo changes the selection, because
        // updateIcon looks up the marker for the current selection.
        clusterManager.setOnClusterItemClickListener(dealerClusterItem -> {
            if (dealerClusterItem.equals(selectedDealer.get())) {
                hideDealerInfo();
            } else {
                if (selectedDealer.get() != null) {
                    updateIcon(false);
                }
                showDealerInfo(dealerClusterItem);
            }
            return true;
        });

        // Marker clicks on the map are routed to the cluster manager, which dispatches the two
        // listeners above.
        map.setOnMarkerClickListener(clusterManager);

        // Camera positions are debounced by one second and kept only if zoom is above 10, a
        // baseline exists, and either the center left the stored bounds or zoom changed by more
        // than 1. For example, stored zoom 12 and new zoom 13.5 differ by 1.5 and pass.
        // Subscribing on the main thread installs the map listener there. An error ends the stream
        // with no other effect.
        registerDisposable(Observable.create(observableEmitter)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(Schedulers.computation())
                .filter(cameraPosition ->
                        cameraPosition.getZoom() > 10 && (lastVisibleBounds != null
                                && (!lastVisibleBounds.contains(cameraPosition.getPosition())
                                || Math.abs(currentZoom - cameraPosition.getZoom()) > 1)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cameraPosition -> {
                            // The new bounds run from the midpoint of the southwest corner and
                            // center to the midpoint of the northeast corner and center, i.e. half
                            // the visible span. Example: SW (0,0), NE (10,20), center (5,10) gives
                            // bounds (2.5,5)–(7.5,15).
                            LatLng southwest = map.getVisibleRegion().getSouthwest();
                            LatLng northeast = map.getVisibleRegion().getNortheast();
                            LatLng center = map.getVisibleRegion().getCenter();

                            lastVisibleBounds = new BaseLatLngBounds();
                            lastVisibleBounds.include(new LatLng((southwest.latitude + center.latitude) / 2, (southwest.longitude + center.longitude) / 2));
                            lastVisibleBounds.include(new LatLng((northeast.latitude + center.latitude) / 2, (northeast.longitude + center.longitude) / 2));

                            currentZoom = cameraPosition.getZoom();
                        },
                        error -> {
                        }));
    }

    /**
     * Non-null dealers are wrapped only after the single-brand flag arrives on the main thread, so
     * the selection is set asynchronously; errors are only logged.
     */
    private void selectDealer(Dealer dealer) {
        if (dealer != null) {
            registerDisposable(dictionariesRepository.isSingleBrand()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isSingleBrand ->
                                    selectedDealer.set(new DealerClusterItem(dealer, isSingleBrand)),
                            Timber::e)
            );
        } else {
            selectedDealer.set(null);
        }
    }

    private void setSelectedDealer(DealerClusterItem item) {
        selectedDealer.set(item);
    }

    /**
     * Reserves 242 dp at the bottom of the map before centering on the dealer. The selection is
     * set before updateIcon so the selected icon goes on this dealer's marker.
     */
    private void showDealerInfo(DealerClusterItem dealer) {
        map.setPadding(0, 0, 0, Utils.convertDipToPx(getContext(), 242));
        map.animateCenterZoom(dealer.getPosition(), DEFAULT_ZOOM);
        setSelectedDealer(dealer);
        dealerInfoVisibleSubject.onNext(true);
        updateIcon(true);
    }

    /**
     * The icon is reset before the selection is cleared, because updateIcon finds the marker
     * through the current selection. false is emitted only if the panel was showing.
     */
    public void hideDealerInfo() {
        map.setPadding(0, 0, 0, 0);
        updateIcon(false);
        setSelectedDealer(null);
        if (dealerInfoVisibleSubject.getValue()) {
            dealerInfoVisibleSubject.onNext(false);
        }
    }

    // update icon
    private void updateIcon(boolean updateAnchor) {
        // Does nothing before clusters are built or when the selection has no rendered marker.
        if (clusterRenderer == null) {
            return;
        }
        MapMarker marker = clusterRenderer.getMarker(selectedDealer.get());
        if (marker == null) {
            return;
        }
        // The marker is removed and added back so the new icon and anchor take effect. The
        // selected icon is anchored at its bottom, the default one at its center.
        map.removeMarker(marker);
        if (updateAnchor) {
            marker.setIcon(clusterRenderer.getMarkerIconSelected());
            marker.getMarkerOptions().setAnchor(Anchor.BOTTOM);
        } else {
            marker.setIcon(clusterRenderer.getMarkerIconDefault());
            marker.getMarkerOptions().setAnchor(Anchor.CENTER);
        }
        map.addMarker(marker);
    }

    private void callExternalNaviTo(LatLng position) {
        // Проверяем доступность конкретных приложений
        boolean yandexNaviEnable = Utils.isPackageExistedAndEnabled(getContext(), "ru.yandex.yandexnavi");
        boolean googleMapsEnable = Utils.isPackageExistedAndEnabled(getContext(), "com.google.android.apps.maps");
        boolean wazeEnable = Utils.isPackageExistedAndEnabled(getContext(), "com.waze");

        // открываем только если доступно приложение
        if (yandexNaviEnable & googleMapsEnable | yandexNaviEnable & wazeEnable | googleMapsEnable & wazeEnable) {
            // в случае если больше одного приложения, просим пользователя выбрать желаемое
            new ChooseNavigationAppDialog(getContext())
                    .showChooseNavigatorDialog(position, new ChooseNavigationAppDialog.NavigationChoiceCallback() {
                        @Override
                        public void onYandexClick(LatLng latLng) {
                            // Each choice opens its app at the captured position.
                            Utils.openYandexNavi(getContext(), position);
                        }

                        @Override
                        public void onGoogleClick(LatLng latLng) {
                            Utils.openGoogleNavi(getContext(), position);
                        }

                        @Override
                        public void onWazeClick(LatLng latLng) {
                            Utils.openWazeNavi(getContext(), position);
                        }
                    });
        }
            // если доступно только одно
        else if (yandexNaviEnable) {
            Utils.openYandexNavi(getContext(), position);
        } else if (googleMapsEnable) {
            Utils.openGoogleNavi(getContext(), position);
        } else if (wazeEnable) {
            Utils.openWazeNavi(getContext(), position);
        } else {
            // Reached only when none of the three apps is enabled.
            router.showErrorMessage(new Throwable("Map apps not found"));
        }
    }

    /**
     * Holds the location and optional company id zipped in initDealers so the search request can
     * be built from both.
     */
    static class SearchRequestData {
        final GeoLocation location;
        final Optional<String> nscId;

        SearchRequestData(GeoLocation location, Optional<String> nscId) {
            this.location = location;
            this.nscId = nscId;
        }
    }
}
