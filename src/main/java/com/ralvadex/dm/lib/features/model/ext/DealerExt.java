/*
 * Static helpers over the SDK Dealer model. They cover the image URL and brand image lookup (which
 * delegates to BrandExt), a null-or-no-id check, and distance from a position. Dealers can be
 * sorted in place by that distance, and there is a lookup for a brand id. There is also a
 * working-schedule text built by WorkDayUtils for the current time. An office label can gain a
 * coloured UTC offset when the dealer's offset differs from the local one.
 */
package com.ralvadex.dm.lib.features.model.ext;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Class represents helper methods for Dealer class
 */
public class DealerExt {

    /**
     * The dealer must be non-null; an image with a null or empty URL gives null, not an empty
     * string.
     */
    public static String getDealerImageUrl(Dealer dealer) {
        return dealer.getImage() != null && !Utils.isNullOrEmpty(dealer.getImage().getUrl())
                ? dealer.getImage().getUrl()
                : null;
    }

    public static boolean isNull(Dealer dealer) {
        // True for a null dealer and also for one whose id is null or empty, since
        // TextUtils.isEmpty covers both.
        return dealer == null || dealer != null && TextUtils.isEmpty(dealer.getId());
    }

    /**
     * Returns an image for a brand with the given position
     */
    public static ImageInfo getBrandImage(@Nullable Dealer dealer, int position) {
        // The filter turns an index at or beyond the brand count into null, but the position must
        // be non-negative because get is still called with it.
        return Optional.ofNullable(dealer)
                .map(Dealer::getBrands)
                .filter(brands -> brands.size() > position)
                .map(brands -> BrandExt.getBrandImage(brands.get(position)))
                .orElse(null);
    }

    /**
     * Checks for a brand with the given position at the dealer that has an image
     */
    public static boolean hasBrandImage(@Nullable Dealer dealer, int position) {
        return getBrandImage(dealer, position) != null;
    }

    public static Double calcDistanceInMeters(Dealer dealer, LatLng currentPosition) {
        Double distanceInMeters = null;

        // With no current position the result is null instead of a distance; the dealer itself
        // must be non-null either way.
        if (currentPosition != null) {
            distanceInMeters = Utils.calcDistance(
                    currentPosition.getLatitude(),
                    currentPosition.getLongitude(),
                    dealer.getLatitude(),
                    dealer.getLongitude());
        }

        return distanceInMeters;
    }

    public static List<Dealer> sortDealersByDistance(List<Dealer> dealers, LatLng currentPosition) {
        // Sorts the given list in place and returns that same list, so the caller's list is
        // reordered and must be mutable. Distances are recomputed on every comparison.
        Collections.sort(
                dealers,
                (dealer1, dealer2) -> {
                    Double distance1 = DealerExt.calcDistanceInMeters(dealer1, currentPosition);
                    Double distance2 = DealerExt.calcDistanceInMeters(dealer2, currentPosition);
                    if (distance1 != null && distance2 != null) {
                        return Double.compare(distance1, distance2);
                    }
                    // A pair where either distance is null compares as equal. With a null position
                    // every pair is equal, and the stable sort keeps the original order.
                    return 0;
                });

        return dealers;
    }

    public static boolean hasBrandById(Dealer dealer, String brandId) {
        List<Brand> brands = dealer.getBrands();

        if (brands == null || brands.isEmpty()) {
            return false;
        }

        for (Brand brand : brands) {
            // Each brand's id must be non-null; a null brandId simply matches nothing.
            if (brand.getId().equals(brandId)) {
                return true;
            }
        }
        return false;
    }

    public static SpannableString getWorkingSchedule(Dealer dealer,
                                                     Resources resources) {
        // Uses the current moment in the system default zone, so the result changes with time of
        // day.
        return WorkDayUtils.formatOpenClosedTime(ZonedDateTime.now(), resources, dealer);
    }

    public static CharSequence getUTCOffset(Dealer dealer, String dealerOffice,
                                            @ColorInt int colorSpanForUTC) {
        // No suffix is added for a null dealer or when the dealer's offset equals
        // Utils.getUTCOffset(); for a non-null dealer, getUtcDiff() must not be null.
        if ((dealer == null) || (dealer.getUtcDiff().intValue() == Utils.getUTCOffset())) {
            return dealerOffice;
        }

        // negative values already carry their own sign in toString()
        String format = "%s (UTC %s%s)";
        // For office "Main" and a difference whose toString() is "3" this gives "Main (UTC +3)";
        // for "-2" it gives "Main (UTC -2)".
        String utcDiff = String.format(
                format,
                dealerOffice,
                dealer.getUtcDiff().intValue() > 0 ? "+" : "",
                dealer.getUtcDiff().toString());

        SpannableString spannableString = new SpannableString(utcDiff);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorSpanForUTC);

        // The span starts right after the office text, so only the " (UTC …)" suffix, leading
        // space included, takes the colour; this relies on the format placing dealerOffice first.
        spannableString.setSpan(foregroundColorSpan,
                dealerOffice.length(),
                utcDiff.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
