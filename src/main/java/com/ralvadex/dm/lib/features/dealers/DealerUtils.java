/*
 * Builds a plain-text message describing a dealer and passes it, with a subject naming the app, to
 * Utils.shareMessage. The message always has the dealer name and two store links, and each link
 * falls back to a default when the status response or its link is missing. Website, address and
 * the first usable phone number are appended only when present, and every section after the first
 * is separated by a blank line.
 */
package com.ralvadex.dm.lib.features.dealers;

import android.content.Context;
import android.content.res.Resources;

import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class DealerUtils {

    //region
    //--------------------------------------------------------------------------------------------
    // Methods
    //--------------------------------------------------------------------------------------------
    public static void share(Context context, AppStatusResponse appStatus, Dealer dealer) {
        // A null dealer shares nothing, so no share call is made at all.
        if (dealer != null) {
            Resources res = context.getResources();
            String appName = Utils.getAppName(context);
            String title = res.getString(R.string.dealer_share_message_subject, appName);

            StringBuilder message = new StringBuilder();
            // The fallback applies per link: a status response that carries only a Google Play
            // link still gets the default App Store URL.
            String appStore = (appStatus == null || appStatus.getAppStoreLink() == null)
                    ? Settings.APP_STORE_DM_APP_URL
                    : appStatus.getAppStoreLink();
            String googlePlay = (appStatus == null || appStatus.getGooglePlayLink() == null)
                    ? Utils.getGooglePlayAppUrl(context)
                    : appStatus.getGooglePlayLink();
            message.append(res.getString(R.string.dealer_share_message_title_format, dealer.getName()));
            message.append("\n\n").append(res.getString(R.string.dealer_share_message_app_store_format, appStore));
            message.append("\n\n").append(res.getString(R.string.dealer_share_message_google_play_format, googlePlay));
            if (Utils.isNotNullAndEmpty(dealer.getWeb())) {
                message.append("\n\n").append(res.getString(R.string.dealer_share_message_website_link_format, dealer.getWeb()));
            }
            if (Utils.isNotNullAndEmpty(dealer.getAddress())) {
                message.append("\n\n").append(res.getString(R.string.dealer_share_message_location_format, dealer.getAddress()));
            }
            String phoneNumber = "";
            // Only the first entry left after filterListFromNull is used; an empty or missing
            // list, or a list where nothing remains, leaves phoneNumber as the empty string.
            if (!CollectionUtils.isEmpty(dealer.getPhones())) {
                List phones = Utils.filterListFromNull(dealer.getPhones());
                phoneNumber = phones.isEmpty() ? "" : (String) phones.get(0);
            }
            // This one check covers both the missing-list case and an empty first entry, so no
            // phone section with a blank number is added.
            if (Utils.isNotNullAndEmpty(phoneNumber)) {
                message.append("\n\n").append(res.getString(R.string.dealer_share_message_phone_number_format, phoneNumber));
            }
            Utils.shareMessage(context, title, message.toString());
        }
    }
    //--------------------------------------------------------------------------------------------
    //endregion
}
