package com.ralvadex.dm.lib.features.telematics.models;

/**
 * The addresses of a history card: the start and finish of a trip, or one place for a parking.
 */
public class AddressContainer {

    private final String start;
    private final String finish;

    public AddressContainer(String start, String finish) {
        this.start = start;
        this.finish = finish;
    }

    public AddressContainer(String address) {
        this(address, null);
    }

    public String getStart() {
        return start;
    }

    public String getFinish() {
        return finish;
    }
}
