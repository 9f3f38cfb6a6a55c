/*
 * Builds and launches a share of a history item: parking, route or towing. It fetches the item's
 * map image from the telematics repository and reverse-geocodes the item's one or two coordinates.
 * It waits for all of these together, then formats a two-part text from string resources and
 * passes it with the image to Utils.shareWithProvider. The order of addresses in the
 * ShareContainer must match the order the body builders read them in.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import android.content.Context;
import android.graphics.Bitmap;

import com.melvitec.sdk.model.Coordinate;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemParking;
import com.melvitec.sdk.model.HistoryItemRoute;
import com.melvitec.sdk.model.HistoryItemTowing;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemExt;
import com.ralvadex.dm.lib.features.statistic.DrivingEfficiencyUtils;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemViewRenderer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.threeten.bp.LocalDate;

public class BaseHistoryViewModel extends BaseViewModel {

    private final ConnectedVehicleTelematicsRepository telematicsRepository;

    private final GeocodingApi geocodingApi;
    private final ValuesFormatter valuesFormatter;

    BaseHistoryViewModel(BaseActivity baseActivity,
                         AccessManager accessManager,
                         ConnectedVehicleTelematicsRepository telematicsRepository,
                         GeocodingApi geocodingApi,
                         ValuesFormatter valuesFormatter) {
        super(baseActivity, accessManager);

        this.telematicsRepository = telematicsRepository;
        this.geocodingApi = geocodingApi;
        this.valuesFormatter = valuesFormatter;
    }

    /**
     * Every branch zips the image request with the geocoding requests, so nothing is shared until
     * all of them succeed. A failure in any one of them goes to the observer's error handling
     * instead of onSuccess.
     */
    public void share(HistoryItem item) {
        // Fallback for item types other than the three handled: no image and two empty addresses.
        // getShareBody returns an empty string for such items, so these addresses are never read.
        Single<ShareContainer> shareContainerSingle = Single.just(new ShareContainer(null, "", ""));
        Single<Bitmap> historyItemImage = telematicsRepository.getHistoryItemImage(item.getRefId());

        if (item instanceof HistoryItemParking) {
            LatLng coordinate = new LatLng(((HistoryItemParking) item).getLocation());
            // For parking the container holds one address; getParkingShareBody reads addresses[0].
            shareContainerSingle = Single.zip(geocodingApi.address(coordinate),
                    historyItemImage,
                    (address, mapImage) -> new ShareContainer(mapImage, address));
        } else if (item instanceof HistoryItemRoute) {
            HistoryItemRoute route = ((HistoryItemRoute) item);
            LatLng startLocation = new LatLng(route.getStart());
            LatLng finishLocation = new LatLng(route.getFinish());

            // The start address is zipped first and the finish address second, so addresses[0] is
            // start and addresses[1] is finish for the route body.
            shareContainerSingle = Single.zip(geocodingApi.address(startLocation),
                    geocodingApi.address(finishLocation),
                    historyItemImage,
                    (address1, address2, mapImage) -> new ShareContainer(mapImage, address1, address2));
        } else if (item instanceof HistoryItemTowing) {
            HistoryItemTowing towing = ((HistoryItemTowing) item);
            LatLng startLocation = new LatLng(towing.getStart());
            LatLng finishLocation = new LatLng(towing.getFinish());

            shareContainerSingle = Single.zip(geocodingApi.address(startLocation),
                    geocodingApi.address(finishLocation),
                    historyItemImage,
                    (address1, address2, mapImage) -> new ShareContainer(mapImage, address1, address2));
        }

        // Registered with the base view model so the subscription is tracked along with its other
        // disposables; the result is delivered on the Android main thread, where the share is
        // started.
        registerDisposable(shareContainerSingle
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<ShareContainer>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(ShareContainer shareContainer) {
                        // The body is built only now, after the geocoded addresses have arrived,
                        // using the item captured from the share call.
                        Utils.shareWithProvider(getContext(),
                                shareContainer.getMapImage(),
                                getShareBody(getContext(), item, shareContainer.getAddresses()));
                    }
                }));
    }

    /**
     * Dispatches on the runtime type of the item in the same order as share. Route and towing
     * expect two addresses, parking expects one; any other type yields an empty string.
     */
    private String getShareBody(Context context, HistoryItem item, String... addresses) {
        if (item instanceof HistoryItemRoute) {
            return getRouteShareBody(context, ((HistoryItemRoute) item), addresses[0], addresses[1]);
        } else if (item instanceof HistoryItemTowing) {
            return getTowingShareBody(context, ((HistoryItemTowing) item), addresses[0], addresses[1]);
        } else if (item instanceof HistoryItemParking) {
            return getParkingShareBody(context, ((HistoryItemParking) item), addresses[0]);
        }
        return "";
    }

    /**
     * Builds two formatted paragraphs joined by a blank line. The first holds map links for start
     * and finish plus the date; the second holds distance, rounded score, duration and both
     * addresses, in that placeholder order.
     */
    private String getRouteShareBody(Context context, HistoryItemRoute routeItem, String addressStart, String addressFinish) {
        DirectionLocation start = routeItem.getStart();
        DirectionLocation finish = routeItem.getFinish();

        String[] params = {
                Utils.getGoogleMapLink(start.getLatitude(), start.getLongitude()),
                Utils.getGoogleMapLink(finish.getLatitude(), finish.getLongitude()),
                getShareDate(routeItem.getTimestamp().toLocalDate())
        };
        // The cast makes the String array the whole argument list, so each element fills one
        // placeholder in order.
        String title = String.format(Locale.getDefault(), context.getString(R.string.share_body_route), (Object[]) params);

        String[] extrapolatedParams =
                {valuesFormatter.formatDistanceInMeters(routeItem.getDistance()),
                        DrivingEfficiencyUtils.roundScore(routeItem.getScore().floatValue()).toString(),
                        HistoryItemViewRenderer.getDurationString(getContext(), HistoryItemExt.getDuration(routeItem)),
                        addressStart,
                        addressFinish};
        String infoTitle = String.format(Locale.getDefault(), context.getString(R.string.share_body_route_characteristics), (Object[]) extrapolatedParams);

        return title + "\n\n" + infoTitle;
    }

    /**
     * Same layout as the route body, but the second paragraph has only duration and the two
     * addresses, with no distance or score.
     */
    private String getTowingShareBody(Context context, HistoryItemTowing towingItem, String addressStart, String addressFinish) {
        Coordinate start = towingItem.getStart();
        Coordinate finish = towingItem.getFinish();
        String[] params = {
                Utils.getGoogleMapLink(start.getLatitude(), start.getLongitude()),
                Utils.getGoogleMapLink(finish.getLatitude(), finish.getLongitude()),
                getShareDate(towingItem.getTimestamp().toLocalDate())
        };
        String title = String.format(Locale.getDefault(), context.getString(R.string.share_body_towing), (Object[]) params);

        String[] extrapolatedParams = {HistoryItemViewRenderer.getDurationString(getContext(), HistoryItemExt.getDuration(towingItem)), addressStart, addressFinish};
        String infoTitle = String.format(Locale.getDefault(), context.getString(R.string.share_body_towing_characteristics), (Object[]) extrapolatedParams);

        return title + "\n\n" + infoTitle;
    }

    /**
     * Unlike route and towing, the parking title takes raw latitude and longitude before the map
     * link, and it has no date.
     */
    private String getParkingShareBody(Context context, HistoryItemParking parkingItem, String address) {
        Coordinate location = parkingItem.getLocation();
        Object[] params = {
                location.getLatitude(),
                location.getLongitude(),
                Utils.getGoogleMapLink(location.getLatitude(), location.getLongitude())};
        String title = String.format(Locale.getDefault(), context.getString(R.string.share_body_parking), params);

        Object[] extrapolatedParams = {HistoryItemViewRenderer.getDurationString(getContext(), HistoryItemExt.getDuration(parkingItem)), address};
        String infoTitle = String.format(Locale.getDefault(), context.getString(R.string.share_body_parking_characteristics), extrapolatedParams);

        return title + "\n\n" + infoTitle;
    }

    /**
     * Returns null instead of throwing when the item has no date.
     */
    private static String getShareDate(LocalDate timestamp) {
        return (timestamp != null) ? DateFormatUtils.getDate(timestamp) : null;
    }

    /**
     * Pairs the map image with the geocoded addresses; the varargs constructor keeps the addresses
     * in the order they were passed.
     */
    private class ShareContainer {
        Bitmap mapImage;
        String[] addresses;

        ShareContainer(Bitmap bmp, String... addr) {
            mapImage = bmp;
            addresses = addr;
        }

        public Bitmap getMapImage() {
            return mapImage;
        }

        public String[] getAddresses() {
            return addresses;
        }
    }
}
