/*
 * Parking variant of the history card: it shows the reverse-geocoded parking address in the
 * address row and a parking-icon marker on the map. Geocoding runs on the io scheduler and is
 * delivered on the main thread; a failure shows the location_unknown text instead. The marker is
 * placed 300 ms after the map reports it is ready, and until then coordinate stays null and
 * first-address taps do nothing.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import android.os.Handler;

import androidx.appcompat.content.res.AppCompatResources;

import com.melvitec.sdk.model.HistoryItemParking;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.models.AddressContainer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HistoryItemParkingCardViewModel extends HistoryCardViewModel {
    /**
     * A typed reference to the parking item, needed because the base class keeps its item private
     * and typed as HistoryItem.
     */
    private final HistoryItemParking item;
    private final GeocodingApi geocodingApi;

    /**
     * Stays null until buildMarker runs, which onFirstAddressClicked uses as its guard.
     */
    private LatLng coordinate;

    public HistoryItemParkingCardViewModel(BaseActivity baseActivity,
                                           AccessManager accessManager,
                                           ConnectedVehicleTelematicsRepository telematicsRepository,
                                           GeocodingApi geocodingApi,
                                           ValuesFormatter valuesFormatter,
                                           HistoryItemParking item) {
        super(baseActivity, accessManager, telematicsRepository, geocodingApi, valuesFormatter, item);

        this.geocodingApi = geocodingApi;
        this.item = item;
    }

    public LatLng getCoordinate() {
        return coordinate;
    }

    @Override
    protected void getAddress() {
         // Either outcome ends in addressLoaded, so the address row always gets some text once
         // geocoding finishes.
         registerDisposable(geocodingApi.address(new LatLng(item.getLocation()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> addressLoaded(s),
                        e -> addressLoaded(getContext().getString(R.string.location_unknown))));
    }

    private void addressLoaded(String address) {
        AddressContainer container = new AddressContainer(address);
        setAddress(container);
    }

    /**
     * Uses map and mapsController, so setMap must have been called before the map initializes; the
     * camera zooms to level 15, the same as for event markers.
     */
    private void buildMarker() {
        coordinate = new LatLng(item.getLocation());
        MapMarker marker = new MapMarker.Builder<>(mapsController.createMarkerOptions())
                .position(coordinate)
                .drawable(AppCompatResources.getDrawable(getContext(), HistoryUtils.PARKING_ICON))
                .build();
        map.addMarker(marker);
        map.animateCenterZoom(coordinate, 15);
    }

    @Override
    public void onMapInitialized() {
        super.onMapInitialized();
        // The base call enables the my-location layer first; the marker is then posted after 300
        // ms through a Handler tied to the calling thread's looper.
        new Handler().postDelayed(this::buildMarker, 300);
    }

    @Override
    public void onFirstAddressClicked() {
        // Taps before the marker exists are ignored; later ones recentre on the parking spot and
        // notify listeners the same way an event tap does.
        if (coordinate == null) return;
        map.animateCenterZoom(coordinate, 15);
        eventClickSubj.onNext(new Object());
    }
}
