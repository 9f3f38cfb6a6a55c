/*
 * Hands a newly chosen PIN to the flow, which answers asynchronously with the next screen.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface PinCreateConsumer {
    Single<ScreenStruct> submitNewPin(String pin);
}
