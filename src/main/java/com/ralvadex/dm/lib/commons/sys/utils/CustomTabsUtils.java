/*
 * Picks a browser package for Custom Tabs, preferring CHROME_PACKAGE and then
 * CHROME_LOCAL_PACKAGE. It uses that choice both to pre-warm the browser and to launch URLs with
 * the app's toolbar color.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import com.ralvadex.dm.lib.R;

import io.reactivex.annotations.NonNull;

import timber.log.Timber;

public final class CustomTabsUtils {

    public static final String CHROME_PACKAGE = "com.android.chrome";
    public static final String CHROME_LOCAL_PACKAGE = "com.google.android.apps.chrome";

    private CustomTabsUtils() {
    }

    public static void warmupCustomTabs(Context context) {
        if (Utils.isPackageExistedAndEnabled(context, CHROME_PACKAGE)) {
            CustomTabsClient.connectAndInitialize(context, CHROME_PACKAGE);
        } else if (Utils.isPackageExistedAndEnabled(context, CHROME_LOCAL_PACKAGE)) {
            CustomTabsClient.connectAndInitialize(context, CHROME_LOCAL_PACKAGE);
        } else {
            Timber.w("Couldn't find appropriate package to warm up custom tabs");
        }
    }

    public static void openEmbeddedBrowser(@NonNull Context context, @NonNull String url) {
        Resources resources = context.getResources();
        CustomTabsIntent intent = new CustomTabsIntent.Builder()
                .setToolbarColor(resources.getColor(R.color.nav_bg))
                .build();
        // If neither package is installed, no package is set, so the system picks any app that can
        // handle the URL.
        if (Utils.isPackageExistedAndEnabled(context, CHROME_PACKAGE)) {
            intent.intent.setPackage(CHROME_PACKAGE);
        } else if (Utils.isPackageExistedAndEnabled(context, CHROME_LOCAL_PACKAGE)) {
            intent.intent.setPackage(CHROME_LOCAL_PACKAGE);
        }

        // The suffix check is case-sensitive, so ".PDF" goes the plain route; matching URLs are
        // appended as-is to the Google Docs viewer address rather than opened directly.
        if (url.endsWith(".pdf")) {
            intent.launchUrl(context, Uri.parse("https://docs.google.com/gview?embedded=true&url=" + url));
        } else {
            intent.launchUrl(context, Uri.parse(url));
        }
    }

}
