package com.melvitec.sdk.repo.dictionaries.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * A country known to the phone number rules: ISO code, name in the asked locale and dialling code.
 */
public class CountryInfo implements Serializable {

    @NonNull
    private final String isoCode;

    @NonNull
    private final String name;

    @NonNull
    private final String phoneCode;

    public CountryInfo(@NonNull String isoCode, @NonNull String name, @NonNull String phoneCode) {
        this.isoCode = isoCode;
        this.name = name;
        this.phoneCode = phoneCode;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getPhoneCode() {
        return phoneCode;
    }
}
