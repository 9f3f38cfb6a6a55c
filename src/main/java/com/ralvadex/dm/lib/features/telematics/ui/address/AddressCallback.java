/*
 * Receives clicks on the first and on the second address of an address row.
 */
package com.ralvadex.dm.lib.features.telematics.ui.address;

public interface AddressCallback {

    void onFirstAddressClicked();

    void onSecondAddressClicked();
}
