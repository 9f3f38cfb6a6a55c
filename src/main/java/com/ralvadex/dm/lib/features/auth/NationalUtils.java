/*
 * Static helpers for country selection: one reads the SIM card's country code from the telephony
 * service, and one maps a Country to its flag drawable.
 */
package com.ralvadex.dm.lib.features.auth;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.DrawableRes;

import com.melvitec.sdk.model.Country;
import com.ralvadex.dm.lib.features.countries.CountriesUtils;

public class NationalUtils {

    public static String getCountryIDFromSimCard(Context appcontext) {
        TelephonyManager tm = (TelephonyManager) appcontext.getSystemService(appcontext.TELEPHONY_SERVICE);
        // Without a telephony service the result is an empty string rather than an exception.
        if (tm == null) {
            return "";
        } else {
            return tm.getSimCountryIso().toLowerCase();
        }
    }

    @DrawableRes
    public static int getFlagRes(Country country) {
        // The code is lowercased before lookup, so upper- and lower-case codes give the same flag.
        return CountriesUtils.getFlagResID(country.getCode().toLowerCase());
    }
}
