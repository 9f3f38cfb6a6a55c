package com.ralvadex.dm.lib.features.dealers.models;

/**
 * The searchType values of the common search's items.
 */
public enum SearchType {
    NEWS("News"),
    SPECIALOFFERS("SpecialOffers"),
    EMPLOYEES("Employees"),
    DEALERS("Dealers");

    private final String value;

    SearchType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
