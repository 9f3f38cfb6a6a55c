/*
 * Shows a towing history entry as a map card. After the base details load, it fetches the entry's
 * recorded route, draws it as a line with a start marker and a tow marker, and fits the map to it.
 * The start and finish addresses are geocoded in parallel and shown together, with a placeholder
 * text on any error. The route endpoints are kept in fields so the two address rows can later
 * center the map on them; until the route has arrived, those clicks do nothing.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.HistoryItemTowing;
import com.melvitec.sdk.model.HistoryPath;
import com.melvitec.sdk.model.Location;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapPolyline;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.TelematicsObserver;
import com.ralvadex.dm.lib.features.telematics.models.AddressContainer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class TowingCardViewModel extends HistoryCardViewModel {

    /**
     * Set only by buildRoute, from the first and last route points. Both stay null while the route
     * is loading, and also if the route has fewer than two points.
     */
    private LatLng startLatLng, finishLatLng;
    private final HistoryItemTowing item;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final GeocodingApi geocodingApi;

    public TowingCardViewModel(BaseActivity baseActivity,
                               AccessManager accessManager,
                               ConnectedVehicleTelematicsRepository telematicsRepository,
                               GeocodingApi geocodingApi,
                               ValuesFormatter formatter,
                               HistoryItemTowing item) {
        super(baseActivity, accessManager, telematicsRepository, geocodingApi, formatter, item);
        this.telematicsRepository = telematicsRepository;
        this.geocodingApi = geocodingApi;
        this.item = item;
    }

    /**
     * Reports every towing card to the base class as a relocation.
     */
    @Override
    protected boolean isRelocation() {
        return true;
    }

    @Override
    protected void initDetails() {
        // The route request is started after the base setup and resolves later, so the map may
        // show the card before the route line appears.
        super.initDetails();
        getWayPoints();
    }

    /**
     * Requests the route by the entry's reference id and converts each Location point to a LatLng,
     * keeping their order. A null path or one with fewer than two points is dropped without
     * notice, and nothing is drawn. Results are observed on the main thread because buildRoute
     * changes the map.
     */
    private void getWayPoints() {
        registerDisposable(telematicsRepository.getRoutePath(item.getRefId())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TelematicsObserver<HistoryPath>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onNext(HistoryPath object) {
                        if (object.getPoints() != null && object.getPoints().size() > 1) {
                            final List<LatLng> wayPoints = new ArrayList<>();
                            for (Location point : object.getPoints()) {
                                wayPoints.add(new LatLng(point.getLatitude(), point.getLongitude()));
                            }
                            buildRoute(wayPoints);
                        }
                    }
                }));
    }

    private void buildRoute(List<LatLng> wayPoints) {
        if (wayPoints == null || wayPoints.size() <= 1) {
            return;
        }

        map.addPolyline(new MapPolyline.Builder<>()
                .add(wayPoints)
                .strokeColor(ContextCompat.getColor(getContext(), android.R.color.black))
                .strokeWidth(4)
                .build());

        // For a route A, B, C, the start is A (index 0) and the finish is C (index size - 1 = 2).
        startLatLng = wayPoints.get(0);
        finishLatLng = wayPoints.get(wayPoints.size() - 1);
        // The start marker is anchored at its center; the finish marker below keeps the builder's
        // default anchor.
        map.addMarker(
                new MapMarker.Builder<>(mapsController.createMarkerOptions())
                        .position(startLatLng)
                        .drawable(AppCompatResources.getDrawable(getContext(), HistoryUtils.START_ICON))
                        .anchor(Anchor.CENTER)
                        .build()
        );

        map.addMarker(
                new MapMarker.Builder<>(mapsController.createMarkerOptions())
                        .position(finishLatLng)
                        .drawable(AppCompatResources.getDrawable(getContext(), HistoryUtils.TOWING_ICON))
                        .build()
        );
        // Fits the camera to every waypoint, with a 56 dp margin converted to pixels.
        map.setBounds(wayPoints, UIUtils.dip2px(56));
    }

    @Override
    protected void getAddress() {
        // Both geocoding requests run, and their results are combined only when both succeed;
        // AddressContainer receives the start first, then the finish. If either request fails, the
        // error branch shows the unknown-location text in both rows.
        registerDisposable(Single.zip(
                geocodingApi.address(new LatLng(item.getStart())),
                geocodingApi.address(new LatLng(item.getFinish())),
                AddressContainer::new
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setAddress, e -> {
                    final String message = getContext().getString(R.string.location_unknown);
                    setAddress(new AddressContainer(message, message));
                }));
    }

    @Override
    public void onFirstAddressClicked() {
        // Uses the route's first point, not the entry's start field, so nothing happens until the
        // route is drawn. Otherwise it zooms to level 15 and emits a click event.
        if (startLatLng == null) return;
        map.animateCenterZoom(startLatLng, 15);
        eventClickSubj.onNext(new Object());
    }

    @Override
    public void onSecondAddressClicked() {
        // Mirrors the first row, using the route's last point.
        if (finishLatLng == null) return;
        map.animateCenterZoom(finishLatLng, 15);
        eventClickSubj.onNext(new Object());
    }
}
