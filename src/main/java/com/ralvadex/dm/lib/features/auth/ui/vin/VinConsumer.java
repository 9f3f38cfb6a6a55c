/*
 * Hands the entered VIN to the flow, which answers asynchronously with the next screen.
 */
package com.ralvadex.dm.lib.features.auth.ui.vin;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface VinConsumer {
    Single<ScreenStruct> submitVin(String vin);
}
