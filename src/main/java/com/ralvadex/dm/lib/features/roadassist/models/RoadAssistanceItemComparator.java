/*
 * Orders road assistance items first by the order value of their order type, lower values first.
 * Within one order type, when a current location was given, items are ordered by their dealer's
 * distance from it. The location is fixed at construction and may be null; with null, items of the
 * same type always compare equal.
 */
package com.ralvadex.dm.lib.features.roadassist.models;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.RoadAssistanceItem;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.model.ext.RoadAssistanceOrderTypeExt;

import java.util.Comparator;

public class RoadAssistanceItemComparator implements Comparator<RoadAssistanceItem> {

    /**
     * Reference point for distance ordering; when null, the location-based tie-break rules are
     * skipped.
     */
    @Nullable
    private final LatLng latLng;

    public RoadAssistanceItemComparator(@Nullable LatLng currentLocation) {
        latLng = currentLocation;
    }

    @Override
    public int compare(RoadAssistanceItem leftItem, RoadAssistanceItem rightItem) {

        // Order type decides first; dealer coordinates are only read when the two order values
        // tie.
        int first = RoadAssistanceOrderTypeExt.getOrderValue(leftItem.getOrderType());
        int second = RoadAssistanceOrderTypeExt.getOrderValue(rightItem.getOrderType());

        if (first == second) {
            // Distance is used only when the current location and both dealers' coordinates are
            // present. With a current location, dealers with coordinates sort before dealers without.
            // Otherwise items of the same order type compare as equal.
            boolean leftHasLocation = leftItem.getDealerInfo() != null && leftItem.getDealerInfo().getLatitude() != null && leftItem.getDealerInfo().getLongitude() != null;
            boolean rightHasLocation = rightItem.getDealerInfo() != null && rightItem.getDealerInfo().getLatitude() != null && rightItem.getDealerInfo().getLongitude() != null;
            if (latLng != null && leftHasLocation && rightHasLocation) {
                double leftDistance = Utils.calcDistance(latLng.latitude, latLng.longitude, leftItem.getDealerInfo().getLatitude(), leftItem.getDealerInfo().getLongitude());
                double rightDistance = Utils.calcDistance(latLng.latitude, latLng.longitude, rightItem.getDealerInfo().getLatitude(), rightItem.getDealerInfo().getLongitude());

                // The nearer dealer sorts first; for example distances 2.5 and 4.0 give a negative
                // result, putting the left item ahead.
                return Double.compare(leftDistance, rightDistance);
            } else if (latLng != null && leftHasLocation != rightHasLocation) {
                return leftHasLocation ? -1 : 1;
            } else {
                return 0;
            }
        } else {
            // Sign of the difference decides the order; for example order values 1 and 3 give -2,
            // so the left item comes first.
            return first - second;
        }
    }
}
