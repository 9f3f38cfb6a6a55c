/*
 * Helpers shared by the telematics history screens: they map a HistoryItem's type to a title
 * string and to the matching card view model, turn picked calendar days into UTC filter bounds,
 * format a from/to span into date and time strings, and style menu titles. The request codes,
 * polyline settings and map icons are plain constants for callers. Both getDuration overloads end
 * in the LocalDateTime version, which fills the nested Duration holder.
 */
package com.ralvadex.dm.lib.features.telematics;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemParking;
import com.melvitec.sdk.model.HistoryItemRoute;
import com.melvitec.sdk.model.HistoryItemTowing;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryItemParkingCardViewModel;
import com.ralvadex.dm.lib.features.telematics.viewmodels.RouteCardViewModel;
import com.ralvadex.dm.lib.features.telematics.viewmodels.TowingCardViewModel;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class HistoryUtils {

    /**
     * Request codes for results returned from the period picker and the filter screen;
     * HistoryFilterActivity compares its request code against CHOOSE_PERIOD_REQUEST_CODE in
     * onActivityResult.
     */
    public final static int CHOOSE_PERIOD_REQUEST_CODE = 124;
    public final static int FILTER_REQUEST_CODE = 123;

    @ColorRes
    public final static int POLYLINE_COLOR = android.R.color.black;
    public final static int POLYLINE_WIDTH = 4;
    public final static int BOUNDS_PADDING = 56;
    @DrawableRes
    public final static int PARKING_ICON = R.drawable.ic_pin_parking;
    @DrawableRes
    public final static int START_ICON = R.drawable.ic_my_location_small;
    @DrawableRes
    public static final int FINISH_ICON = R.drawable.ic_pin_finish;
    @DrawableRes
    public static final int TOWING_ICON = R.drawable.ic_pin_towing;
    @DrawableRes
    public static final int CAR_ICON = R.drawable.ic_car_on_map;

    /**
     * Picks a localized title from the item's type; any type other than parking, towing and route
     * yields an empty string.
     */
    public static String getTitle(Context ctx, HistoryItem historyItem) {
        switch (historyItem.getType()) {
            case PARKING:
                return ctx.getString(R.string.timeline_parking);
            case TOWING:
                return ctx.getString(R.string.timeline_towing);
            case ROUTE:
                return ctx.getString(R.string.timeline_route);
            default:
                return "";
        }
    }

    /**
     * Builds the card view model for one history item, casting the item to the subtype that
     * matches its type; only the route card also receives the router.
     */
    public static HistoryCardViewModel getCardViewModel(
            BaseActivity activity,
            AccessManager accessManager,
            ConnectedVehicleTelematicsRepository vehicleTelematicsRepo,
            GeocodingApi geocodingApi,
            ValuesFormatter valuesFormatter,
            MainRouter router,
            HistoryItem historyItem) {
        switch (historyItem.getType()) {
            case PARKING:
                return new HistoryItemParkingCardViewModel(
                        activity,
                        accessManager,
                        vehicleTelematicsRepo,
                        geocodingApi,
                        valuesFormatter,
                        (HistoryItemParking) historyItem);
            case TOWING:
                return new TowingCardViewModel(
                        activity,
                        accessManager,
                        vehicleTelematicsRepo,
                        geocodingApi,
                        valuesFormatter,
                        (HistoryItemTowing) historyItem);
            case ROUTE:
                return new RouteCardViewModel(
                        activity,
                        accessManager,
                        vehicleTelematicsRepo,
                        geocodingApi,
                        valuesFormatter,
                        router,
                        (HistoryItemRoute) historyItem);
            default:
                return new HistoryItemParkingCardViewModel(
                        activity,
                        accessManager,
                        vehicleTelematicsRepo,
                        geocodingApi,
                        valuesFormatter,
                        (HistoryItemParking) historyItem);
        }
    }

    /**
     * Turns a chosen day into the start of the filter range: midnight in the device's zone,
     * expressed in UTC. With the device at UTC+2, the day starts at 22:00 UTC of the previous day.
     * A null day gives null, meaning no lower bound.
     */
    public static ZonedDateTime getFilterDateFrom(LocalDate localDateTime) {
        if (localDateTime != null) {
            return localDateTime.atStartOfDay(ZoneId.systemDefault())
                    .withZoneSameInstant(ZoneId.of("UTC"));
        }
        return null;
    }

    /**
     * Turns a chosen day into the inclusive end of the filter range: midnight of the next local
     * day converted to UTC, less one minute. At UTC+2 the next midnight is 22:00 UTC, so the bound
     * is 21:59 UTC, which is 23:59 local on the chosen day. Null in gives null out.
     */
    public static ZonedDateTime getFilterDateTill(LocalDate localDateTime) {
        if (localDateTime != null) {
            return localDateTime.plusDays(1)
                    .atStartOfDay(ZoneId.systemDefault())
                    .withZoneSameInstant(ZoneId.of("UTC"))
                    .minusMinutes(1);
        }
        return null;
    }

    /**
     * Adds the duration to the start to get the end time, then delegates to the two-time overload;
     * Duration.toNanos throws ArithmeticException if the span is too large for a long count of
     * nanoseconds.
     */
    public static Duration getDuration(Context context, LocalDateTime dateTimeFrom,
            org.threeten.bp.Duration duration) {
        return getDuration(context, dateTimeFrom, dateTimeFrom.plusNanos(duration.toNanos()));
    }

    /**
     * The date part is a single formatted date when both ends fall on the same calendar day, and
     * otherwise both dates passed through R.string.period. The time part always passes both times
     * through R.string.period. For example, 23:00 to 01:30 the next day gives a two-date period
     * and the times 23:00 and 01:30. Both arguments must be non-null.
     */
    public static Duration getDuration(Context context, LocalDateTime dateTimeFrom,
            LocalDateTime dateTimeTo) {
        Duration d = new Duration();
        if (dateTimeFrom.toLocalDate().isEqual(dateTimeTo.toLocalDate())) {
            d.setDate(getDate(dateTimeFrom));
        } else {
            d.setDate(context
                    .getString(R.string.period, getDate(dateTimeFrom), getDate(dateTimeTo)));
        }
        d.setTime(context.getString(R.string.period, getTime(dateTimeFrom), getTime(dateTimeTo)));
        return d;
    }

    private static String getDate(LocalDateTime dateTime) {
        return DateFormatUtils.getDate(dateTime);
    }

    public static String getTime(LocalDateTime dateTime) {
        return DateFormatUtils.getTime(dateTime);
    }

    /**
     * Wraps the text in spans that cover the whole string. It colours the text with the enabled or
     * disabled nav icon colour, sets the size to 14dp (the true flag makes the size
     * density-independent) and sets the sans-serif-medium family.
     */
    public static SpannableString setMenuItemTextStyle(Context context, String text, boolean enable) {
        SpannableString str = new SpannableString(text);
        str.setSpan(new ForegroundColorSpan(
                        enable ? ContextCompat.getColor(context, R.color.nav_icon)
                                : ContextCompat
                                        .getColor(context, R.color.nav_icon_disabled)), 0,
                str.length(), 0);
        str.setSpan(new AbsoluteSizeSpan(14, true), 0, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new TypefaceSpan("sans-serif-medium"), 0, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Plain holder for the two display strings built by getDuration; both are null until set.
     */
    public static class Duration {

        String date;
        String time;

        public Duration() {
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
