package com.ralvadex.dm.lib.features.auth.data.local;

import java.io.Serializable;
import java.util.Locale;

/**
 * A country a phone number can belong to: its name, lower-case ISO code and dialling prefix
 * ("+49").
 */
public class AuthCountry implements Serializable {

    private final String nameCode;
    private final String phoneCode;
    private final String name;

    public AuthCountry(String nameCode, String phoneCode, String name) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }

    /**
     * True when the query is part of the name, the ISO code or the prefix, ignoring case.
     */
    public boolean contains(String query) {
        String q = query.toLowerCase(Locale.ENGLISH);
        return name.toLowerCase(Locale.ENGLISH).contains(q) || nameCode.contains(q) || phoneCode.contains(q);
    }
}
