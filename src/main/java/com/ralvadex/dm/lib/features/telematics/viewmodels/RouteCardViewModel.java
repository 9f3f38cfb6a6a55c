/*
 * Fills a history card for one recorded trip and draws that trip on the card's map. initDetails
 * sets the distance, score and score colour, then loads the route path on the IO scheduler and
 * builds a polyline with start and finish markers from it. The start and finish addresses are
 * geocoded together, and clicks on either address zoom the map to the matching end of the route. A
 * click on the score opens the driving efficiency screen for this route.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.HistoryItemRoute;
import com.melvitec.sdk.model.HistoryPath;
import com.melvitec.sdk.model.Location;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapPolyline;
import com.ralvadex.dm.lib.commons.map.RotateAlignment;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemRouteExt;
import com.ralvadex.dm.lib.features.statistic.DrivingEfficiencyUtils;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;
import com.ralvadex.dm.lib.features.telematics.models.AddressContainer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RouteCardViewModel extends HistoryCardViewModel {

    private final HistoryItemRoute routeItem;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final GeocodingApi geocodingApi;
    private final ValuesFormatter valuesFormatter;
    private MainRouter router;

    private LatLng startLatLng;
    private LatLng finishLatLng;

    public RouteCardViewModel(BaseActivity baseActivity, AccessManager accessManager,
                              ConnectedVehicleTelematicsRepository telematicsRepository,
                              GeocodingApi geocodingApi, ValuesFormatter valuesFormatter,
                              MainRouter router, HistoryItemRoute routeItem) {
        super(baseActivity, accessManager, telematicsRepository, geocodingApi, valuesFormatter, routeItem);
        this.router = router;
        this.telematicsRepository = telematicsRepository;
        this.geocodingApi = geocodingApi;
        this.valuesFormatter = valuesFormatter;
        this.routeItem = routeItem;
    }

    @Override
    protected void initDetails() {
        // The title is marked expanded before the superclass initialises its details; the
        // route-specific distance, score and colour are filled in afterwards.
        isExpandedTitle.set(true);
        super.initDetails();
        mileage.set(valuesFormatter.formatDistanceInMeters(routeItem.getDistance()));
        score.set(DrivingEfficiencyUtils.roundScore(routeItem.getScore().floatValue()));
        scoreColor.set(DrivingEfficiencyUtils.getScoreColorRes(HistoryItemRouteExt.getRank(routeItem)));

        // Starts the asynchronous path load; the map is drawn only when it succeeds.
        getWayPoints();
    }

    private void getWayPoints() {
        registerDisposable(
                telematicsRepository.getRoutePath(routeItem.getRefId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new TelematicsSingleDisposableObserver<HistoryPath>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(HistoryPath value) {
                                // Converts each SDK location into the app's LatLng, keeping the
                                // path's point order.
                                List<LatLng> latLngList = new ArrayList<>();
                                for (Location location: value.getPoints()) {
                                    latLngList.add(new LatLng(location));
                                }
                                buildRoute(latLngList);
                            }
                        })
        );
    }

    private void buildRoute(List<LatLng> coordinates) {
        // Markers are cleared first so a repeated call does not stack them. With no coordinates or
        // a single point, the card is left with no markers, and startLatLng and finishLatLng are
        // not set.
        map.clearMarkers();

        if (coordinates == null || coordinates.size() <= 1) {
            return;
        }

        map.addPolyline(new MapPolyline.Builder()
                .add(coordinates)
                .strokeColor(ContextCompat.getColor(getContext(), android.R.color.black))
                .strokeWidth(4f)
                .build());

        // The first and last path points become the ends of the route, and the address click
        // handlers later zoom to them.
        startLatLng = coordinates.get(0);
        finishLatLng = coordinates.get(coordinates.size() - 1);

        map.addMarker(new MapMarker.Builder(mapsController.createMarkerOptions())
                .position(startLatLng)
                .drawable(AppCompatResources.getDrawable(getContext(), HistoryUtils.START_ICON))
                .anchor(Anchor.CENTER)
                .build());

        MapMarker.Builder markerBuilder = new MapMarker.Builder(mapsController.createMarkerOptions())
                .position(finishLatLng);
        // For a trip still in progress, the finish point shows the car icon rotated to the finish
        // heading; for a finished trip it shows the finish icon.
        if (routeItem.isCurrent()) {
            markerBuilder
                    .drawable(AppCompatResources.getDrawable(getContext(), HistoryUtils.CAR_ICON))
                    .anchor(Anchor.CENTER)
                    .rotation(routeItem.getFinish().getHeading().intValue())
                    .rotationAlignment(RotateAlignment.MAP);
        } else {
            markerBuilder.drawable(AppCompatResources.getDrawable(getContext(), HistoryUtils.FINISH_ICON));
        }
        map.addMarker(markerBuilder.build());
        // Fits the camera to every point of the route with 56 dp of padding.
        map.setBounds(coordinates, UIUtils.dip2px(56));
    }

    @Override
    protected void getAddress() {
        // Both ends are geocoded in parallel and combined into one container, so both addresses
        // appear together.
        registerDisposable(Single.zip(
                geocodingApi.address(new LatLng(routeItem.getStart())),
                geocodingApi.address(new LatLng(routeItem.getFinish())),
                AddressContainer::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::setAddress, throwable -> {
                            // If either lookup fails, both ends show the unknown-location text,
                            // even when the other lookup succeeded.
                            String unknown = getContext().getString(R.string.location_unknown);
                            setAddress(new AddressContainer(unknown, unknown));
                        }
                ));
    }

    @Override
    public void onFirstAddressClicked() {
        // Clicks are ignored until buildRoute has set the route's ends, which never happens for a
        // path of fewer than two points.
        if (startLatLng == null) {
            return;
        }

        // Zooms to level 15 on the start point, then emits a click event on eventClickSubj.
        map.animateCenterZoom(startLatLng, 15);
        eventClickSubj.onNext(new Object());
    }

    @Override
    public void onSecondAddressClicked() {
        if (finishLatLng == null) {
            return;
        }

        map.animateCenterZoom(finishLatLng, 15);
        eventClickSubj.onNext(new Object());
    }

    @Override
    public void onScoreClicked() {
        // Opens the driving efficiency screen for this route's reference id.
        router.navigateTo(Screens.DRIVING_EFFICIENCY.createDrivingEfficiencyScreen(routeItem.getRefId()));
    }

    @Override
    protected boolean isRelocation() {
        return true;
    }
}
