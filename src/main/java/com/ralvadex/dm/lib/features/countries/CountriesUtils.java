package com.ralvadex.dm.lib.features.countries;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.data.local.AuthCountry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The countries a phone number can be entered for: every region the phone number library knows,
 * with English names, sorted by name.
 */
public class CountriesUtils {

    private static List<AuthCountry> countries;

    public static synchronized List<AuthCountry> getLibraryMasterCountriesEnglish(Context context) {
        if (countries == null) {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            List<AuthCountry> list = new ArrayList<>();
            for (String region : util.getSupportedRegions()) {
                String name = new Locale("", region).getDisplayCountry(Locale.ENGLISH);
                list.add(new AuthCountry(region.toLowerCase(Locale.ENGLISH),
                        "+" + util.getCountryCodeForRegion(region), name));
            }
            Collections.sort(list, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            countries = Collections.unmodifiableList(list);
        }
        return countries;
    }

    /**
     * The country of the company's country code, or null when the code is not a known region.
     */
    @Nullable
    public static AuthCountry findCountryByNsc(Context context, NationalSalesCompany nsc) {
        String code = nsc.getCountry().getCode();
        for (AuthCountry country : getLibraryMasterCountriesEnglish(context)) {
            if (country.getNameCode().equalsIgnoreCase(code)) {
                return country;
            }
        }
        return null;
    }

    /**
     * No flag art is shipped: every country gets the same placeholder.
     */
    @DrawableRes
    public static int getFlagResID(String nameCode) {
        return R.drawable.ic_flag_placeholder;
    }
}
