/*
 * The relocation flag is fixed at construction. The addresses are set later and can be replaced,
 * and isAvailable is true only while a non-null container is set.
 */
package com.ralvadex.dm.lib.features.telematics.models;

/**
 * The address row of a history card; available once its addresses are resolved.
 */
public class AddressViewData {

    private final boolean relocation;
    private AddressContainer addressContainer;

    public AddressViewData(boolean relocation) {
        this.relocation = relocation;
    }

    public boolean isRelocation() {
        return relocation;
    }

    public boolean isAvailable() {
        return addressContainer != null;
    }

    public AddressContainer getAddressContainer() {
        return addressContainer;
    }

    public void setAddressContainer(AddressContainer addressContainer) {
        this.addressContainer = addressContainer;
    }
}
