/*
 * Shows dealers on a clustered map, with a bottom sheet that holds the selected dealer's address,
 * route, share and favourite actions. onCreate reads an optional preselected dealer, a select-mode
 * flag and search info from the intent, hands them to the view model, wires the buttons and starts
 * map initialization. It then subscribes to view-model streams that update the address, the
 * favourite star, the sheet's visibility, the navigator-choice dialog and the dealer list. The map
 * and the dealer list can be ready in either order: handlerDealers builds the clusters only once
 * both are ready, and onMapInitialized replays the cached list if the dealers arrived first. After
 * that, camera moves feed the cluster manager and a debounced stream, which share
 * lastVisibleBounds and currentZoom with handlerDealers.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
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
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.CustomTextView;
import com.ralvadex.dm.lib.features.dealers.ChooseNavigationAppDialog;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerClusterItem;
import com.ralvadex.dm.lib.features.dealers.renderers.DealerOnMapRenderer;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModelNew;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class DealersOnMapNewActivity extends BaseActivity implements OnMapInitializedListener {

    @Inject
    DealersNavigator navigator;

    @Inject
    MapsController mapsController;

    @Inject
    DealersOnMapViewModelNew viewModel;

    /**
     * Null until initCluster builds it from handlerDealers; replaced on each later call.
     */
    private ClusterManager<DealerClusterItem> clusterManager;
    /**
     * Besides rendering markers, a null value here tells onMapInitialized and updateIcon that no
     * clusters have been built yet.
     */
    private DealerOnMapRenderer clusterRenderer;
    private FloatingActionButton myLocationButton;
    private TextView routeButton;
    private TextView shateButton;
    private CustomTextView addressView;
    private BaseMapView mapView;
    private ChooseNavigationAppDialog chooseNavigationAppDialog;
    private BottomSheetBehavior bottomSheetBehavior;
    private ImageView ivFavourite;
    /**
     * Zoom recorded at the last cluster build or bounds refresh; -1 until then. The camera filter
     * compares new zooms against it.
     */
    private float currentZoom = -1;
    /**
     * Null until the first cluster build; while it is null the camera filter rejects every
     * position.
     */
    private BaseLatLngBounds lastVisibleBounds;

    public static final String PAYLOAD = "payload";

    /**
     * Hiding the sheet resets the map padding and marker icon, and sliding keeps the map padding
     * in step with the sheet.
     */
    protected BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, final int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                hideDealerInfo();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // A NaN offset is skipped, which leaves the padding unchanged.
            if (Float.isNaN(slideOffset)) {
                return;
            }
            // Padding is (offset + 1) × 242 dp: offset -1 gives 0 dp, 0 gives 242 dp and 0.5 gives
            // 363 dp.
            mapView.setPadding(0, 0, 0, Utils.convertDipToPx(bottomSheet.getContext(),
                    (int) ((slideOffset + 1) * 242)));
        }
    };

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_dealers_on_map;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        registerViewModel(viewModel);

        // Defaults used when the intent has no extras: no preselected dealer, empty search info,
        // not in select mode.
        Dealer dealer = null;
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        boolean isForSelectFromIntent = false;

        Intent intent = getIntent();
        if (intent != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(PAYLOAD)) {
                dealer = (Dealer) getIntent().getExtras().getSerializable(PAYLOAD);
            }
            // Bundle.getBoolean returns false when the key is absent.
            isForSelectFromIntent = getIntent().getExtras().getBoolean("IS_FOR_SELECT");

            if (getIntent().getExtras().containsKey("SEARCH_INFO")) {
                searchInfo = (DealerSearchInfo) getIntent().getExtras().getSerializable("SEARCH_INFO");
            }
        }
        // The view model receives the preselection before any of the subscriptions below are made.
        viewModel.initWithPreselectedDealer(dealer, isForSelectFromIntent, searchInfo);

        chooseNavigationAppDialog = new ChooseNavigationAppDialog(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);
        setToolbarBackButton();

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.infoPanel));
        // The sheet starts hidden; setDealerInfoShow expands it when the view model reports a
        // visible dealer.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);

        myLocationButton = findViewById(R.id.myLocation);
        myLocationButton.setOnClickListener(view -> toMyLocation());
        routeButton = findViewById(R.id.route_button);
        routeButton.setOnClickListener(view -> viewModel.createRoute());
        shateButton = findViewById(R.id.share_button);
        shateButton.setOnClickListener(view -> viewModel.share());
        addressView = findViewById(R.id.tv_address);

        mapView = findViewById(R.id.map);
        // The listener is set before initialize, so it is in place when the map reports
        // completion.
        mapView.setOnMapInitializedListener(this);
        mapView.initialize(getSupportFragmentManager(), mapsController);

        ivFavourite = findViewById(R.id.favorite_icon);
        // Select mode hides the favourite star.
        ivFavourite.setVisibility(isForSelectFromIntent ? View.GONE : View.VISIBLE);

        // Each stream hops to the main thread before touching views. The dealer-info visibility
        // stream skips its first emission, so that initial value neither opens nor hides the
        // sheet.
        registerDisposable(
                RxUtils.toFlowable(viewModel.selectedDealer).observeOn(AndroidSchedulers.mainThread())
                        .map(DealerClusterItem::getDealer).subscribe(this::handlerSelectedDealer, Timber::e),

                RxView.clicks(ivFavourite)
                        .subscribe(button -> viewModel.onFavouriteClick()),

                viewModel.getDealerClusters()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerDealers, Timber::e),

                viewModel.isShowNavigatorChoiceDialog()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerNavigatorChoiceDialog, Timber::e),

                viewModel.getDealerInfoVisibleSubject().skip(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDealerInfoShow),

                viewModel.isDealerFavorite()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setIsFavourite, Timber::e)
        );
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish does not happen here; the view
        // model decides what back does.
        viewModel.onBackPressed();
    }

    @Override
    public void onMapInitialized() {
        mapView.setMyLocationEnabled(true);
        mapView.setOnMapGroundClickListener(position -> hideDealerInfo());
        final List<DealerClusterItem> dealers = viewModel.getDealerClusterItems();
        if (clusterRenderer == null && dealers != null) {
            new Handler().postDelayed(() -> handlerDealers(dealers), 300);
        }
    }

    protected void setIsFavourite(Boolean isFavourite) {
        if (ivFavourite != null) {
            // Filled star when the dealer is a favourite, outlined star otherwise.
            ivFavourite.setImageResource(
                    isFavourite ? R.drawable.ic_24_star_warning : R.drawable.ic_24_star_border_soft);
        }
    }

    private void setDealerInfoShow(boolean isShow) {
        bottomSheetBehavior.setState(isShow ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
    }

    protected void handlerNavigatorChoiceDialog(LatLng latLng) {
        // Each callback ignores its value argument and opens the chosen navigation app at the
        // latLng passed to this method.
        chooseNavigationAppDialog.showChooseNavigatorDialog(latLng,
                new ChooseNavigationAppDialog.NavigationChoiceCallback() {
                    @Override
                    public void onYandexClick(LatLng value) {
                        Utils.openYandexNavi(DealersOnMapNewActivity.this, latLng);
                    }

                    @Override
                    public void onGoogleClick(LatLng value) {
                        Utils.openGoogleNavi(DealersOnMapNewActivity.this, latLng);
                    }

                    @Override
                    public void onWazeClick(LatLng value) {
                        Utils.openWazeNavi(DealersOnMapNewActivity.this, latLng);
                    }
                });
    }

    protected void handlerSelectedDealer(Dealer dealer) {
        addressView.setText(dealer.getAddress());
    }

    /**
     * Returns early if the map view is absent. Framing and clustering only happen when the map is
     * initialized and the list is non-empty.
     */
    protected void handlerDealers(final List<DealerClusterItem> dealerClusterItems) {
        if (mapView == null) {
            return;
        }
        if (mapView.isInitialized() && !dealerClusterItems.isEmpty()) {
            // Without a selected dealer, center on my location and then on all dealers
            if (viewModel.getSelectedDealer() == null) {
                toMyLocation();
                if (dealerClusterItems.size() > 1) {
                    List<LatLng> latLngs = new ArrayList<>();
                    // Iterates over a copy of the incoming list.
                    for (DealerClusterItem clusterItem : new ArrayList<>(dealerClusterItems)) {
                        latLngs.add(clusterItem.getPosition());
                    }
                    mapView.animateCenter(latLngs, Utils.convertDipToPx(this, 100));
                }
                if (dealerClusterItems.size() == 1) {
                    viewModel.setSelectedDealer(dealerClusterItems.get(0));
                }
            }
            // Baseline bounds and zoom for the camera filter in initCluster.
            lastVisibleBounds = mapView.getVisibleRegion();
            currentZoom = mapView.getCameraPosition().getZoom();
            // initCluster must run before addItems because it creates the manager the items go
            // into.
            initCluster();
            clusterManager.addItems(dealerClusterItems);
            clusterManager.cluster();
        }
        if (mapView.isInitialized()) {
            viewModel.getSelectedDealer();
        }
    }

    /**
     * Builds a cluster manager with a non-hierarchical distance-based algorithm and a renderer
     * seeded with the current selection. It also routes marker clicks through the manager and
     * subscribes to camera moves.
     */
    private void initCluster() {
        clusterManager = new ClusterManager<>(this, mapView, mapsController);
        clusterRenderer = new DealerOnMapRenderer(this, mapView, clusterManager, viewModel.getSelectedDealer());
        clusterManager.setRenderer(clusterRenderer);
        clusterManager.setAlgorithm(new NonHierarchicalDistanceBasedAlgorithm<>());
        // A cluster tap animates the camera to fit all its members' positions with 100 dp padding;
        // returning true marks the click as handled.
        clusterManager.setOnClusterClickListener(item -> {
            List<LatLng> points = new ArrayList<>();
            for (ClusterItem positions : item.getItems()) {
                points.add(positions.getPosition());
            }
            mapView.animateCenter(points, Utils.convertDipToPx(this, 100));
            return true;
        });

        // A single dealer tap goes to the view model, which owns selection.
        clusterManager.setOnClusterItemClickListener(item -> {
            viewModel.onDealerItemClick(item);
            return true;
        });
        mapView.setOnMarkerClickListener(clusterManager);

        // A position passes only after the camera has been still for 1 s, and only at zoom above
        // 10. It also needs either its center outside lastVisibleBounds or a zoom change of more
        // than 1. From zoom 12, 13.5 passes, while 12.8 with the center still inside the bounds is
        // dropped. Errors are ignored by the empty handler.
        registerDisposable(
                Observable.create(observableEmitter)
                        .debounce(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(position -> position.getZoom() > 10
                                && lastVisibleBounds != null && (!lastVisibleBounds.contains(
                                        position.getPosition())
                                        || Math.abs(currentZoom - position.getZoom()) > 1F))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(position -> {
                            LatLng swCorner = mapView.getVisibleRegion().getSouthwest();
                            LatLng neCorner = mapView.getVisibleRegion().getNortheast();
                            LatLng center = mapView.getVisibleRegion().getCenter();

                            // The new bounds run from halfway between the southwest corner and the
                            // center to halfway between the northeast corner and the center. For
                            // example, visible latitudes 50..52 with center 51 give 50.5..51.5.
                            // The camera must therefore leave the central half of the view to pass
                            // the filter again.
                            lastVisibleBounds = new BaseLatLngBounds();
                            lastVisibleBounds.include(new LatLng((swCorner.latitude + center.latitude) / 2,
                                    (swCorner.longitude + center.longitude) / 2));
                            lastVisibleBounds.include(new LatLng((neCorner.latitude + center.latitude) / 2,
                                    (neCorner.longitude + center.longitude) / 2));

                            currentZoom = position.getZoom();
                        }, throwable -> {
                        })
        );
    }

    /**
     * Subscribing installs a camera-move listener on the map. Each non-null position is emitted
     * and also passed straight to the cluster manager, so clustering follows every move rather
     * than only the debounced ones. onCameraMove dereferences clusterManager, which initCluster
     * assigns before subscribing.
     */
    protected ObservableOnSubscribe<BaseCameraPosition> observableEmitter = new ObservableOnSubscribe<BaseCameraPosition>() {
        @Override
        public void subscribe(final ObservableEmitter<BaseCameraPosition> observableEmitter) {
            mapView.setOnCameraMoveListener(new OnCameraMoveListener() {
                @Override
                public void onCameraMoveStarted(CameraMoveReason cameraMoveReason) {

                }

                @Override
                public void onCameraMove() {
                    BaseCameraPosition position = mapView.getCameraPosition();
                    if (position != null) {
                        observableEmitter.onNext(position);
                        clusterManager.onCameraChanged(position);
                    }
                }

                @Override
                public void onCameraIdleListener() {

                }
            });
        }
    };

    /**
     * Collects my location, if known, and the selected dealer's position. With both it fits the
     * two points with 100 dp padding; with one it centers on that point at zoom 15; with neither
     * the camera does not move.
     */
    protected void toMyLocation() {
        LatLng myLocation = mapView.getMyLocation();
        List<LatLng> latLngs = new ArrayList<>();

        if (myLocation != null) {
            latLngs.add(myLocation);
        }
        if (viewModel.getSelectedDealer() != null) {
            latLngs.add(viewModel.getSelectedDealer().getPosition());
        }

        if (latLngs.size() == 2) {
            mapView.animateCenter(latLngs, Utils.convertDipToPx(this, 100));
        } else if (latLngs.size() == 1) {
            mapView.animateCenterZoom(latLngs.get(0), 15);
        }
    }

    protected void showDealerInfo(final DealerClusterItem dealerClusterItem) {
        // The 242 dp padding equals the value onSlide computes at offset 0.
        mapView.setPadding(0, 0, 0, Utils.convertDipToPx(this, 242));
        mapView.animateCenterZoom(dealerClusterItem.getPosition(), 15);
        updateIcon(true);
    }

    protected void hideDealerInfo() {
        mapView.setPadding(0, 0, 0, 0);
        updateIcon(false);
    }

    /**
     * Restyles the selected dealer's marker: the selected icon is anchored at the bottom, the
     * default icon at the center. It does nothing if no clusters are built or the renderer has no
     * marker for the selection.
     */
    protected void updateIcon(boolean isSelected) {
        if (clusterRenderer == null) {
            return;
        }
        DealerClusterItem selectedDealer = viewModel.getSelectedDealer();
        MapMarker marker = clusterRenderer.getMarker(selectedDealer);
        if (marker == null) {
            return;
        }
        // The marker is removed before its icon and anchor change and is added back afterwards.
        mapView.removeMarker(marker);
        if (isSelected) {
            marker.setIcon(clusterRenderer.getMarkerIconSelected());
            marker.getMarkerOptions().setAnchor(Anchor.BOTTOM);
        } else {
            marker.setIcon(clusterRenderer.getMarkerIconDefault());
            marker.getMarkerOptions().setAnchor(Anchor.CENTER);
        }
        mapView.addMarker(marker);
    }

}
