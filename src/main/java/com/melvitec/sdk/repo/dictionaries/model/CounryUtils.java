/*
 * Static country helpers, never instantiated. getPhoneCode turns an ISO region into its dialling
 * code through libphonenumber. getCountryInfo adds the region's display name to that code.
 * getCountries builds one CountryInfo for each region libphonenumber supports by calling
 * getCountryInfo.
 */
package com.melvitec.sdk.repo.dictionaries.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.melvitec.sdk.api.exception.NotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Country look-ups without the backend: names come from the JDK's locale data, dialling codes from
 * libphonenumber. A null locale means the default one.
 */
public final class CounryUtils {

    private CounryUtils() {
    }

    @NonNull
    public static String getPhoneCode(@NonNull String isoCode) throws NotFoundException {
        // Codes are upper-cased with Locale.US so the result doesn't depend on the device locale,
        // e.g. "de" becomes "DE", which gives 49 and returns "49".
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode.toUpperCase(Locale.US));
        // libphonenumber answers 0 for a region it doesn't know, and that becomes
        // NotFoundException.
        if (code == 0) {
            throw new NotFoundException();
        }
        return String.valueOf(code);
    }

    @NonNull
    public static CountryInfo getCountryInfo(@Nullable Locale locale, @NonNull String isoCode) throws NotFoundException {
        String region = isoCode.toUpperCase(Locale.US);
        // new Locale("", region) holds only the region, so getDisplayCountry yields the country's
        // name in the asked locale.
        return new CountryInfo(region, new Locale("", region).getDisplayCountry(locale != null ? locale : Locale.getDefault()),
                getPhoneCode(region));
    }

    @NonNull
    public static List<CountryInfo> getCountries(@Nullable Locale locale) {
        List<String> regions = new ArrayList<>(PhoneNumberUtil.getInstance().getSupportedRegions());
        // The list is sorted by ISO code, not by display name, so the order is the same in every
        // locale.
        Collections.sort(regions);
        List<CountryInfo> result = new ArrayList<>();
        for (String region : regions) {
            try {
                result.add(getCountryInfo(locale, region));
            } catch (NotFoundException ignored) {
                // every supported region has a code
            }
        }
        return result;
    }
}
