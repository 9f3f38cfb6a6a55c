/*
 * Lets the PIN-changed screen tell its flow it is done and get the next screen.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinchange;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface PinChangedConsumer {
    Single<ScreenStruct> pinChangeCompleted();
}
