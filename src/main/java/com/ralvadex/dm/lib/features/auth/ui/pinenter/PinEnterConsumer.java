/*
 * Gives the PIN screen's two exits to its flow, a submitted PIN or a forgotten one, each answered
 * with a screen.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface PinEnterConsumer {
    Single<ScreenStruct> submitPin(String pin);

    Single<ScreenStruct> forgotPin();
}
