/*
 * Tells the flow the user skipped authentication; the flow answers with the screen to show.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface SkipAuthConsumer {
    Single<ScreenStruct> consumeAuthSkip();
}
